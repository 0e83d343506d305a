/*
 * Gives each of the 18 cells of a maple leaf canopy its own state: a horizontal FACING shared with
 * the whole tree and the cell's x, y, z offset inside a box 3 wide, 2 tall and 3 deep.
 * MapleSaplingBlock writes these values when it grows the tree. MapleLeavesBlock reads them back
 * to find the box corner, so m_5707_ on any one cell can clear the whole canopy and the trunk
 * under its middle. m_7417_ checks each cell against its neighbours inside the box, and the
 * bottom-middle cell also against the trunk below. When a check fails, it returns
 * Blocks.f_50016_'s default state.
 */
package org.bravator.gardentrails.block.trees;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.bravator.gardentrails.block.templates.BlockGT;
import org.bravator.gardentrails.util.GTBlockStateProperties;
import org.jetbrains.annotations.NotNull;

public class MapleLeavesBlock extends BlockGT {

    // 3x | 2y | 3z
    // the multiblock corner can be found by negating the number of these three properties
    public static final IntegerProperty MULTIBLOCK_X = GTBlockStateProperties.MULTIBLOCK_3X;
    /**
     * MapleSaplingBlock stores 0..2 in X and Z and 0..1 in Y, which matches the 3x2x3 loops in
     * m_5707_.
     */
    public static final IntegerProperty MULTIBLOCK_Y = GTBlockStateProperties.MULTIBLOCK_2Y;
    public static final IntegerProperty MULTIBLOCK_Z = GTBlockStateProperties.MULTIBLOCK_3Z;

    /**
     * PushReaction.DESTROY is passed through m_278166_ before the parent constructor runs. The
     * default state sets all three offsets to 0, so a leaves block placed without them is read as
     * the corner of its own box.
     */
    public MapleLeavesBlock(BlockBehaviour.Properties properties) {
        super(properties.m_278166_(PushReaction.DESTROY));
        this.m_49959_(
                this.m_49966_()
                        .m_61124_(MapleTrunkBlock.FACING, Direction.NORTH)
                        .m_61124_(MULTIBLOCK_X, 0)
                        .m_61124_(MULTIBLOCK_Y, 0)
                        .m_61124_(MULTIBLOCK_Z, 0)
        );
    }

    /**
     * Works from the stored offsets, not from neighbour checks: negating them gives the step from
     * this cell to the box corner, and from there the x 0..2, y 0..1, z 0..2 loops visit every
     * cell. Example: offsets (2,1,0) at (10,65,4) give the corner (8,64,4), and the trunk at
     * (9,63,5).
     */
    @Override
    public void m_5707_(@Nonnull Level worldIn, @Nonnull BlockPos blockPosIn, @Nonnull BlockState blockStateIn, @Nonnull Player playerEntityIn) {
        // All removal runs only while worldIn.f_46443_ is false; the parent call at the end runs
        // either way.
        if (!worldIn.f_46443_) {
            int toCornerX = -blockStateIn.m_61143_(MULTIBLOCK_X);
            int toCornerY = -blockStateIn.m_61143_(MULTIBLOCK_Y);
            int toCornerZ = -blockStateIn.m_61143_(MULTIBLOCK_Z);
            for (int x = 0; x <= 2; x++) {
                for (int y = 0; y <= 1; y++) {
                    for (int z = 0; z <= 2; z++) {
                        BlockPos cellPos = new BlockPos(
                                blockPosIn.m_123341_() + x + toCornerX,
                                blockPosIn.m_123342_() + y + toCornerY,
                                blockPosIn.m_123343_() + z + toCornerZ
                        );
                        // Every one of the 18 cells holding maple leaves is replaced, including this one.
                        if (worldIn.m_8055_(cellPos).m_60734_() instanceof MapleLeavesBlock)
                            worldIn.m_7731_(cellPos, Blocks.f_50016_.m_49966_(), 35);
                    }
                }
            }

            // The trunk sits under the middle of the bottom layer, at corner plus (1, -1, 1). This
            // is the inverse of the corner offset (-1, +1, -1) that MapleSaplingBlock uses from
            // its centre.
            BlockPos trunkBlockPos = new BlockPos(
                    blockPosIn.m_123341_() + toCornerX + 1,
                    blockPosIn.m_123342_() + toCornerY - 1,
                    blockPosIn.m_123343_() + toCornerZ + 1
            );

            // The trunk cell is handed to m_46961_ with true unless playerEntityIn.m_7500_() is
            // true. In that case it is set to Blocks.f_50016_'s default state with flag 35, like
            // the leaves.
            if (!playerEntityIn.m_7500_()) worldIn.m_46961_(trunkBlockPos, true);
            else worldIn.m_7731_(trunkBlockPos, Blocks.f_50016_.m_49966_(), 35);
        }
        super.m_5707_(worldIn, blockPosIn, blockStateIn, playerEntityIn);
    }

