/*
 * Bottom block of a maple tree, placed by MapleSaplingBlock under the middle of a 3x2x3 leaves box
 * and tied to it by a shared FACING. When m_7417_ runs for the face below, that block must carry
 * BlockTags.f_144274_. For the face above, that cell must be a MapleLeavesBlock with the same
 * FACING; otherwise Blocks.f_50016_'s default state is returned. m_5707_ clears the leaves box
 * above, the reverse of MapleLeavesBlock, which clears its box and then the trunk below it.
 */
package org.bravator.gardentrails.block.trees;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.bravator.gardentrails.block.templates.BlockGT;
import org.jetbrains.annotations.NotNull;

public class MapleTrunkBlock extends BlockGT {

    /**
     * Shared with MapleLeavesBlock, which registers this same property so the two blocks' values
     * can be compared directly.
     */
    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;

    /**
     * PushReaction.DESTROY goes through m_278166_ as it does for the leaves; FACING stays NORTH
     * until the sapling sets the tree's direction.
     */
    public MapleTrunkBlock(BlockBehaviour.Properties properties) {
        super(properties.m_278166_(PushReaction.DESTROY));
        this.m_49959_(this.m_49966_().m_61124_(FACING, Direction.NORTH));
    }

    @Override
    protected void m_7926_(@Nonnull StateDefinition.Builder<Block, BlockState> builder) {
        super.m_7926_(builder);
        builder.m_61104_(FACING);
    }

    /**
     * This runs only when worldIn.f_46443_ is false. If playerEntityIn.m_7500_() is true, the
     * trunk's own cell is first set to Blocks.f_50016_'s default state. Then every
     * MapleLeavesBlock in the box above is cleared with flag 35, and cells of other types are left
     * alone. The parent call runs in all cases.
     */
    @Override
    public void m_5707_(@Nonnull Level worldIn, @Nonnull BlockPos blockPosIn, @Nonnull BlockState blockStateIn, @Nonnull Player playerEntityIn) {
        if (!worldIn.f_46443_) {
            if (playerEntityIn.m_7500_()) {
                worldIn.m_7731_(blockPosIn, Blocks.f_50016_.m_49966_(), 35);
            }
            // Clears the maple leaves in the same 3x2x3 box that MapleSaplingBlock fills: x and z
            // -1..1, one and two blocks above.
            for (int x = -1; x <= 1; x++) {
                for (int y = 1; y <= 2; y++) {
                    for (int z = -1; z <= 1; z++) {
                        BlockPos leafPos = new BlockPos(blockPosIn.m_123341_() + x, blockPosIn.m_123342_() + y, blockPosIn.m_123343_() + z);
                        if (worldIn.m_8055_(leafPos).m_60734_() instanceof MapleLeavesBlock)
                            worldIn.m_7731_(leafPos, Blocks.f_50016_.m_49966_(), 35);
                    }
                }
            }
        }
        super.m_5707_(worldIn, blockPosIn, blockStateIn, playerEntityIn);
    }

    /**
     * Full-cell collision from Shapes.m_83144_(), unlike the inset box the leaves use.
     */
    @NotNull
    @Override
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter worldIn, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return Shapes.m_83144_();
    }

    @Nonnull
    @Override
    public VoxelShape m_7947_(BlockState state, BlockGetter level, BlockPos pos) {
        return Shapes.m_83040_();
    }

    /**
     * Only the DOWN and UP faces are checked; horizontal neighbours never change the trunk.
     */
    @Nonnull
    @Override
    public BlockState m_7417_(@Nonnull BlockState stateIn, @Nonnull Direction facing, @Nonnull BlockState facingState, @Nonnull LevelAccessor worldIn, @Nonnull BlockPos currentPos, @Nonnull BlockPos facingPos) {
        if (Direction.DOWN.equals(facing)) {
            BlockState state = worldIn.m_8055_(currentPos.m_7495_());
            // This is the same tag isValidForPlacement requires under the sapling, so ground that
            // allowed growth also keeps the trunk.
            if (!state.m_204336_(BlockTags.f_144274_)) {
                return Blocks.f_50016_.m_49966_();
            }
        } else if (Direction.UP.equals(facing)) {
            BlockState state = worldIn.m_8055_(currentPos.m_7494_());
            // The cell above is the leaves' bottom-middle cell (1,0,1), which in turn checks for
            // this trunk below it.
            if (!(state.m_60734_() instanceof MapleLeavesBlock)) {
                return Blocks.f_50016_.m_49966_();
            }

            Direction currentFacing = stateIn.m_61143_(FACING);
            // A null FACING, or one that differs from the leaves above, counts as a break in the
            // tree.
            if (currentFacing == null || !currentFacing.equals(state.m_61143_(FACING))) {
                return Blocks.f_50016_.m_49966_();
            }
        }
        return stateIn;
    }

    /**
     * Same three fixed answers as the leaves and the sapling.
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
