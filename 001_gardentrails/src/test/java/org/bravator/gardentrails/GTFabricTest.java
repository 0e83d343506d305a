/*
 * Starts the mod and checks that each expected id resolves to an object of the expected class in
 * the block and item registries.
 */
package org.bravator.gardentrails;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;

import net.minecraft.world.item.BlockItem;

import org.bravator.gardentrails.block.trees.*;
import org.bravator.gardentrails.item.*;
import org.bravator.gardentrails.item.templates.ItemGT;
import org.junit.jupiter.api.Test;

class GTFabricTest extends GTTestBase {

    @Test
    void startRegistersEveryBlockAndItemUnderTheModId() {
        Map.of("stick_bundle", StickBundleBlock.class, "red_maple_trunk", MapleTrunkBlock.class,
                "red_maple_leaves", MapleLeavesBlock.class, "red_maple_sapling", MapleSaplingBlock.class)
                .forEach((id, type) -> assertInstanceOf(type, block(id), id));
        // stick_bundle and red_maple_sapling appear in both maps; blocks and items are separate
        // registries, so the same id names one entry in each.
        Map.of("silk_worms", ItemGT.class, "sake_bottle", SakeItem.class, "cherry_sake", VariantSakeItem.class,
                "tea", DrinkItem.class, "stick_bundle", BlockItem.class, "red_maple_sapling", BlockItem.class)
                .forEach((id, type) -> assertInstanceOf(type, item(id), id));
        // The stick bundle item must carry the very block registered under the same id.
        assertSame(block("stick_bundle"), ((BlockItem) item("stick_bundle")).m_40614_());
    }
}
