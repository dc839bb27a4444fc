// Stand-in for Brigadier's literal builder: a literal and the command it runs.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

public record LiteralArgumentBuilder<S>(String literal, Command<S> command) {
    public LiteralArgumentBuilder<S> executes(Command<S> command) {
        return new LiteralArgumentBuilder<>(literal, command);
    }
}
