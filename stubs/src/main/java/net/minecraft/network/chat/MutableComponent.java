// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    public final String key;
    public final Object[] args;
    public final List<ChatFormatting> styles = new ArrayList<>();
    MutableComponent(String key, Object... args) { this.key = key; this.args = args; }
    public MutableComponent m_130940_(ChatFormatting style) { return m_130944_(style); }
    public MutableComponent m_130944_(ChatFormatting... styles) { this.styles.addAll(List.of(styles)); return this; }

    @Override
    public String getString() { return args.length == 0 ? key : key + Arrays.toString(args); }
}
