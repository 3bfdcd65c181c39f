// Stand-in for Minecraft's ScoreCriteria.
package net.minecraft.scoreboard;

public class ScoreCriteria {
    public static final ScoreCriteria field_96641_b = new ScoreCriteria("dummy");
    private final String name;

    public ScoreCriteria(String name) {
        this.name = name;
    }

    public enum RenderType {
        /**
         * Minecraft also has HEARTS.
         */
        INTEGER
    }
}
