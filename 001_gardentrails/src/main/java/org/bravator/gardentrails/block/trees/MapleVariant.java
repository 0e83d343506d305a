/*
 * Bundles a string id with suppliers for one maple variant's trunk, leaves and sapling blocks.
 */
package org.bravator.gardentrails.block.trees;

import java.util.function.Supplier;

import net.minecraft.world.level.block.Block;

public record MapleVariant(
        String id,
        Supplier<Block> trunk,
        Supplier<Block> leaves,
        Supplier<Block> sapling
) {
}
