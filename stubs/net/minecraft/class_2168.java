// Stand-in for Minecraft's command source (ServerCommandSource): hands feedback to its output.
package net.minecraft;

import java.util.function.*;

public record class_2168(Consumer<class_2561> output) {
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get());
    }
}
