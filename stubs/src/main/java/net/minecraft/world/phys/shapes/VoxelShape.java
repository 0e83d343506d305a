// Stand-in for Minecraft: one box, its bounds on 0..1.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double x1, double y1, double z1, double x2, double y2, double z2) {
}
