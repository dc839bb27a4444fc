// Stand-in for Minecraft's command registry access; the stand-in server has no registries.
package net.minecraft;

public interface class_7157 {
}
