// Stand-in for Brigadier's dispatcher: runs the command whose literal is the whole input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

import java.util.*;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new HashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.literal(), command);
    }

    public int execute(String input, S source) {
        LiteralArgumentBuilder<S> command = literals.get(input.trim());
        if (command == null) {
            // An unknown input throws IllegalArgumentException here; Brigadier throws its checked
            // CommandSyntaxException.
            throw new IllegalArgumentException("Unknown command: " + input);
        }
        return command.command().run(new CommandContext<>(source));
    }
}
