/*
 * Defines a two-block hanging bundle. HALF tells the halves apart: TOP is the upper block and
 * BOTTOM sits beneath it. AGE runs from 0 to 3. Placement puts the TOP at the clicked spot and
 * writes a matching BOTTOM below it. m_7417_ turns either half into Blocks.f_50016_ when its
 * partner is gone, and m_5707_ clears the BOTTOM when a m_7500_ player breaks the TOP. Using silk
 * worms on an age-0 pair sets both halves to 1. Random ticks on the TOP raise both halves to 3,
 * and using an age-3 pair drops harvest loot and resets both halves to 0.
 */
package org.bravator.gardentrails.block.trees;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.bravator.gardentrails.block.IBlockChain;
import org.bravator.gardentrails.block.templates.BlockGT;
import org.bravator.gardentrails.registry.GTItemsRegistry;
import org.bravator.gardentrails.util.Utils;
import org.bravator.gardentrails.util.VoxelShapes;
import org.jetbrains.annotations.NotNull;

public class StickBundleBlock extends BlockGT implements IBlockChain {
    /**
     * Which half of the pair this block is. The TOP must hang from support, and the BOTTOM sits
     * directly beneath it.
     */
    public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;
    /**
     * Growth stage, used as 0 (empty), 1 and 2 (growing) and 3 (ready to harvest). Every write in
     * this class sets both halves to the same value.
     */
    private static final IntegerProperty AGE = BlockStateProperties.f_61407_;

    @Override
    public void m_5871_(@NotNull ItemStack stack, @Nullable BlockGetter worldIn, @NotNull List<Component> tooltip, @NotNull TooltipFlag flagIn) {
        super.m_5871_(stack, worldIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("lore.gardentrails.silk_process").m_130940_(ChatFormatting.AQUA));
        var yellowWorms = Component.m_237115_("item.gardentrails.silk_worms").m_130940_(ChatFormatting.YELLOW);
        tooltip.add(Component.m_237110_("lore.gardentrails.stick_bundle", yellowWorms).m_130940_(ChatFormatting.WHITE));
    }

    public StickBundleBlock(BlockBehaviour.Properties properties) {
        // Pushing destroys this block rather than moving it. Shapes come from STICK_BUNDLE_SHAPES,
        // selected by getShapeIndex.
        super(properties.m_278166_(PushReaction.DESTROY), VoxelShapes.STICK_BUNDLE_SHAPES);
        // New states start empty (AGE 0) as the upper half.
        this.m_49959_(this.m_49966_().m_61124_(AGE, 0).m_61124_(HALF, Half.TOP));
    }

    @Override
    public int getShapeIndex(@NotNull BlockState state, @NotNull BlockGetter worldIn, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        // Shape index 1 for the lower half, 0 for the upper.
        return state.m_61143_(HALF) == Half.BOTTOM ? 1 : 0;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(HALF, AGE);
    }

