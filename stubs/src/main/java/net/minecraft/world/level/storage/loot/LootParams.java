// Stand-in for Minecraft: the parameters are not needed by the stand-in's tables.
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootParams {
    final ServerLevel level;

    LootParams(ServerLevel level) { this.level = level; }

    public static class Builder {
        private final ServerLevel level;

        public Builder(ServerLevel level) { this.level = level; }
        public <T> Builder m_287286_(LootContextParam<T> param, T value) { return this; }
        /**
         * Skips Minecraft's throw when required parameters are missing.
         */
        public LootParams m_287235_(LootContextParamSet set) { return new LootParams(level); }
    }
}
