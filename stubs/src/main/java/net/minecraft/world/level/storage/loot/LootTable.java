// Stand-in for Minecraft: pools of "minecraft:item" entries, each roll one entry.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import com.google.gson.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    private final JsonArray pools;

    LootTable(JsonArray pools) { this.pools = pools; }

    public List<ItemStack> m_287195_(LootParams params) {
        List<ItemStack> drops = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            List<String> items = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                if (entry.getAsJsonObject().get("type").getAsString().equals("minecraft:item")) items.add(entry.getAsJsonObject().get("name").getAsString());
            }
            for (int roll = 0; roll < pool.get("rolls").getAsInt() && !items.isEmpty(); roll++) {
                // Picks uniformly and skips non-item entries, ignoring the weights, conditions and
                // functions that Minecraft applies.
                String name = items.get(params.level.m_213780_().m_188503_(items.size()));
                drops.add(new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(name))));
            }
        }
        return drops;
    }
}
