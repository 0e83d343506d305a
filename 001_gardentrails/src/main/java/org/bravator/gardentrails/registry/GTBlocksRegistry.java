/*
 * Holds the mod's blocks. The singleton's field initializers queue a stick bundle and one maple
 * variant, and register() later builds them in that order. maple queues a trunk, leaves and
 * sapling under ids formed from its prefix and bundles the three suppliers into a MapleVariant.
 */
package org.bravator.gardentrails.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

import org.bravator.gardentrails.block.trees.MapleLeavesBlock;
import org.bravator.gardentrails.block.trees.MapleSaplingBlock;
import org.bravator.gardentrails.block.trees.MapleTrunkBlock;
import org.bravator.gardentrails.block.trees.MapleVariant;
import org.bravator.gardentrails.block.trees.StickBundleBlock;

public class GTBlocksRegistry extends GTRegistry<Block> {

    public static final GTBlocksRegistry INSTANCE = new GTBlocksRegistry();

    public final Supplier<Block> STICK_BUNDLE = add("stick_bundle", () -> new StickBundleBlock(Properties.m_284310_()));
    public final MapleVariant RED_MAPLE = maple("red_maple");

    private GTBlocksRegistry() {
        super(BuiltInRegistries.f_256975_);
    }

    private MapleVariant maple(String id) {
        Supplier<Block> trunk = add(id + "_trunk", () -> new MapleTrunkBlock(Properties.m_284310_()));
        Supplier<Block> leaves = add(id + "_leaves", () -> new MapleLeavesBlock(Properties.m_284310_()));
        // The sapling receives lookups for the trunk and the leaves rather than the blocks
        // themselves. For example, "red_maple" yields red_maple_trunk, red_maple_leaves and
        // red_maple_sapling, which register in that order.
        Supplier<Block> sapling = add(id + "_sapling", () -> new MapleSaplingBlock(Properties.m_284310_(), trunk, leaves));
        return new MapleVariant(id, trunk, leaves, sapling);
    }
}
