/*
 * Tests the two-block stick bundle: hanging it from a full block through the BlockItem, the shape
 * of each half, silk worms starting it, random ticks ageing it, harvest drops and reset, creative
 * breaking, and tooltip keys against the en_us language resource. Most tests build the bundle
 * directly with withBundle and compare whole states through assertAges.
 */
package org.bravator.gardentrails;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.state.properties.Half.BOTTOM;
import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.*;

import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.bravator.gardentrails.block.trees.StickBundleBlock;
import org.bravator.gardentrails.util.VoxelShapes;
import org.junit.jupiter.api.Test;

class StickBundleTest extends GTTestBase {

    /**
     * DOWN is derived from UP by m_7495_, and in every setup the full block sits at UP.m_7494_().
     */
    private static final BlockPos UP = new BlockPos(0, 69, 0), DOWN = UP.m_7495_();
    private static final IntegerProperty AGE = BlockStateProperties.f_61407_;
    private static final BlockState FULL_BLOCK = Blocks.f_50069_.m_49966_();

    private static StickBundleBlock bundle() {
        return (StickBundleBlock) block("stick_bundle");
    }

    private static Player holding(Level level, String item, int count) {
        var player = new Player(level, false);
        player.m_21008_(MAIN_HAND, new ItemStack(item(item), count));
        return player;
    }

    private static InteractionResult hang(Level level, BlockPos pos) {
        var player = holding(level, "stick_bundle", 2);
        ItemStack stack = player.m_21120_(MAIN_HAND);
        var result = ((BlockItem) item("stick_bundle")).m_40576_(new BlockPlaceContext(player, MAIN_HAND, stack, new BlockHitResult(pos)));
        // Exactly one bundle is used up on SUCCESS and none on any other result, so a refused hang
        // must not consume the item.
        assertEquals(result == SUCCESS ? 1 : 2, stack.m_41613_());
        return result;
    }

    /** A level with a bundle hung from a full block, both halves at the given age. */
    private static <L extends Level> L withBundle(L level, int age) {
        level.m_7731_(UP.m_7494_(), FULL_BLOCK, 3);
        level.m_7731_(UP, bundle().m_49966_().m_61124_(AGE, age), 3);
        // The lower half copies UP's state, age included, and differs only in HALF being BOTTOM.
        level.m_7731_(DOWN, level.m_8055_(UP).m_61124_(StickBundleBlock.HALF, BOTTOM), 3);
        return level;
    }

    private static void assertAges(Level level, int age) {
        // Because the comparison is with the default state with only AGE set, every other property
        // of the top half must also be at its default.
        assertEquals(bundle().m_49966_().m_61124_(AGE, age), level.m_8055_(UP));
        assertEquals(level.m_8055_(UP).m_61124_(StickBundleBlock.HALF, BOTTOM), level.m_8055_(DOWN));
    }

    private static InteractionResult use(Level level, BlockPos pos, Player player) {
        return bundle().m_6227_(level.m_8055_(pos), level, pos, player, MAIN_HAND, new BlockHitResult(pos));
    }

    @Test
    void bundleHangsInTwoHalvesThatFallTogether() {
        var level = new ServerLevel();
        level.m_7731_(UP.m_7494_(), FULL_BLOCK, 3);
        assertEquals(SUCCESS, hang(level, UP));
        assertAges(level, 0);
        assertEquals(VoxelShapes.STICK_BUNDLE_SHAPES[0], bundle().m_5940_(level.m_8055_(UP), level, UP, CollisionContext.m_82749_()));
        assertEquals(VoxelShapes.STICK_BUNDLE_SHAPES[1], bundle().m_5940_(level.m_8055_(DOWN), level, DOWN, CollisionContext.m_82749_()));

        var underBundle = withBundle(new ServerLevel(), 0);
        var noRoom = new ServerLevel();
        noRoom.m_7731_(UP.m_7494_(), FULL_BLOCK, 3);
        noRoom.m_7731_(DOWN, FULL_BLOCK, 3);
        // Three refusals: nothing above UP, aiming just below an existing bundle's lower half, and
        // a full block already at DOWN. None of them may place anything at the target.
        assertEquals(FAIL, hang(new ServerLevel(), UP));
        assertEquals(FAIL, hang(underBundle, DOWN.m_7495_()));
        assertEquals(FAIL, hang(noRoom, UP));
        assertTrue(underBundle.m_8055_(DOWN.m_7495_()).m_60795_() && noRoom.m_8055_(UP).m_60795_());

        // Removing either half takes the other with it: clearing DOWN empties UP, and clearing UP
        // empties DOWN.
        level.m_7731_(DOWN, Blocks.f_50016_.m_49966_(), 3);
        underBundle.m_7731_(UP, Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(UP).m_60795_() && underBundle.m_8055_(DOWN).m_60795_());
    }

