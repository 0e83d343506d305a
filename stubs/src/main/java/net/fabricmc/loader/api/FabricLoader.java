// Stand-in for the Fabric loader; its main plays the loader and Mod Menu for the project's start.
package net.fabricmc.loader.api;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import dev.isxander.yacl3.gui.YACLScreen;
import net.fabricmc.api.ModInitializer;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    public static FabricLoader getInstance() { return INSTANCE; }
    public Path getConfigDir() { return Path.of("config").toAbsolutePath(); }

    public static void main(String[] args) throws Exception {
        List<JsonObject> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
            entrypoints.add(JsonParser.parseReader(new InputStreamReader(url.openStream())).getAsJsonObject().getAsJsonObject("entrypoints"));
        }
        // All main entrypoints run before any modmenu one, and each mod's file here must list both
        // arrays, where the loader treats a missing one as empty.
        for (JsonObject entrypoint : entrypoints) for (JsonElement name : entrypoint.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
        System.out.println("Blocks: " + BuiltInRegistries.f_256975_.keySet());
        System.out.println("Items: " + BuiltInRegistries.f_257033_.keySet());
        Screen parent = new Screen(Component.m_237115_("modmenu.title"));
        for (JsonObject entrypoint : entrypoints) {
            for (JsonElement name : entrypoint.getAsJsonArray("modmenu")) {
                Screen screen = ((ModMenuApi) create(name)).getModConfigScreenFactory().create(parent);
                System.out.println("Config screen: " + screen.getTitle().getString());
                System.out.println("Closing it returns to the parent: " + (screen instanceof YACLScreen yacl && yacl.parent == parent));
            }
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        // Takes only plain class names with a public no-argument constructor.
        return Class.forName(name.getAsString()).getConstructor().newInstance();
    }
}
