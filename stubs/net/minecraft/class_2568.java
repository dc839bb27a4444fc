// Stand-in for Minecraft's hover event (HoverEvent).
package net.minecraft;

public record class_2568(class_5247 action, class_2561 contents) {
    public enum class_5247 {
        field_24342 // show text
    }
}
