// Stand-in for Minecraft.
package net.minecraft;

/**
 * Only these five of Minecraft's formatting codes exist here.
 */
public enum ChatFormatting { DARK_GRAY, ITALIC, AQUA, YELLOW, WHITE }
