// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path and in the jars of mods/.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.util.*;

import net.fabricmc.loader.api.metadata.ModMetadata;

public final class FabricLoader {
    private static FabricLoader instance;

    private final List<ModContainer> mods = new ArrayList<>();
    private final ClassLoader loader;

    /** Loads the mods on the first call. */
    public static FabricLoader getInstance() {
        if (instance == null) {
            try {
                instance = new FabricLoader();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return instance;
    }

    private FabricLoader() throws IOException {
        List<URL> jars = new ArrayList<>();
        File[] files = new File("mods").listFiles((folder, name) -> name.endsWith(".jar"));
        for (File jar : files == null ? new File[0] : files) {
            jars.add(jar.toURI().toURL());
        }
        loader = new URLClassLoader(jars.toArray(URL[]::new), FabricLoader.class.getClassLoader());
        for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
                // Every mod with a duplicate id is kept here; Fabric Loader refuses to start on
                // duplicate mods.
                add(JsonParser.parseReader(reader));
            }
        }
        // The game and the Java runtime are listed as built-in mods.
        add(JsonParser.parseString("{id: minecraft, name: Minecraft, version: '1.20.1'}"));
        add(JsonParser.parseString("{id: java, name: Java, version: '" + Runtime.version().feature() + "'}"));
    }

    private void add(JsonElement json) {
        mods.add(new ModContainer(new Gson().fromJson(json, ModMetadata.class), json.getAsJsonObject()));
    }

    public Collection<ModContainer> getAllMods() {
        return mods;
    }

    /** Creates each class that a mod names under the key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (ModContainer mod : mods) {
            JsonObject all = mod.json().getAsJsonObject("entrypoints");
            for (JsonElement name : all != null && all.has(key) ? all.getAsJsonArray(key) : List.<JsonElement>of()) {
                try {
                    // Only plain class-name strings are read here; Fabric Loader also accepts
                    // entry objects with an adapter and value.
                    Class<?> entrypoint = Class.forName(name.getAsString(), true, loader);
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    // A failure throws IllegalStateException here; Fabric Loader throws
                    // EntrypointException.
                    throw new IllegalStateException("Cannot create entrypoint " + name, e);
                }
            }
        }
        return entrypoints;
    }
}