    /**
     * FACING is the MapleTrunkBlock property, so reading MapleTrunkBlock.FACING from a leaves
     * state works, as m_7417_ here and in MapleTrunkBlock do, and it compares like values across
     * both blocks.
     */
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(MapleTrunkBlock.FACING, MULTIBLOCK_X, MULTIBLOCK_Y, MULTIBLOCK_Z);
    }

    /**
     * Returns stateIn unchanged unless facing points at a neighbour that must belong to the same
     * tree. For those, the neighbour is read from worldIn at the matching offset and must be the
     * expected maple block with an equal FACING; otherwise Blocks.f_50016_'s default state is
     * returned. Faces that point out of the box are not checked, so blocks placed beside the
     * canopy do not affect it.
     */
    @Nonnull
    @Override
    public BlockState m_7417_(@Nonnull BlockState stateIn, @Nonnull Direction facing, @Nonnull BlockState facingState, @Nonnull LevelAccessor worldIn, @Nonnull BlockPos currentPos, @Nonnull BlockPos facingPos) {
        Direction currentFacing = stateIn.m_61143_(MapleTrunkBlock.FACING);
        int multiblockX = stateIn.m_61143_(MULTIBLOCK_X);
        int multiblockY = stateIn.m_61143_(MULTIBLOCK_Y);
        int multiblockZ = stateIn.m_61143_(MULTIBLOCK_Z);
        // Other bottom-layer cells skip the downward check entirely.
        if (Direction.DOWN.equals(facing)) {

            // if x == 1, y == 0 and z == 1, then below will be the trunk
            if (multiblockX == 1 && multiblockY == 0 && multiblockZ == 1) {

                BlockState state = worldIn.m_8055_(currentPos.m_7918_(0, -1, 0));
                // The trunk must carry the same FACING the sapling gave the whole tree; a null
                // FACING counts as a mismatch.
                if (!(state.m_60734_() instanceof MapleTrunkBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                    return Blocks.f_50016_.m_49966_();

            } else if (multiblockY == 1) {

                // Top-layer cells need a leaves cell directly below, which is always inside the
                // box.
                BlockState state = worldIn.m_8055_(currentPos.m_7918_(0, -1, 0));
                if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                    return Blocks.f_50016_.m_49966_();

            }
        } else if (Direction.UP.equals(facing) && multiblockY == 0) {

            // Only bottom-layer cells look up, at the top-layer cell above them.
            BlockState state = worldIn.m_8055_(currentPos.m_7918_(0, 1, 0));
            if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                return Blocks.f_50016_.m_49966_();

        } else if (Direction.WEST.equals(facing) && multiblockX > 0) {

            // x > 0 means a box cell lies one step west; for x == 0 the west face is the box edge
            // and is not checked.
            BlockState state = worldIn.m_8055_(currentPos.m_7918_(-1, 0, 0));
            if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                return Blocks.f_50016_.m_49966_();

        } else if (Direction.EAST.equals(facing)) {
            // Mirrors the west case: only x == 0 and x == 1 have a box cell to the east.
            if (multiblockX < 2) {

                BlockState state = worldIn.m_8055_(currentPos.m_7918_(1, 0, 0));
                if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                    return Blocks.f_50016_.m_49966_();

            }
        } else if (Direction.NORTH.equals(facing)) {

            // Z follows the same rule as X: north needs z > 0, and south needs z < 2.
            if (multiblockZ > 0) {

                BlockState state = worldIn.m_8055_(currentPos.m_7918_(0, 0, -1));
                if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                    return Blocks.f_50016_.m_49966_();

            }
        } else if (Direction.SOUTH.equals(facing) && multiblockZ < 2) {

            BlockState state = worldIn.m_8055_(currentPos.m_7918_(0, 0, 1));
            if (!(state.m_60734_() instanceof MapleLeavesBlock) || currentFacing == null || !currentFacing.equals(state.m_61143_(MapleTrunkBlock.FACING)))
                return Blocks.f_50016_.m_49966_();

        }
        // Either no check applied or every one passed, so the cell keeps its state.
        return stateIn;
    }

    /**
     * Returns the same Shapes.m_83040_() that MapleTrunkBlock returns for this method.
     */
    @Nonnull
    @Override
    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    /**
     * Inset 0.1 from each face of the 0..16 range given to Block.m_49796_, so the collision box is
     * slightly smaller than a full cell; it is built once and shared by all states.
     */
    private static final VoxelShape COLLISION_SHAPE = Block.m_49796_(0.1, 0.1, 0.1, 15.9, 15.9, 15.9);

    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter worldIn, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return COLLISION_SHAPE;
    }

    /**
     * These three fixed answers match the ones MapleTrunkBlock and MapleSaplingBlock give for the
     * same methods.
     */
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

}
