/*
 * Mod entry point: onInitialize registers the mod's blocks and then its items, while HANDLER binds
 * GTConfig, which has no fields, to a Gson file named gardentrails.json in the loader's config
 * folder.
 */
package org.bravator.gardentrails;

import dev.isxander.yacl3.config.v2.api.ConfigClassHandler;
import dev.isxander.yacl3.config.v2.api.serializer.GsonConfigSerializerBuilder;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.ResourceLocation;

import org.bravator.gardentrails.registry.GTBlocksRegistry;
import org.bravator.gardentrails.registry.GTItemsRegistry;

public class GTFabric implements ModInitializer {

    public static final String MOD_ID = "gardentrails";

    public static final ConfigClassHandler<GTConfig> HANDLER = ConfigClassHandler.createBuilder(GTConfig.class)
            .id(new ResourceLocation(MOD_ID, "config"))
            .serializer(config -> GsonConfigSerializerBuilder.create(config)
                    .setPath(FabricLoader.getInstance().getConfigDir().resolve(MOD_ID + ".json"))
                    .build())
            .build();

    @Override
    public void onInitialize() {
        // Blocks must go first: the block items' factories call GTBlocksRegistry.INSTANCE
        // suppliers, which look their blocks up in the block registry while the items are being
        // registered.
        GTBlocksRegistry.INSTANCE.register();
        GTItemsRegistry.INSTANCE.register();
    }
}
