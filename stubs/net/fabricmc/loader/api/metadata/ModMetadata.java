// Stand-in for Fabric Loader's mod metadata, filled by Gson from a fabric.mod.json.
package net.fabricmc.loader.api.metadata;

import com.google.gson.*;

import java.util.*;

import net.fabricmc.loader.api.Version;

public class ModMetadata {
    private String id, version, name;
    private String description = "";
    private List<JsonElement> authors = List.of();
    private JsonObject custom = new JsonObject();

    public String getId() {
        return id;
    }

    public Version getVersion() {
        return () -> version;
    }

    public String getName() {
        return name == null ? id : name;
    }

    public String getDescription() {
        return description;
    }

    /** An author is a name or an object with a "name". */
    public Collection<Person> getAuthors() {
        return authors.stream().map(author -> (Person) () -> author.isJsonObject()
                ? author.getAsJsonObject().get("name").getAsString() : author.getAsString()).toList();
    }

    public CustomValue getCustomValue(String key) {
        return new CustomValue.CvObject(custom).get(key);
    }
}
