/*
 * Holds the mod's items in field order: a plain item, three drinks built on the same kind of food
 * properties, and two block items. Each block item's factory fetches its block through
 * GTBlocksRegistry.INSTANCE only when register() runs, so the block registry must already hold
 * those blocks by then.
 */
package org.bravator.gardentrails.registry;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;

import org.bravator.gardentrails.item.DrinkItem;
import org.bravator.gardentrails.item.SakeItem;
import org.bravator.gardentrails.item.VariantSakeItem;
import org.bravator.gardentrails.item.templates.ItemGT;

public class GTItemsRegistry extends GTRegistry<Item> {

    public static final GTItemsRegistry INSTANCE = new GTItemsRegistry();

    public final Supplier<Item> SILK_WORMS = add("silk_worms", () -> new ItemGT(new Item.Properties()));
    public final Supplier<Item> SAKE_BOTTLE = add("sake_bottle", () -> new SakeItem(drink()));
    /**
     * The variant sake also takes the effect f_19605_ and its own lore key.
     */
    public final Supplier<Item> CHERRY_SAKE = add("cherry_sake", () -> new VariantSakeItem(drink(), MobEffects.f_19605_, "lore.gardentrails.cherry_sake"));
    public final Supplier<Item> TEA = add("tea", () -> new DrinkItem(drink()));
    public final Supplier<Item> STICK_BUNDLE = add("stick_bundle", () -> new BlockItem(GTBlocksRegistry.INSTANCE.STICK_BUNDLE.get(), new Item.Properties()));
    public final Supplier<Item> RED_MAPLE_SAPLING = add("red_maple_sapling", () -> new BlockItem(GTBlocksRegistry.INSTANCE.RED_MAPLE.sapling().get(), new Item.Properties()));

    private GTItemsRegistry() {
        super(BuiltInRegistries.f_257033_);
    }

    // The host lets a player drink only what is edible.
    private static Item.Properties drink() {
        // Each call builds a fresh Properties, so no two drinks share an instance.
        return new Item.Properties().m_41489_(new FoodProperties.Builder().m_38765_().m_38767_());
    }
}
