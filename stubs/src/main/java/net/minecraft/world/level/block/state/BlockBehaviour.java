// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.material.PushReaction;

public abstract class BlockBehaviour {
    public static class Properties {
        public static Properties m_284310_() { return new Properties(); }
        /**
         * The push reaction is not kept.
         */
        public Properties m_278166_(PushReaction pushReaction) { return this; }
    }
}
