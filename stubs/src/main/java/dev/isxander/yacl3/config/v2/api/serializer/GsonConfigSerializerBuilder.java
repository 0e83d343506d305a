// Stand-in for YACL 3.
package dev.isxander.yacl3.config.v2.api.serializer;

import java.nio.file.Path;

import dev.isxander.yacl3.config.v2.api.*;

public class GsonConfigSerializerBuilder<T> {
    public static <T> GsonConfigSerializerBuilder<T> create(ConfigClassHandler<T> handler) { return new GsonConfigSerializerBuilder<>(); }
    /**
     * The path is ignored, so nothing is read or written.
     */
    public GsonConfigSerializerBuilder<T> setPath(Path path) { return this; }
    public ConfigSerializer<T> build() { return new ConfigSerializer<>(); }
}
