/*
 * Grows a sapling into a full maple tree in two steps: the first advance only moves STAGE on from
 * 0, and a later one builds the tree if the spot allows. Random ticks through m_213897_ and the
 * m_214148_ path reach placeFinalTreeIfPossible through advanceTree, and generateOnPos calls it
 * directly. Placement writes a trunk at the sapling's position and an 18-cell 3x2x3 leaves box
 * above it. Every cell gets the same FACING and its offset within the box, which MapleLeavesBlock
 * and MapleTrunkBlock later read to check and remove the tree.
 */
package org.bravator.gardentrails.block.trees;

import java.util.function.Supplier;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.bravator.gardentrails.block.templates.BushBlockGT;
import org.bravator.gardentrails.util.VoxelShapes;

@SuppressWarnings("deprecation")
public class MapleSaplingBlock extends BushBlockGT implements BonemealableBlock {

    public static final IntegerProperty STAGE = BlockStateProperties.f_61387_;
    /**
     * Resolved with get() each time a tree is placed, not in the constructor. The trunk block's
     * state must have MapleTrunkBlock.FACING, and the leaves block's state must have the three
     * MapleLeavesBlock offsets, for the m_61124_ calls in placeFinalTreeIfPossible.
     */
    private final Supplier<Block> trunk;
    private final Supplier<Block> leaves;

    public MapleSaplingBlock(BlockBehaviour.Properties properties, Supplier<Block> trunk, Supplier<Block> leaves) {
        super(properties, VoxelShapes.SAPLING_SHAPES);
        this.trunk = trunk;
        this.leaves = leaves;
        // Starts at STAGE 0, the value advanceTree treats as not yet ready to place.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(STAGE, 0));
    }

    /**
     * Declares only STAGE and does not call super, unlike the trunk and leaves blocks.
     */
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(STAGE);
    }

    @Override
    public boolean m_6724_(@Nonnull BlockState state) {
        return true;
    }

    /**
     * Before any advance, m_46803_ must give at least 9 for the cell above and source.m_188503_(7)
     * must return 0; the unchanged state is then handed to advanceTree.
     */
    @Override
    public void m_213897_(@Nonnull BlockState state, @Nonnull ServerLevel level, @Nonnull BlockPos pos, @Nonnull RandomSource source) {
        // Check if it is enough light to grow
        if (level.m_46803_(pos.m_7494_()) >= 9 && source.m_188503_(7) == 0) {
            if (!level.m_46749_(pos)) {
                return; //no ticking in unloaded chunks
            }
            advanceTree(level, pos, state);
        }
    }

    /**
     * At STAGE 0 only the sapling's own state changes, through m_61122_ with flag 4; at any other
     * STAGE it tries to build the tree. If placement fails the sapling stays as it is, so each
     * later call retries. Example: a fresh sapling needs one call to leave stage 0 and a second to
     * become a tree.
     */
    public void advanceTree(ServerLevel level, BlockPos pos, BlockState state) {
        if (state.m_61143_(STAGE) == 0) {
            level.m_7731_(pos, state.m_61122_(STAGE), 4);
        } else {
            placeFinalTreeIfPossible(level, pos);
        }
    }

    @Override
    public boolean m_7370_(@Nonnull LevelReader level, @Nonnull BlockPos pos, @Nonnull BlockState state, boolean flag) {
        return true;
    }

    @Override
    public boolean m_214167_(@Nonnull Level level, @Nonnull RandomSource random, @Nonnull BlockPos pos, @Nonnull BlockState state) {
        //45% of chance to grow.
        return level.f_46441_.m_188501_() < 0.45;
    }

    /**
     * Shares advanceTree with the tick path, so this path also needs two calls from stage 0.
     */
    @Override
    public void m_214148_(@Nonnull ServerLevel level, @Nonnull RandomSource source, @Nonnull BlockPos pos, @Nonnull BlockState state) {
        advanceTree(level, pos, state);
    }

    @Override
    public boolean m_7923_(BlockState state) {
        return false;
    }

    @Override
    public float m_7749_(BlockState state, BlockGetter level, BlockPos pos) {
        return 1.0F;
    }

    @Override
    public boolean m_7420_(BlockState state, BlockGetter level, BlockPos pos) {
        return true;
    }

    /**
     * Skips STAGE and the light check and places the tree directly; the result is whether
     * placement happened.
     */
    @Override
    public boolean generateOnPos(WorldGenLevel world, BlockPos pos, BlockState state, RandomSource random) {
        return placeFinalTreeIfPossible(world, pos);
    }

    /**
     * bottomCenterIn is the future trunk cell and is not checked itself, since the sapling
     * occupies it. Returns false at the first failing cell. Example: for (9,63,5) the floor is
     * (9,62,5) and the 18 cells span x 8..10, y 64..65 and z 4..6; any non-AirBlock among them
     * stops growth.
     */
    public static boolean isValidForPlacement(LevelAccessor worldIn, BlockPos bottomCenterIn) {
        // check if the block below carries the required block tag
        BlockPos floorCenter = bottomCenterIn.m_7495_();
        BlockState state = worldIn.m_8055_(floorCenter);
        if (!state.m_204336_(BlockTags.f_144274_))
            return false;

        // we check 18 free air blocks above the bottom of the trunk, which is the only block we place at the beginning
        // leaves are 3x3x2
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    state = worldIn.m_8055_(bottomCenterIn.m_7918_(x, y + 1, z));
                    if (!(state.m_60734_() instanceof AirBlock)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns false without writing anything when isValidForPlacement fails. Otherwise the trunk
     * is written first, then each leaf gets offsets x+1, y, z+1 for loop values x and z in -1..1
     * and y in 0..1. These offsets are its position relative to the box corner at centre plus (-1,
     * 1, -1), which MapleLeavesBlock negates to find that corner again.
     */
    public boolean placeFinalTreeIfPossible(LevelAccessor worldIn, BlockPos centerPosIn) {
        if (isValidForPlacement(worldIn, centerPosIn)) {
            // the given position becomes the trunk, the leaves are placed above it
            Direction direction = Direction.Plane.HORIZONTAL.m_235690_(worldIn.m_213780_());
            worldIn.m_7731_(centerPosIn, this.trunk.get().m_49966_().m_61124_(MapleTrunkBlock.FACING, direction), 10);
            // the rest are leaves
            for (int x = -1; x <= 1; x++) {
                for (int y = 0; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos newBlockPosition = new BlockPos(centerPosIn.m_123341_() + x, centerPosIn.m_123342_() + y + 1, centerPosIn.m_123343_() + z);
                        worldIn.m_7731_(newBlockPosition, this.leaves.get().m_49966_()
                                .m_61124_(MapleTrunkBlock.FACING, direction)
                                .m_61124_(MapleLeavesBlock.MULTIBLOCK_X, x + 1)
                                .m_61124_(MapleLeavesBlock.MULTIBLOCK_Y, y)
                                .m_61124_(MapleLeavesBlock.MULTIBLOCK_Z, z + 1), 10
                        );
                    }
                }
            }
            return true;
        }
        return false;
    }

}
