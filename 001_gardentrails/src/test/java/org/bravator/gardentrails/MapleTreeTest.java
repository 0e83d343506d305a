/*
 * Drives the red maple sapling through random ticks, the m_7370_/m_214167_/m_214148_ calls, world
 * generation, breaking and edits to nearby blocks. Every outcome is checked against one layout: a
 * trunk at POS with 18 leaf cells above it. Small helpers build each level with ground under POS
 * and a sapling stage at POS, using flag 3.
 */
package org.bravator.gardentrails;

import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import org.bravator.gardentrails.block.trees.*;
import org.junit.jupiter.api.Test;

class MapleTreeTest extends GTTestBase {

    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static MapleSaplingBlock sapling() {
        return (MapleSaplingBlock) block("red_maple_sapling");
    }

    private static BlockState stage(int stage) {
        return sapling().m_49966_().m_61124_(MapleSaplingBlock.STAGE, stage);
    }

    private static ServerLevel withSapling(Block ground, int stage) {
        var level = new ServerLevel();
        level.m_7731_(POS.m_7495_(), ground.m_49966_(), 3);
        level.m_7731_(POS, stage(stage), 3);
        return level;
    }

    private static ServerLevel withTree() {
        var level = withSapling(f_50493_, 1);
        assertTrue(sapling().generateOnPos(level, POS, level.m_8055_(POS), level.f_46441_));
        return level;
    }

    /**
     * One random tick in which every draw returns the given number; in these setups 0 lets growth
     * proceed and 3 holds it back.
     */
    private static ServerLevel ticked(ServerLevel level, int answer) {
        sapling().m_213897_(level.m_8055_(POS), level, POS, answering(answer));
        return level;
    }

    private static ServerLevel with(ServerLevel level, BlockPos pos, Block block) {
        level.m_7731_(pos, block.m_49966_(), 3);
        return level;
    }

    private static void breakAt(Level level, BlockPos pos, boolean creative) {
        BlockState state = level.m_8055_(pos);
        state.m_60734_().m_5707_(level, pos, state, new Player(level, creative));
    }

    private static void assertTree(Level level) {
        // FACING is read from the trunk, and every leaf must carry the same value.
        Direction facing = level.m_8055_(POS).m_61143_(MapleTrunkBlock.FACING);
        assertSame(block("red_maple_trunk"), level.m_8055_(POS).m_60734_());
        // Offsets map to multiblock values as x+1, y-1, z+1: the leaf at POS+(-1,1,1) must be X 0,
        // Y 0, Z 2, and the leaf at POS+(1,2,-1) must be X 2, Y 1, Z 0.
        for (int x = -1; x <= 1; x++) for (int y = 1; y <= 2; y++) for (int z = -1; z <= 1; z++) {
            assertEquals(block("red_maple_leaves").m_49966_().m_61124_(MapleTrunkBlock.FACING, facing)
                    .m_61124_(MapleLeavesBlock.MULTIBLOCK_X, x + 1).m_61124_(MapleLeavesBlock.MULTIBLOCK_Y, y - 1)
                    .m_61124_(MapleLeavesBlock.MULTIBLOCK_Z, z + 1), level.m_8055_(POS.m_7918_(x, y, z)));
        }
    }

