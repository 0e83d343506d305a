/*
 * Gives Mod Menu a factory that builds this mod's config screen from GTFabric.HANDLER.
 */
package org.bravator.gardentrails.compat;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import org.bravator.gardentrails.GTFabric;

public class ModMenuEntrypoint implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The GUI is regenerated on each call, with Mod Menu's parent screen passed through.
        return parent -> GTFabric.HANDLER.generateGui().generateScreen(parent);
    }
}
