/*
 * Works like the plain sake chain, testing the same five effects in the same order. It weakens
 * some results and mixes in the constructor-supplied variantEffect. The lore translation key is
 * also supplied per instance.
 */
package org.bravator.gardentrails.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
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

/**
 * Sake variant that additionally applies its own effect in some of the drinking states.
 */
public class VariantSakeItem extends ItemGT {

    /**
     * Extra effect added in the fallback branch, the poison-plus-nausea branch and the
     * poison-plus-nausea-plus-hunger branch.
     */
    private final MobEffect variantEffect;
    /**
     * Translation key for the single dark gray italic tooltip line added in m_7373_.
     */
    private final String loreKey;

    public VariantSakeItem(Item.Properties properties, MobEffect variantEffect, String loreKey) {
        super(properties);
        this.variantEffect = variantEffect;
        this.loreKey = loreKey;
    }

    @Override
    public void m_7373_(@NotNull ItemStack stack, @Nullable Level world, @NotNull List<Component> tooltip, @NotNull TooltipFlag flag) {
        super.m_7373_(stack, world, tooltip, flag);
        tooltip.add(Component.m_237115_(this.loreKey).m_130944_(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    @NotNull
    @Override
    public UseAnim m_6164_(@NotNull ItemStack itemStack) {
        return UseAnim.DRINK;
    }

    @Override
    public @NotNull ItemStack m_5922_(@NotNull ItemStack stack, @NotNull Level level, @NotNull LivingEntity entity) {
        // The ItemGT result is returned as is; effects are added only when level.f_46443_ is false
        // and the user is a Player.
        var result = super.m_5922_(stack, level, entity);

        if (!level.f_46443_ && entity instanceof Player player) {

            // GET STATE
            boolean hasSlowness = player.m_21023_(MobEffects.f_19597_);
            boolean hasPoison = player.m_21023_(MobEffects.f_19614_);
            boolean hasNausea = player.m_21023_(MobEffects.f_19604_);
            boolean hasResistance = player.m_21023_(MobEffects.f_19606_);
            boolean hasHunger = player.m_21023_(MobEffects.f_19612_);

            // APPLY EFFECT
            if (hasPoison && hasNausea && hasHunger) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 900, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 2));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 1200, 0));
                player.m_7292_(new MobEffectInstance(variantEffect, 4000, 1));
            } else if (hasPoison && hasNausea && hasResistance) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 200, 0));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19602_, 1, 1));
            } else if (hasPoison && hasNausea) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 800, 0));
                player.m_7292_(new MobEffectInstance(variantEffect, 2400, 0));
            } else if (hasSlowness && hasPoison) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 300, 0));
            } else if (hasSlowness) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 900, 0));
            } else {
                // A first drink gives slowness for 500 ticks plus variantEffect for 1000 ticks (50
                // s), so the variant's effect shows from the start.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 500, 0));
                player.m_7292_(new MobEffectInstance(variantEffect, 1000, 0));
            }

        }

        return result;
    }
}
