package org.bravator.gardentrails.item.templates;

import net.minecraft.world.item.Item;

/**
 * Base item of the mod.
 */
public class ItemGT extends Item {

    /**
     * Adds nothing to Item; plain items such as silk worms use it.
     */
    public ItemGT(Item.Properties properties) {
        super(properties);
    }
}
