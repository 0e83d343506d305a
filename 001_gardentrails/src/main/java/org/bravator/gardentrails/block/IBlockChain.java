package org.bravator.gardentrails.block;

import net.minecraft.world.level.block.state.BlockState;

public interface IBlockChain {

    /**
     * canBeChained calls this with the same state it tested, and only when under is true.
     */
    boolean canConnectToChainUnder(BlockState state);

    // True when the state's block takes a chain on the side the flag names (under: below it).
    static boolean canBeChained(BlockState state, boolean under) {
        return under && state.m_60734_() instanceof IBlockChain chain && chain.canConnectToChainUnder(state);
    }
}
