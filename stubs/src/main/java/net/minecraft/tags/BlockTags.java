// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.world.level.block.*;

public class BlockTags {
    public static final TagKey<Block> f_144274_ = new TagKey<>(Blocks.f_50493_, Blocks.f_50440_);
}
