// Stand-in for Minecraft: food is always edible here, as no hunger is kept.
package net.minecraft.world.food;

public class FoodProperties {
    public static class Builder {
        public Builder m_38765_() { return this; }
        public FoodProperties m_38767_() { return new FoodProperties(); }
    }
}
