/*
 * Block with an optional table of shapes: m_5940_ asks getShapeIndex for an index and pickShape
 * returns that entry, or the host's own shape when no table was given. Subclasses override
 * getShapeIndex, which returns 0 here.
 */
package org.bravator.gardentrails.block.templates;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Base block of the mod: given shapes, m_5940_ answers the one getShapeIndex picks.
 */
public class BlockGT extends Block {

    private final VoxelShape[] shapes;

    public BlockGT(BlockBehaviour.Properties properties) {
        this(properties, null);
    }

    public BlockGT(BlockBehaviour.Properties properties, VoxelShape[] shapes) {
        super(properties);
        this.shapes = shapes;
    }

    public int getShapeIndex(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        return 0;
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
        // The host's shape is computed even when a table is present, since Java evaluates every
        // argument before pickShape runs.
        return pickShape(shapes, getShapeIndex(state, worldIn, pos, context), super.m_5940_(state, worldIn, pos, context));
    }

    static VoxelShape pickShape(VoxelShape[] shapes, int index, VoxelShape hostShape) {
        // An index outside the table throws ArrayIndexOutOfBoundsException; with a null table the
        // index is ignored.
        return shapes == null ? hostShape : shapes[index];
    }
}
