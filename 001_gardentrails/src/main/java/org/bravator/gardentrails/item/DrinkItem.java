/*
 * An item that differs from ItemGT only by reporting UseAnim.DRINK from m_6164_ for every stack,
 * so using it plays the drinking animation.
 */
package org.bravator.gardentrails.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;

import org.bravator.gardentrails.item.templates.ItemGT;
import org.jetbrains.annotations.NotNull;

public class DrinkItem extends ItemGT {

    public DrinkItem(Item.Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public UseAnim m_6164_(@NotNull ItemStack stack) {
        return UseAnim.DRINK;
    }

}
