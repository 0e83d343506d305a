// Stand-in for Minecraft: a world of blocks in a map, air where nothing was set.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements LevelAccessor {
    public final boolean f_46443_;
    public RandomSource f_46441_ = RandomSource.m_216327_();
    public final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private int updateDepth;

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }

    @Override
    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    @Override
    public RandomSource m_213780_() { return f_46441_; }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        if (old.equals(state)) return false;
        if ((flags & 16) == 0 && updateDepth < 512) {
            updateDepth++;
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.m_121945_(direction);
                BlockState neighbour = m_8055_(neighbourPos);
                BlockState updated = neighbour.m_60734_().m_7417_(neighbour, direction.m_122424_(), state, this, neighbourPos, pos);
                if (!updated.equals(neighbour)) m_7731_(neighbourPos, updated, flags);
            }
            updateDepth--;
        }
        return true;
    }

    /**
     * The drop flag is ignored, so no items are dropped.
     */
    public boolean m_46961_(BlockPos pos, boolean drop) { return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3); }

    public int m_46803_(BlockPos pos) {
        // Gives only 0 or 15: any non-air block at or above this position in its column gives 0,
        // while the game spreads light in steps.
        return blocks.entrySet().stream().anyMatch(e -> !e.getValue().m_60795_() && e.getKey().m_123341_() == pos.m_123341_()
                && e.getKey().m_123343_() == pos.m_123343_() && e.getKey().m_123342_() >= pos.m_123342_()) ? 0 : 15;
    }

    public boolean m_46749_(BlockPos pos) { return true; }
    /**
     * No sound or event is played here.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { }
    public void m_5898_(Player player, int type, BlockPos pos, int data) { }
    public boolean m_7967_(Entity entity) { return entities.add(entity); }
}
