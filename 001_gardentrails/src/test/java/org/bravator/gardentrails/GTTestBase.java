/*
 * Shared test helpers: a one-time mod start, registry lookups by id in the mod's namespace, and a
 * RandomSource that returns a fixed number.
 */
package org.bravator.gardentrails;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import org.junit.jupiter.api.BeforeAll;

/** Starts the mod once for all tests and looks up what it registered. */
abstract class GTTestBase {

    @BeforeAll
    static void startMod() {
        // @BeforeAll runs once per test class, and the null check means only the first class
        // registers; later classes find stick_bundle already present.
        if (block("stick_bundle") == null) new GTFabric().onInitialize();
    }

    static Block block(String id) {
        return BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(GTFabric.MOD_ID, id));
    }

    static Item item(String id) {
        return BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(GTFabric.MOD_ID, id));
    }

    static RandomSource answering(int value) {
        return new RandomSource() {
            // The bound is ignored: answering(7) returns 7 even for a bound of 2, and m_188501_
            // gives the same value as a float.
            public int m_188503_(int bound) { return value; }

            public float m_188501_() { return value; }
        };
    }
}
