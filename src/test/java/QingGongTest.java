/*
 * Drives the mod through QingGongExample's helpers and checks both players' state after scripted
 * commands. The mod loads once per class, while each test gets fresh players and a first walking
 * tick. Assertions match substrings of state(), so motion is compared as three-decimal text. Sound
 * and particle logs accumulate from the test's own spawn.
 */
import static org.junit.Assert.*;

import com.fenlalio.qinggong.Data.ModeACount.CountProvider;
import com.fenlalio.qinggong.JumpCounter;
import java.util.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.client.event.InputEvent;
import org.junit.*;

public class QingGongTest extends QingGongExample {
    /**
     * Loaded only once because the listeners go on the shared static bus, and a second load would
     * deliver every event twice.
     */
    @BeforeClass
    public static void loadMod() { load(); }

    /**
     * Each test starts from fresh players after one walking, non-sprinting tick.
     */
    @Before
    public void newPlayers() { spawn(); play("walk 1"); }

    static void assertBoth(String state) { for (Player p : List.of(client, server)) assertTrue(state(p), state(p).contains(state)); }

    @Test
    public void loadRegistersTheCountAndAllowsFlight() {
        assertTrue(CountProvider.COUNT.registered);
        assertTrue(((ServerLevel) server.f_19853_).m_142572_().flightAllowed);
    }

    @Test
    public void sprintCharges() {
        List<String> sounds = MC.f_91073_.sounds;
        play("sprint 59");
        assertEquals(List.of(), sounds);
        // The sixtieth sprint tick is the first to play a client sound, while the server has no
        // effect yet.
        play("sprint 1");
        assertEquals(List.of("f_12211_ pitch 0.943"), sounds);
        assertTrue(server.effects.isEmpty());
        // Sixty more ticks give both players f_19596_ at amplifier 2 and add five f_12450_ sounds
        // after the first.
        play("sprint 60");
        for (Player p : List.of(client, server)) assertEquals(2, p.effects.get(MobEffects.f_19596_).amplifier());
        assertEquals(Collections.nCopies(5, "f_12450_ pitch 1.0"), sounds.subList(1, sounds.size()));
    }

    @Test
    public void airJumpsFollowTheirStagesAndTheView() {
        play("sprint 61");
        // Each stage gives the motion's y and z, the jump count and the food level after one more
        // air jump. The count climbs from 0 to 4, and food drops once, at the second jump.
        for (String stage : new String[] {"1.000, 0.780) jumps 0 food 20", "1.800, 0.720) jumps 1 food 19",
                "2.000, 3.900) jumps 2 food 19", "-5.300, 2.100) jumps 3 food 19", "-0.100, 2.100) jumps 4 food 19"}) {
            play("air", "jump");
            assertBoth("(-0.000, " + stage);
        }
        assertTrue(state(client).endsWith("[f_12211_ pitch 0.943, f_12211_ pitch 1.189, f_12211_ pitch 1.334, f_12211_ pitch 1.498, f_12209_ pitch 0.5]"));
        assertTrue(state(server).endsWith("particles {f_123796_=240}"));
        // With pitch -90 and yaw 90, the jump's horizontal push moves from z to negative x, giving
        // -0.130.
        play("land", "look -90 90", "air", "jump");
        assertBoth("(-0.130, 1.000, 0.000)");
        play("air");
        // The key is left down, so the next play posts a second press before releasing it. The
        // result, jumps 1, shows that only one of the two presses was counted.
        MC.f_91066_.f_92089_.down = true;
        BUS.post(new InputEvent.KeyInputEvent());
        play("air");
        assertBoth("jumps 1");
    }

    @Test
    public void sprintGlidesAfterTheSecondAirJump() {
        // After a single air jump, a sprint tick leaves the falling motion unchanged.
        play("sprint 61", "air", "jump", "air", "sprint 1");
        assertBoth("(-0.000, -0.100, 0.780)");
        play("air", "jump", "air");
        server.f_19789_ = client.f_19789_ = 3;
        // After the second air jump, one sprint tick glides: y goes from -0.100 to -0.095, z ends
        // at 0.758, and the preset fall distance of 3 is cleared.
        play("sprint 1");
        assertBoth("(-0.000, -0.095, 0.758)");
        assertTrue(server.f_19789_ == 0 && client.f_19789_ == 0);
        assertTrue(state(server).endsWith("particles {f_123796_=120, f_123790_=5}"));
    }

    @Test
    public void landingAndTheGroundResetTheCount() {
        play("sprint 61", "air", "jump", "land");
        assertBoth("jumps -1");
        play("air", "jump");
        server.onGround = client.onGround = true;
        // The players are grounded without a landing event here. A jump press resets only the
        // client's count, and the server's count follows on the next tick.
        play("jump");
        assertEquals(List.of(-1, 0), List.of(JumpCounter.Get(client), JumpCounter.Get(server)));
        play("sprint 1");
        assertBoth("jumps -1");
    }

    @Test
    public void airJumpsAndGlideKeepToTheirGuards() {
        // Sixty ticks is one short of the other tests. None of the jumps that follow (while
        // rising, in creative, or with the Abilities flag set) moves the count from -1.
        play("sprint 60", "air", "jump", "sprint 1", "air");
        client.m_20334_(0, 0.1, 0);
        play("jump");
        client.creative = true;
        play("air", "jump");
        client.creative = false;
        client.m_150110_().f_35935_ = true;
        play("jump");
        assertBoth("jumps -1");
        client.m_150110_().f_35935_ = false;
        // With f_19609_ on the server player, the jump still counts but spawns no particles.
        server.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 10, 0, false, false));
        play("jump");
        assertBoth("(-0.000, 1.000, 0.780) jumps 0");
        assertTrue(state(server).endsWith("particles {}"));
        play("air", "jump", "air");
        // Fall flying blocks the glide, so the air motion stays as it was.
        server.fallFlying = client.fallFlying = true;
        play("sprint 1");
        assertBoth("(-0.000, -0.100, 0.720)");
    }
}
