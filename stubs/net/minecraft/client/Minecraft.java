// Stand-in for Minecraft's client, with its Options and KeyMapping folded in.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;

public class Minecraft {
    /**
     * Created eagerly here; Minecraft sets its instance in its constructor.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Level f_91073_;
    public final Options f_91066_ = new Options();

    public static Minecraft m_91087_() { return INSTANCE; }

    public static class Options { public final KeyMapping f_92089_ = new KeyMapping(); }

    public static class KeyMapping {
        public boolean down;
        public boolean m_90859_() { return down; }
    }
}
