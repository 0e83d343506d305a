// Stand-in for YACL 3.
package dev.isxander.yacl3.config.v2.api;

import java.util.function.Function;

import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class ConfigClassHandler<T> {
    private final ResourceLocation id;

    private ConfigClassHandler(ResourceLocation id, Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) {
        this.id = id;
        serializer.apply(this);
    }

    /**
     * The class argument is ignored here, while the library reads the config's fields from it.
     */
    public static <T> Builder<T> createBuilder(Class<T> configClass) { return new Builder<>(); }

    /**
     * No options are generated here.
     */
    public YetAnotherConfigLib generateGui() {
        return new YetAnotherConfigLib(Component.m_237115_("yacl3.config." + id.m_135827_() + "." + id.m_135815_() + ".title"));
    }

    public static class Builder<T> {
        private ResourceLocation id;
        private Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer;

        public Builder<T> id(ResourceLocation id) { this.id = id; return this; }
        public Builder<T> serializer(Function<ConfigClassHandler<T>, ConfigSerializer<T>> serializer) { this.serializer = serializer; return this; }

        public ConfigClassHandler<T> build() {
            if (serializer == null) throw new IllegalStateException("No serializer");
            return new ConfigClassHandler<>(id, serializer);
        }
    }
}
