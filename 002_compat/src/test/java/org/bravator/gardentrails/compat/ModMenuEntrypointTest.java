/*
 * Checks the config screen factory: each create call builds a new screen, that screen is a
 * YACLScreen whose parent is the screen passed in, and its title text is the raw key
 * yacl3.config.gardentrails.config.title.
 */
package org.bravator.gardentrails.compat;

import static org.junit.jupiter.api.Assertions.*;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import dev.isxander.yacl3.gui.YACLScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;

class ModMenuEntrypointTest {

    @Test
    void eachCallGivesAFreshConfigScreenThatReturnsToTheParent() {
        ConfigScreenFactory<?> factory = new ModMenuEntrypoint().getModConfigScreenFactory();
        Screen parent = new Screen(Component.m_237115_("modmenu.title"));
        Screen first = factory.create(parent);
        assertNotSame(first, factory.create(parent));
        assertSame(parent, assertInstanceOf(YACLScreen.class, first).parent);
        assertEquals("yacl3.config.gardentrails.config.title", first.getTitle().getString());
    }
}
