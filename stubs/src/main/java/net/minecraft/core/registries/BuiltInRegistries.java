// Stand-in for Minecraft.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = new Registry<>();
    public static final Registry<Item> f_257033_ = new Registry<>();

    static {
        // Registers one game item and no game blocks.
        Registry.m_122965_(f_257033_, new ResourceLocation("minecraft:string"), Items.f_42401_);
    }
}
