// Stand-in for Brigadier's CommandDispatcher: holds the registered command trees and runs a typed
// line for a source, trying each node that the source may use, and reports why none fitted.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final List<ArgumentBuilder<S, ?>> roots = new ArrayList<>();

    /**
     * A root with the same name is replaced whole here; Brigadier instead merges the new node's
     * command and children into the existing node.
     */
    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.removeIf(root -> root.getName().equals(command.getName()));
        roots.add(command);
        return command;
    }

    /**
     * Brigadier has no such method; there the names come from the children of getRoot().
     */
    public List<String> getRootNames() {
        List<String> names = new ArrayList<>();
        roots.forEach(root -> names.add(root.getName()));
        return names;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        Command<S> command = find(roots, new StringReader(input), source, arguments);
        return command.run(new CommandContext<>(source, arguments));
    }

    private Command<S> find(List<ArgumentBuilder<S, ?>> nodes, StringReader reader, S source,
                            Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException error = null;
        int start = reader.getCursor();
        for (ArgumentBuilder<S, ?> node : nodes) {
            if (!node.getRequirement().test(source)) {
                continue;
            }
            reader.setCursor(start);
            try {
                Object value = node.parse(reader);
                if (reader.canRead() && reader.peek() != ' ') {
                    throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                }
                if (value != null) {
                    arguments.put(node.getName(), value);
                }
                if (!reader.canRead()) {
                    if (node.getCommand() == null) {
                        throw new CommandSyntaxException("Unknown or incomplete command");
                    }
                    return node.getCommand();
                }
                reader.skip();
                return find(node.getArguments(), reader, source, arguments);
            } catch (CommandSyntaxException e) {
                if (error == null || !e.getMessage().startsWith("Unknown")) {
                    error = e;
                }
            }
        }
        throw error != null ? error : new CommandSyntaxException("Unknown command");
    }
}
