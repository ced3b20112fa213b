// Plays the game's part for QingGong: loads the mod, makes the players, plays commands from standard input.
import com.fenlalio.qinggong.*;
import com.fenlalio.qinggong.NetWork.Handler;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Load, spawn, play and state share the static fields below, and QingGongTest extends this class
 * to reach them. Load must run once before play, since it puts the mod's listeners on the buses.
 */
public class QingGongExample {
    static final Minecraft MC = Minecraft.m_91087_();
    static final EventBus BUS = MinecraftForge.EVENT_BUS;
    /**
     * Each spawn call replaces both players; play and state read whichever pair is current.
     */
    static LocalPlayer client;
    static ServerPlayer server;

    // As Forge does: subscribers on their buses, the mod, its setup.
    static void load() {
        EventBus modBus = new EventBus();
        // Each class must carry Mod.EventBusSubscriber, or getAnnotation returns null and the next
        // line throws. MOD-bus classes go to a local bus that only ever receives the two setup
        // events posted below.
        for (Class<?> c : List.of(Main.class, Registry.class, ServerEvent.class)) {
            (c.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : BUS).register(c);
        }
        new QingGong();
        // Capabilities are registered before spawn makes any player, because each Entity
        // constructor posts AttachCapabilitiesEvent.
        modBus.post(new RegisterCapabilitiesEvent());
        modBus.post(new FMLCommonSetupEvent());
        spawn();
    }

    static void spawn() {
        MC.f_91073_ = new Level(true);
        MC.f_91074_ = client = new LocalPlayer(MC.f_91073_);
        // The channel's server field decides which player a sendToServer message is handled for,
        // so it has to follow every new ServerPlayer.
        Handler.INSTANCE.server = server = new ServerPlayer(new ServerLevel());
        for (Player p : List.of(client, server)) BUS.post(new EntityJoinWorldEvent(p, p.f_19853_));
    }

    /**
     * Each line is one command, applied to the client and then to the server. An empty line or a
     * leading blank gives an empty first word and throws, and sprint or walk without a count
     * throws on w[1].
     */
    static void play(String... lines) {
        for (String line : lines) {
            String[] w = line.split("\\s+");
            for (Player p : List.of(client, server)) {
                switch (w[0]) {
                    case "sprint", "walk" -> p.sprinting = w[0].equals("sprint");
                    // Horizontal motion is kept and the vertical speed is set to -0.1, so the next
                    // state shows y -0.100 unless a tick changes it.
                    case "air" -> { p.onGround = false; p.m_20334_(p.m_20184_().f_82479_, -0.1, p.m_20184_().f_82481_); }
                    case "land" -> { p.onGround = true; BUS.post(new LivingFallEvent(p)); }
                    case "look" -> { p.xRot = Float.parseFloat(w[1]); p.yRot = Float.parseFloat(w[2]); }
                    // The key is set twice, once per player, which does no harm because the press
                    // is posted only once, after the loop.
                    case "jump" -> MC.f_91066_.f_92089_.down = true;
                    default -> throw new IllegalArgumentException("unknown command: " + line);
                }
            }
            // A jump is a press and then a release: one KeyInputEvent with the key down, then one
            // with it up. The key is left up after every line, even if it was set down outside
            // play.
            if (MC.f_91066_.f_92089_.down) {
                BUS.post(new InputEvent.KeyInputEvent());
                MC.f_91066_.f_92089_.down = false;
                BUS.post(new InputEvent.KeyInputEvent());
            }
            // Only sprint and walk advance time. For example, "sprint 59" posts 59 client ticks,
            // each followed by one server player tick.
            for (int tick = w[0].matches("sprint|walk") ? Integer.parseInt(w[1]) : 0; tick > 0; tick--) {
                BUS.post(new TickEvent.ClientTickEvent());
                BUS.post(new TickEvent.PlayerTickEvent(LogicalSide.SERVER, server));
            }
        }
    }

    public static void main(String[] args) {
        load();
        // Sounds and particles are cleared after each printout, so each line shows only what its
        // own command produced.
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            play(line);
            System.out.println("> " + line + "\n  client " + state(client) + "\n  server " + state(server));
            MC.f_91073_.sounds.clear();
            ((ServerLevel) server.f_19853_).particles.clear();
        }
    }

    static String state(Player p) {
        // Sounds are read from the client's level and particles from the server's, which is the
        // only ServerLevel.
        return "motion " + p.m_20184_() + " jumps " + JumpCounter.Get(p) + " food " + p.m_36324_().m_38702_() + " effects " + p.effects.keySet()
                + (p == client ? " sounds " + MC.f_91073_.sounds : " particles " + ((ServerLevel) p.f_19853_).particles);
    }
}
