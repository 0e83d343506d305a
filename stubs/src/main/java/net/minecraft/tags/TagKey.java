// Stand-in for Minecraft: a tag that holds its members instead of reading data packs.
package net.minecraft.tags;

import java.util.List;

public class TagKey<T> {
    public final List<T> members;

    @SafeVarargs
    public TagKey(T... members) { this.members = List.of(members); }
}