    private static void assertGone(Level level, boolean trunkToo) {
        for (int x = -1; x <= 1; x++) for (int y = 1; y <= 2; y++) for (int z = -1; z <= 1; z++) {
            assertTrue(level.m_8055_(POS.m_7918_(x, y, z)).m_60795_());
        }
        // With trunkToo false the trunk cell is not checked at all.
        if (trunkToo) assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void saplingGrowsByRandomTicksAndBoneMeal() {
        // A stage-0 sapling on f_50493_ needs two ticks returning 0: the first moves it to stage 1
        // and the second grows the tree.
        assertEquals(stage(1), ticked(withSapling(f_50493_, 0), 0).m_8055_(POS));
        assertTree(ticked(ticked(withSapling(f_50493_, 0), 0), 0));

        // On f_50440_ with the level's random returning 0, each step must pass both checks before
        // m_214148_ runs, and two steps end in a full tree.
        var fed = withSapling(f_50440_, 0);
        fed.f_46441_ = answering(0);
        for (int step = 0; step < 2; step++) {
            BlockState state = fed.m_8055_(POS);
            assertTrue(sapling().m_7370_(fed, POS, state, false) && sapling().m_214167_(fed, fed.f_46441_, POS, state));
            sapling().m_214148_(fed, fed.f_46441_, POS, state);
        }
        assertTree(fed);
    }

    @Test
    void saplingWaitsForLightLuckDirtAndRoom() {
        // Each line changes one thing from a growing setup and expects no progress: f_50069_ at
        // POS.m_7494_(), a tick returning 3, a random returning 1, f_50069_ as ground, or f_50069_
        // in the leaf cell POS+(1,2,-1).
        assertEquals(stage(0), ticked(with(withSapling(f_50493_, 0), POS.m_7494_(), f_50069_), 0).m_8055_(POS));
        assertEquals(stage(0), ticked(withSapling(f_50493_, 0), 3).m_8055_(POS));
        var unlucky = withSapling(f_50493_, 0);
        unlucky.f_46441_ = answering(1);
        assertFalse(sapling().m_214167_(unlucky, unlucky.f_46441_, POS, stage(0)));
        assertEquals(stage(1), ticked(withSapling(f_50069_, 1), 0).m_8055_(POS));
        assertEquals(stage(1), ticked(with(withSapling(f_50493_, 1), POS.m_7918_(1, 2, -1), f_50069_), 0).m_8055_(POS));
    }

    @Test
    void worldGenerationPlacesTheWholeTreeOrNothing() {
        assertTree(withTree());
        // f_50069_ in the leaf cell POS+(-1,1,1) must make generation fail, and POS and
        // POS.m_7494_() must still return true from m_60795_.
        var noRoom = with(with(new ServerLevel(), POS.m_7495_(), f_50493_), POS.m_7918_(-1, 1, 1), f_50069_);
        assertFalse(sapling().generateOnPos(noRoom, POS, stage(0), noRoom.f_46441_));
        assertTrue(noRoom.m_8055_(POS).m_60795_() && noRoom.m_8055_(POS.m_7494_()).m_60795_());
    }

    @Test
    void breakingTheTrunkOrAnyLeafClearsTheTreeOnTheServer() {
        for (boolean creative : new boolean[]{false, true}) {
            var trunk = withTree();
            breakAt(trunk, POS, creative);
            // Breaking the trunk clears all 18 leaf cells for either player; the trunk cell itself
            // is checked only for the creative one.
            assertGone(trunk, creative);
            // Breaking a corner leaf or the top centre leaf must clear the trunk as well as all
            // the leaves.
            for (BlockPos leaf : new BlockPos[]{POS.m_7918_(1, 1, -1), POS.m_7918_(0, 2, 0)}) {
                var level = withTree();
                breakAt(level, leaf, creative);
                assertGone(level, true);
            }
        }
        // On a Level built with true, placeFinalTreeIfPossible still builds the tree, but breaking
        // the trunk or a leaf leaves it whole.
        var client = new Level(true);
        client.m_7731_(POS.m_7495_(), f_50493_.m_49966_(), 3);
        assertTrue(sapling().placeFinalTreeIfPossible(client, POS));
        breakAt(client, POS, true);
        breakAt(client, POS.m_7918_(-1, 1, -1), false);
        assertTree(client);
    }

    @Test
    void treeFallsWhenItLosesItsGroundOrAPart() {
        assertGone(with(withTree(), POS.m_7495_(), f_50016_), true);
        // f_50069_ set into leaf cell POS+(1,2,0) must take down the trunk and the far leaf
        // POS+(-1,1,-1).
        var blocked = with(withTree(), POS.m_7918_(1, 2, 0), f_50069_);
        assertTrue(blocked.m_8055_(POS).m_60795_() && blocked.m_8055_(POS.m_7918_(-1, 1, -1)).m_60795_());

        var turned = withTree();
        BlockState centre = turned.m_8055_(POS.m_7494_());
        // EAST becomes WEST and anything else becomes EAST, so the centre leaf always ends up
        // disagreeing with the trunk, which must then vanish.
        Direction other = centre.m_61143_(MapleTrunkBlock.FACING) == Direction.EAST ? Direction.WEST : Direction.EAST;
        turned.m_7731_(POS.m_7494_(), centre.m_61124_(MapleTrunkBlock.FACING, other), 3);
        assertTrue(turned.m_8055_(POS).m_60795_());
    }
}
