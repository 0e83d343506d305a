// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final boolean creative;
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    public Player(Level level, boolean creative) { super(level); this.creative = creative; }
    public boolean m_7500_() { return creative; }
    /**
     * An empty hand yields a fresh null-item stack, not a shared empty one.
     */
    public ItemStack m_21120_(InteractionHand hand) { return hands.computeIfAbsent(hand, h -> new ItemStack(null, 0)); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }
}
