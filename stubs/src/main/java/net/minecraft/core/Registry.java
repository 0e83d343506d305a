// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.world.level.block.Block;

public class Registry<T> {
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();

    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) {
        if (registry.values.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id: " + id);
        // Binds a key only for blocks, while the library binds every registered entry.
        if (value instanceof Block block) block.m_204297_().key = new ResourceKey<>(id);
        return value;
    }

    public T m_7745_(ResourceLocation id) { return values.get(id); }
    public Set<ResourceLocation> keySet() { return values.keySet(); }
}
