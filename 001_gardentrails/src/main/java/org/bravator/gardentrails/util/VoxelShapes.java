/*
 * Shape tables for BlockGT and BushBlockGT: one sapling box, and two stick bundle boxes, the
 * second starting at y 4 instead of 0.
 */
package org.bravator.gardentrails.util;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class VoxelShapes {
    public static final VoxelShape[] SAPLING_SHAPES = {Block.m_49796_(2, 0, 2, 14, 12, 14)};
    // TOP half, BOTTOM half
    public static final VoxelShape[] STICK_BUNDLE_SHAPES = {
            Block.m_49796_(3, 0, 3, 13, 16, 13),
            Block.m_49796_(3, 4, 3, 13, 16, 13)
    };
}
