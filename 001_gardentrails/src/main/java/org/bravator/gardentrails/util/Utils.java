/*
 * Loot helpers: getLootList rolls the mod's loot table blocks/<name> for a block state and a tool,
 * and dropLootFromList spawns a list of stacks at a position a given number of times.
 */
package org.bravator.gardentrails.util;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

import org.bravator.gardentrails.GTFabric;

public class Utils {

    public static List<ItemStack> getLootList(ServerLevel level, BlockState state, ItemStack tool, String name) {
        LootParams params = new LootParams.Builder(level)
                .m_287286_(LootContextParams.f_81461_, state)
                .m_287286_(LootContextParams.f_81463_, tool)
                .m_287286_(LootContextParams.f_81460_, Vec3.f_82478_)
                .m_287235_(LootContextParamSets.f_81421_);
        // For name "stick_bundle" the table is gardentrails:blocks/stick_bundle, fetched through
        // level.m_7654_() and rolled with the parameters built above.
        return level.m_7654_().m_278653_().m_278676_(new ResourceLocation(GTFabric.MOD_ID, "blocks/" + name)).m_287195_(params);
    }

    public static void dropLootFromList(Level level, BlockPos pos, List<ItemStack> drops, int times) {
        // Each pass drops every stack once, so three stacks with times 2 make six drops; times of
        // 0 or less drops nothing.
        for (int i = 0; i < times; i++) {
            drops.forEach(stack -> Block.m_49840_(level, pos, stack));
        }
    }
}
