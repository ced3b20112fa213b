// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final Random f_46441_ = new Random();
    public final List<String> sounds = new ArrayList<>();

    public Level(boolean clientSide) { f_46443_ = clientSide; }

    /**
     * Logs the name and pitch instead of playing anything.
     */
    public void m_5594_(Player player, Vec3 pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound.name() + " pitch " + pitch);
    }
}