    @Nullable
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // The block below must accept replacement for this context, because m_6402_ writes the
        // BOTTOM half there. The default TOP state must also pass m_7898_ at the clicked position;
        // otherwise returning null cancels the placement.
        if (world.m_8055_(pos.m_7495_()).m_60629_(context) && this.m_7898_(this.m_49966_(), world, pos)) {
            return super.m_5573_(context);
        }
        return null;
    }

    @Override
    public void m_6402_(Level worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        // Writes the lower half beneath the placed block with update flags 10, copying the placed
        // state's AGE.
        worldIn.m_7731_(pos.m_7495_(), state.m_61124_(HALF, Half.BOTTOM), 10);
    }

    @Override
    public BlockState m_7417_(BlockState stateIn, Direction facing, BlockState facingState, LevelAccessor worldIn, BlockPos currentPos, BlockPos facingPos) {
        // Neighbours whose axis passes m_122479_ never affect the pair; only UP and DOWN are
        // examined below.
        if (facing.m_122434_().m_122479_()) {
            return stateIn;
        }
        // A lower half survives only while the block above is this block in its TOP half;
        // otherwise it becomes Blocks.f_50016_'s default state.
        if (facing == Direction.UP && stateIn.m_61143_(HALF) == Half.BOTTOM) {
            if (facingState.m_60734_() == this && facingState.m_61143_(HALF) == Half.TOP) {
                return stateIn;
            }
            return Blocks.f_50016_.m_49966_();
        }
        // Mirror case: an upper half needs this block's BOTTOM half directly below it.
        if (facing == Direction.DOWN && stateIn.m_61143_(HALF) == Half.TOP) {
            if (facingState.m_60734_() == this && facingState.m_61143_(HALF) == Half.BOTTOM) {
                return stateIn;
            }
            return Blocks.f_50016_.m_49966_();
        }
        return stateIn;
    }

    @Override
    public boolean m_7898_(BlockState state, LevelReader worldIn, BlockPos pos) {
        var posUp = pos.m_7494_();
        BlockState stateUp = worldIn.m_8055_(posUp);

        // A BOTTOM half always passes. A TOP half needs the position above to satisfy m_49863_ for
        // its downward face, or IBlockChain.canBeChained with true.
        return (state.m_61143_(HALF) == Half.BOTTOM) || (m_49863_(worldIn, posUp, Direction.DOWN) || IBlockChain.canBeChained(stateUp, true));
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level worldIn, BlockPos pos, Player player, InteractionHand handIn, BlockHitResult hit) {
        // All work happens on the server. On the client, at ages 1 and 2, or with any other held
        // item, the method falls through to PASS.
        if (!worldIn.m_5776_()) {
            //Add silk worm
            if (state.m_61143_(AGE) == 0) {
                ItemStack itemstack = player.m_21120_(handIn);
                // Consumes one silk worm, sets this half to AGE 1, and rebuilds the partner half
                // from a fresh default state at AGE 1 so the pair starts growing together.
                if (itemstack.m_41720_() == GTItemsRegistry.INSTANCE.SILK_WORMS.get() && !itemstack.m_41619_()) {
                    itemstack.m_41774_(1);
                    worldIn.m_7731_(pos, state.m_61124_(AGE, 1), 10);
                    if (state.m_61143_(HALF) == Half.TOP) {
                        worldIn.m_7731_(pos.m_7495_(), this.m_49966_().m_61124_(HALF, Half.BOTTOM).m_61124_(AGE, 1), 10);
                    } else {
                        worldIn.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(HALF, Half.TOP).m_61124_(AGE, 1), 10);
                    }
                    return InteractionResult.SUCCESS;
                }
            }

            if (state.m_61143_(AGE) == 3) {
                // The loot table name is the block's registry path plus "_harvest", passed along
                // with the held stack; for example, a path of stick_bundle gives
                // stick_bundle_harvest.
                var drops = Utils.getLootList((ServerLevel) worldIn, state, player.m_21120_(handIn), Objects.requireNonNull(m_204297_().m_205785_()).m_135782_().m_135815_() + "_harvest");
                Utils.dropLootFromList(worldIn, pos, drops, 1);
                // After the drop, both halves return to AGE 0, so silk worms must be added again
                // before the next harvest.
                worldIn.m_7731_(pos, state.m_61124_(AGE, 0), 10);
                worldIn.m_5594_(null, pos, SoundEvents.f_11988_, SoundSource.BLOCKS, 1, 1);

                if (state.m_61143_(HALF) == Half.TOP) {
                    worldIn.m_7731_(pos.m_7495_(), this.m_49966_().m_61124_(HALF, Half.BOTTOM).m_61124_(AGE, 0), 10);
                } else {
                    worldIn.m_7731_(pos.m_7494_(), this.m_49966_().m_61124_(HALF, Half.TOP).m_61124_(AGE, 0), 10);
                }
                return InteractionResult.SUCCESS;
            }

        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_6724_(BlockState state) {
        // Only the upper half receives random ticks, and only while growing (AGE 1 or 2).
        // m_213897_ then advances the lower half too, so it needs no ticks of its own.
        return state.m_61143_(AGE) > 0 && state.m_61143_(AGE) < 3 && state.m_61143_(HALF) == Half.TOP;
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel worldIn, BlockPos pos, RandomSource random) {
        int growth = state.m_61143_(AGE);
        // Each random tick has a 1 in 25 chance to advance. For example, AGE 1 becomes 2, a later
        // success makes 3, and m_6724_ then stops ticks until harvest.
        if (growth > 0 && growth < 3 && random.m_188503_(25) == 0) {
            worldIn.m_7731_(pos, worldIn.m_8055_(pos).m_61124_(AGE, growth + 1), 10);
            // The state below is re-read and only its AGE is changed, so its HALF stays BOTTOM.
            worldIn.m_7731_(pos.m_7495_(), worldIn.m_8055_(pos.m_7495_()).m_61124_(AGE, growth + 1), 10);
        }
    }

    @Override
    public boolean canConnectToChainUnder(BlockState state) {
        // Reports false for every state, whatever its HALF or AGE.
        return false;
    }

    @Override
    public void m_5707_(Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        // Applies only on the server, for a m_7500_ player breaking the upper half. The BOTTOM
        // below is replaced directly with flags 35, and level event 2001 fires with Block.m_49956_
        // of the broken state before the usual super handling.
        if (!level.m_5776_() && player.m_7500_() && state.m_61143_(HALF) == Half.TOP) {
            BlockPos adjacentPos = pos.m_7495_();
            BlockState adjacentState = level.m_8055_(adjacentPos);
            if (adjacentState.m_60713_(this) && adjacentState.m_61143_(HALF) == Half.BOTTOM) {
                level.m_7731_(adjacentPos, Blocks.f_50016_.m_49966_(), 35);
                level.m_5898_(player, 2001, adjacentPos, Block.m_49956_(state));
            }
        }
        super.m_5707_(level, pos, state, player);
    }
}
