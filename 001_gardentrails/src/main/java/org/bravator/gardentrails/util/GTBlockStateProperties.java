/*
 * Integer block-state properties naming one cell of a 3×2×3 grid: x and z run from 0 to 2 and y
 * from 0 to 1, giving 18 cells.
 */
package org.bravator.gardentrails.util;

import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class GTBlockStateProperties {
    public static final IntegerProperty MULTIBLOCK_3X = IntegerProperty.m_61631_("multiblock_x", 0, 2);
    public static final IntegerProperty MULTIBLOCK_2Y = IntegerProperty.m_61631_("multiblock_y", 0, 1);
    public static final IntegerProperty MULTIBLOCK_3Z = IntegerProperty.m_61631_("multiblock_z", 0, 2);
}
