// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    class Reference<T> implements Holder<T> {
        ResourceKey<T> key;

        public ResourceKey<T> m_205785_() {
            if (key == null) throw new IllegalStateException("Unbound");
            return key;
        }
    }
}
