// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.fml.LogicalSide;

/**
 * Has no phase; Forge posts START and END.
 */
public class TickEvent {
    public static class ClientTickEvent extends TickEvent {}

    public static class PlayerTickEvent extends TickEvent {
        public final LogicalSide side;
        public final Player player;

        public PlayerTickEvent(LogicalSide side, Player player) { this.side = side; this.player = player; }
    }
}
