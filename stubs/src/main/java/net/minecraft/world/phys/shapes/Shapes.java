// Stand-in for Minecraft.
package net.minecraft.world.phys.shapes;

public class Shapes {
    public static VoxelShape m_83040_() { return m_83048_(0, 0, 0, 0, 0, 0); }
    public static VoxelShape m_83144_() { return m_83048_(0, 0, 0, 1, 1, 1); }
    /**
     * Skips Minecraft's min-not-above-max check.
     */
    public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1, y1, z1, x2, y2, z2); }
}
