// Stand-in for YACL 3.
package dev.isxander.yacl3.api;

import dev.isxander.yacl3.gui.YACLScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class YetAnotherConfigLib {
    private final Component title;

    public YetAnotherConfigLib(Component title) { this.title = title; }
    public Component title() { return title; }
    public YACLScreen generateScreen(Screen parent) { return new YACLScreen(this, parent); }
}
