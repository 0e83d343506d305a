/*
 * Finishes each drink through m_5922_ and checks which of seven effects the player ends with, the
 * count left, the use animation and the lore line. Sake escalates according to the effects already
 * held, cherry sake adds f_19605_ in three of those cases, and tea adds nothing.
 */
package org.bravator.gardentrails;

import static net.minecraft.world.effect.MobEffects.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

import org.junit.jupiter.api.Test;

class DrinksTest extends GTTestBase {

    /**
     * Held effects start at duration 20, amplifier 5, so this value in an expected map means the
     * drink left that effect untouched.
     */
    private static final String HELD = "20/5";

    /**
     * Finishes one drink, as the host does, for a survival player holding the given effects, and
     * answers every effect the player has then, as "duration/amplifier".
     */
    private static Map<MobEffect, String> drink(Level level, String id, MobEffect... held) {
        var player = new Player(level, false);
        for (MobEffect effect : held) player.m_7292_(new MobEffectInstance(effect, 20, 5));
        item(id).m_5922_(new ItemStack(item(id)), level, player);
        Map<MobEffect, String> effects = new HashMap<>();
        // Only these seven effects are read, so a drink giving any other effect would not appear
        // in the map.
        for (MobEffect effect : new MobEffect[]{f_19597_, f_19602_, f_19604_, f_19605_, f_19606_, f_19612_, f_19614_}) {
            var instance = player.m_21124_(effect);
            if (instance != null) effects.put(effect, instance.m_19557_() + "/" + instance.m_19564_());
        }
        return effects;
    }

    private static Map<MobEffect, String> drink(String id, MobEffect... held) {
        // Uses a ServerLevel; the other overload lets a test pass a Level built with true instead.
        return drink(new ServerLevel(), id, held);
    }

    private static MutableComponent lore(String id) {
        List<Component> tooltip = new ArrayList<>();
        // The tooltip is requested with null for both the level and the flag, and anything but
        // exactly one line fails.
        item(id).m_7373_(new ItemStack(item(id)), null, tooltip, null);
        assertEquals(1, tooltip.size());
        return (MutableComponent) tooltip.get(0);
    }

    @Test
    void sakeAddsEffectsByTheEffectsAlreadyHeld() {
        assertEquals(Map.of(f_19597_, "500/0"), drink("sake_bottle"));
        assertEquals(Map.of(f_19597_, HELD, f_19614_, "900/0"), drink("sake_bottle", f_19597_));
        assertEquals(Map.of(f_19597_, HELD, f_19614_, HELD, f_19604_, "300/0"), drink("sake_bottle", f_19597_, f_19614_));
        // Without f_19597_ held, the pair f_19614_ and f_19604_ gives f_19606_ at 3000/1 and no
        // new f_19597_.
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19606_, "3000/1"), drink("sake_bottle", f_19614_, f_19604_));
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19606_, HELD, f_19612_, "200/0", f_19602_, "1/1"), drink("sake_bottle", f_19614_, f_19604_, f_19606_));
        // Here the held f_19612_ is replaced rather than kept: it ends at 900/0, not 20/5.
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19612_, "900/0", f_19602_, "1/2", f_19606_, "6000/2"), drink("sake_bottle", f_19614_, f_19604_, f_19612_));
        // On a Level built with true, drinking adds no effect at all.
        assertEquals(Map.of(), drink(new Level(true), "sake_bottle"));

        // A survival player empties the one-item stack to 0, while a creative player leaves it at
        // 1.
        for (boolean creative : new boolean[]{false, true}) {
            var level = new ServerLevel();
            var bottle = new ItemStack(item("sake_bottle"));
            item("sake_bottle").m_5922_(bottle, level, new Player(level, creative));
            assertEquals(creative ? 1 : 0, bottle.m_41613_());
        }
        assertEquals(UseAnim.DRINK, item("sake_bottle").m_6164_(new ItemStack(item("sake_bottle"))));
        assertEquals("lore.gardentrails.sake_bottle", lore("sake_bottle").key);
        assertEquals(List.of(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC), lore("sake_bottle").styles);
    }

    @Test
    void variantSakeAddsItsOwnEffectInThreeBranches() {
        // Cherry sake adds f_19605_ only in three rows. With nothing held it is 1000/0. With
        // f_19614_ and f_19604_ held it is 2400/0, and f_19606_ comes at 800/0. With f_19612_ also
        // held it is 4000/1, and f_19606_ comes at 1200/0. The other rows match sake exactly.
        assertEquals(Map.of(f_19597_, "500/0", f_19605_, "1000/0"), drink("cherry_sake"));
        assertEquals(Map.of(f_19597_, HELD, f_19614_, "900/0"), drink("cherry_sake", f_19597_));
        assertEquals(Map.of(f_19597_, HELD, f_19614_, HELD, f_19604_, "300/0"), drink("cherry_sake", f_19597_, f_19614_));
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19606_, "800/0", f_19605_, "2400/0"), drink("cherry_sake", f_19614_, f_19604_));
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19606_, HELD, f_19612_, "200/0", f_19602_, "1/1"), drink("cherry_sake", f_19614_, f_19604_, f_19606_));
        assertEquals(Map.of(f_19614_, HELD, f_19604_, HELD, f_19612_, "900/0", f_19602_, "1/2", f_19606_, "1200/0", f_19605_, "4000/1"), drink("cherry_sake", f_19614_, f_19604_, f_19612_));
        assertEquals(UseAnim.DRINK, item("cherry_sake").m_6164_(new ItemStack(item("cherry_sake"))));
        assertEquals("lore.gardentrails.cherry_sake", lore("cherry_sake").key);
    }

    @Test
    void teaIsDrunkWithoutEffects() {
        var level = new ServerLevel();
        var tea = new ItemStack(item("tea"), 2);
        assertTrue(item("tea").m_41472_());
        assertEquals(UseAnim.DRINK, item("tea").m_6164_(tea));
        item("tea").m_5922_(tea, level, new Player(level, false));
        // One survival drink takes one tea from a stack of two; a separate drink then finds none
        // of the seven effects.
        assertEquals(1, tea.m_41613_());
        assertEquals(Map.of(), drink("tea"));
    }
}
