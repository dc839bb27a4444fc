// Stand-in for Minecraft's text style (Style); each change gives a new style.
package net.minecraft;

public record class_2583(class_5251 color, class_2568 hover, class_2558 click) {
    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color, hover, click);
    }

    public class_2583 method_10949(class_2568 hover) {
        return new class_2583(color, hover, click);
    }

    public class_2583 method_10958(class_2558 click) {
        return new class_2583(color, hover, click);
    }
}
