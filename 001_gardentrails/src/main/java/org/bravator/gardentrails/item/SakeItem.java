/*
 * A drinkable item whose effect depends on what the player already has when use finishes. The
 * server checks five effects and applies the first matching rule, so repeated drinks build a
 * chain. A plain drink adds slowness; slowness leads to poison, slowness plus poison to nausea,
 * poison plus nausea to resistance, and then come two hunger branches. The tooltip adds one dark
 * gray italic lore line.
 */
package org.bravator.gardentrails.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import org.bravator.gardentrails.item.templates.ItemGT;
import org.jetbrains.annotations.NotNull;

public class SakeItem extends ItemGT {

    public SakeItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level world, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.add(Component.m_237115_("lore.gardentrails.sake_bottle").m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    @NotNull
    @Override
    public UseAnim m_6164_(@NotNull ItemStack itemStack) {
        return UseAnim.DRINK;
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entity) {
        // The inherited result is computed first and returned unchanged; the code below only adds
        // effects.
        var result = super.m_5922_(stack, level, entity);

        // Runs only when level.f_46443_ is false and the user is a Player; other entities get no
        // effects.
        if (!level.f_46443_ && entity instanceof Player player) {

            // GET STATE
            boolean hasSlowness = player.m_21023_(MobEffects.f_19597_);
            boolean hasPoison = player.m_21023_(MobEffects.f_19614_);
            boolean hasNausea = player.m_21023_(MobEffects.f_19604_);
            boolean hasResistance = player.m_21023_(MobEffects.f_19606_);
            boolean hasHunger = player.m_21023_(MobEffects.f_19612_);

            // APPLY EFFECT
            if (hasPoison && hasNausea && hasHunger) {
                // Durations are ticks and amplifiers count from 0. This gives hunger for 900 ticks
                // (45 s) at level I, f_19602_ for a single tick at amplifier 2, and resistance for
                // 6000 ticks (5 min) at amplifier 2.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 900, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 6000, 2));
            } else if (hasPoison && hasNausea && hasResistance) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 1));
            } else if (hasPoison && hasNausea) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 3000, 1));
            } else if (hasSlowness && hasPoison) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
            } else if (hasSlowness) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 900, 0));
            } else {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 500, 0));
            }

        }

        return result;
    }
}
