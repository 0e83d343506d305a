// Stand-in for YACL 3.
package dev.isxander.yacl3.gui;

import dev.isxander.yacl3.api.YetAnotherConfigLib;
import net.minecraft.client.gui.screens.Screen;

public class YACLScreen extends Screen {
    public final Screen parent;

    public YACLScreen(YetAnotherConfigLib config, Screen parent) { super(config.title()); this.parent = parent; }
}
