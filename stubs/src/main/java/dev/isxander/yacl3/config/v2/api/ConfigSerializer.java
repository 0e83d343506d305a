// Stand-in for YACL 3.
package dev.isxander.yacl3.config.v2.api;

/**
 * Empty here, so nothing is saved or loaded, unlike YACL's serializers.
 */
public class ConfigSerializer<T> {
}
