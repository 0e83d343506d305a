/*
 * Plant block whose m_5940_ returns entry 0 of its shape table, or the host shape when the table
 * is null, and which world generation places through generateOnPos.
 */
package org.bravator.gardentrails.block.templates;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.BushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Base plant of the mod, shaped as BlockGT.
 */
public class BushBlockGT extends BushBlock {

    private final VoxelShape[] shapes;

    public BushBlockGT(BlockBehaviour.Properties properties, VoxelShape[] shapes) {
        super(properties);
        this.shapes = shapes;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return BlockGT.pickShape(shapes, 0, super.m_5940_(state, worldIn, pos, context));
    }

    /**
     * World generation puts the plant at pos with this: true when it could survive there.
     */
    public boolean generateOnPos(WorldGenLevel world, BlockPos pos, BlockState state, RandomSource random) {
        // The && short-circuits: m_7898_ is asked first, and only when it returns true is the
        // state set with flag 2. The result of that m_7731_ call is also returned, so a refused
        // set gives false too.
        return this.m_7898_(state, world, pos) && world.m_7731_(pos, state, 2);
    }
}
