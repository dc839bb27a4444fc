// Stand-in for Minecraft's text colour (TextColor).
package net.minecraft;

public record class_5251(int rgb) {
    public static class_5251 method_27717(int rgb) {
        return new class_5251(rgb);
    }

    /** Parses "#RRGGBB". */
    public static class_5251 method_27719(String color) {
        return new class_5251(Integer.parseInt(color.substring(1), 16));
    }
}