    @Test
    void silkWormsStartTheBundleAndTicksGrowIt() {
        // Worms work from either half: one of the three is used up and both halves move to age 1.
        for (BlockPos half : new BlockPos[]{UP, DOWN}) {
            var level = withBundle(new ServerLevel(), 0);
            var player = holding(level, "silk_worms", 3);
            assertEquals(SUCCESS, use(level, half, player));
            assertEquals(2, player.m_21120_(MAIN_HAND).m_41613_());
            assertAges(level, 1);
        }
        var otherItem = withBundle(new ServerLevel(), 0);
        var started = withBundle(new ServerLevel(), 1);
        // Another item, or worms on a bundle already at age 1, gives PASS and changes nothing.
        assertEquals(PASS, use(otherItem, UP, holding(otherItem, "tea", 1)));
        assertEquals(PASS, use(started, UP, holding(started, "silk_worms", 1)));
        assertAges(otherItem, 0);
        assertAges(started, 1);

        for (int age = 0; age <= 3; age++) {
            // m_6724_ must be true only for the top half at ages 1 and 2, and false for the bottom
            // half at every age from 0 to 3.
            assertEquals(age == 1 || age == 2, bundle().m_6724_(started.m_8055_(UP).m_61124_(AGE, age)));
            assertFalse(bundle().m_6724_(started.m_8055_(DOWN).m_61124_(AGE, age)));
        }
        // A tick returning 7 does not advance age 1. Three ticks returning 0 go from 1 to 2 to 3,
        // and the third leaves 3 as it is.
        bundle().m_213897_(started.m_8055_(UP), started, UP, answering(7));
        assertAges(started, 1);
        for (int tick = 0; tick < 3; tick++) bundle().m_213897_(started.m_8055_(UP), started, UP, answering(0));
        assertAges(started, 3);
    }

    @Test
    void harvestDropsTheLootOnceAndEmptiesTheBundle() {
        var level = withBundle(new ServerLevel(), 3);
        // A survival player with an empty hand uses the bottom half of an age-3 bundle: SUCCESS,
        // one ItemEntity holding Items.f_42401_, and both halves back at age 0.
        assertEquals(SUCCESS, use(level, DOWN, new Player(level, false)));
        assertEquals(1, level.entities.size());
        assertSame(Items.f_42401_, ((ItemEntity) level.entities.get(0)).m_32055_().m_41720_());
        assertAges(level, 0);

        // On a Level built with true, the same use gives PASS, spawns nothing and leaves the age
        // at 3.
        var client = withBundle(new Level(true), 3);
        assertEquals(PASS, use(client, UP, new Player(client, false)));
        assertTrue(client.entities.isEmpty());
        assertAges(client, 3);
    }

    @Test
    void creativeBreakOfTheTopClearsTheBottom() {
        for (boolean creative : new boolean[]{false, true}) {
            var level = withBundle(new ServerLevel(), 0);
            bundle().m_5707_(level, UP, level.m_8055_(UP), new Player(level, creative));
            // Breaking the top clears the bottom only for a creative player; in survival the
            // bottom half stays.
            assertEquals(creative, level.m_8055_(DOWN).m_60795_());
        }
    }

    @Test
    void tooltipExplainsTheSilkProcessInKnownKeys() {
        List<Component> tooltip = new ArrayList<>();
        item("stick_bundle").m_7373_(new ItemStack(item("stick_bundle")), null, tooltip, null);
        var process = (MutableComponent) tooltip.get(0);
        var lore = (MutableComponent) tooltip.get(1);
        // The second line's first argument is the silk worms name, a yellow component filled into
        // the stick bundle lore.
        var worms = (MutableComponent) lore.args[0];
        assertEquals(2, tooltip.size());
        assertEquals(List.of("lore.gardentrails.silk_process", "lore.gardentrails.stick_bundle", "item.gardentrails.silk_worms"), List.of(process.key, lore.key, worms.key));
        assertEquals(List.of(List.of(ChatFormatting.AQUA), List.of(ChatFormatting.WHITE), List.of(ChatFormatting.YELLOW)), List.of(process.styles, lore.styles, worms.styles));

        // The language resource is read from the test classpath, and every key used in tooltips
        // here and in DrinksTest must be present.
        var lang = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/gardentrails/lang/en_us.json"))).getAsJsonObject();
        for (String key : List.of(process.key, lore.key, worms.key, "lore.gardentrails.sake_bottle", "lore.gardentrails.cherry_sake")) {
            assertTrue(lang.has(key), key);
        }
        // The stick bundle lore text must contain %s so the worms name has a place to go.
        assertTrue(lang.get(lore.key).getAsString().contains("%s"));
    }
}
