// Stand-in for Minecraft's ScoreObjective: a named objective of a scoreboard.
package net.minecraft.scoreboard;

import net.minecraft.util.text.ITextComponent;

public class ScoreObjective {
    private final String name;
    private final ITextComponent displayName;

    public ScoreObjective(String name, ITextComponent displayName) {
        this.name = name;
        this.displayName = displayName;
    }

    public String func_96679_b() {
        return name;
    }
}
