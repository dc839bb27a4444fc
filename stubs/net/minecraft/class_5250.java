// Stand-in for Minecraft's mutable text (MutableText): content, style and appended texts.
package net.minecraft;

import java.util.*;
import java.util.function.UnaryOperator;

/**
 * Text holding appended texts and a style in public fields, unlike Minecraft's MutableText, which
 * keeps them private.
 */
public class class_5250 implements class_2561 {
    public final String content;
    public final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = new class_2583(null, null, null);

    class_5250(String content) {
        this.content = content;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
        style = styleUpdater.apply(style);
        return this;
    }

    @Override
    public String getString() {
        return content + String.join("", siblings.stream().map(class_2561::getString).toList());
    }
}
