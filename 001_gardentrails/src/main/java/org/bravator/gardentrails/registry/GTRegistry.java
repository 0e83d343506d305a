/*
 * Queues factories for one host registry and creates the objects only when register() runs. The
 * LinkedHashMap keeps them in the order add was called; a repeated id replaces the earlier factory
 * but keeps its place.
 */
package org.bravator.gardentrails.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

import org.bravator.gardentrails.GTFabric;

/**
 * What the mod adds to one host registry; an entry's supplier answers once register() ran.
 */
public abstract class GTRegistry<T> {

    private final Registry<T> registry;
    private final Map<ResourceLocation, Supplier<? extends T>> factories = new LinkedHashMap<>();

    protected GTRegistry(Registry<T> registry) {
        this.registry = registry;
    }

    protected Supplier<T> add(String id, Supplier<? extends T> factory) {
        ResourceLocation location = new ResourceLocation(GTFabric.MOD_ID, id);
        factories.put(location, factory);
        // The returned supplier looks the id up on every get(), so it gives whatever the registry
        // holds at that moment.
        return () -> registry.m_7745_(location);
    }

    public void register() {
        factories.forEach((location, factory) -> Registry.m_122965_(registry, location, factory.get()));
    }
}
