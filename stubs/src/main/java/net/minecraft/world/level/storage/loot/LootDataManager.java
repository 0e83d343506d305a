// Stand-in for Minecraft: loot tables read from the classpath.
package net.minecraft.world.level.storage.loot;

import java.io.*;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    public LootTable m_278676_(ResourceLocation id) {
        InputStream in = getClass().getClassLoader().getResourceAsStream("data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json");
        return new LootTable(in == null ? new JsonArray() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("pools"));
    }
}
