// Stand-in for Minecraft's Scoreboard: objectives by name and each player's scores on them.
package net.minecraft.scoreboard;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.text.ITextComponent;

public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new HashMap<>();
    private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<>();

    public ScoreObjective func_96518_b(String name) {
        return objectives.get(name);
    }

    public ScoreObjective func_199868_a(String name, ScoreCriteria criteria, ITextComponent displayName,
                                        ScoreCriteria.RenderType renderType) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        ScoreObjective objective = new ScoreObjective(name, displayName);
        objectives.put(name, objective);
        return objective;
    }

    /** Gets or creates the score; a null objective, as Minecraft allows, answers a score of 0. */
    public Score func_96529_a(String player, ScoreObjective objective) {
        return scores.computeIfAbsent(player, k -> new HashMap<>()).computeIfAbsent(objective, k -> new Score());
    }

    public void func_96519_k(ScoreObjective objective) {
        // Minecraft also clears the objective from its display slots, which this stub does not
        // track.
        objectives.remove(objective.func_96679_b());
        scores.values().forEach(playerScores -> playerScores.remove(objective));
    }
}
