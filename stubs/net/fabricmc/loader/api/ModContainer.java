// Stand-in for Fabric Loader's mod container: a mod's metadata and its fabric.mod.json.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

import net.fabricmc.loader.api.metadata.ModMetadata;

public record ModContainer(ModMetadata metadata, JsonObject json) {
    public ModMetadata getMetadata() {
        return metadata;
    }
}
