// Stand-in for Fabric Loader's custom metadata value, over its JSON value.
package net.fabricmc.loader.api.metadata;

import com.google.gson.*;

public record CustomValue(JsonElement json) {
    public enum CvType { OBJECT, ARRAY, STRING, NUMBER, BOOLEAN, NULL }

    public CvType getType() {
        if (json.isJsonObject()) return CvType.OBJECT;
        if (json.isJsonArray()) return CvType.ARRAY;
        if (json.isJsonNull()) return CvType.NULL;
        if (json.getAsJsonPrimitive().isString()) return CvType.STRING;
        return json.getAsJsonPrimitive().isNumber() ? CvType.NUMBER : CvType.BOOLEAN;
    }

    public CvObject getAsObject() {
        return new CvObject(json.getAsJsonObject());
    }

    public String getAsString() {
        // Numbers and booleans give text here; Fabric Loader throws ClassCastException unless the
        // type is STRING.
        return json.getAsString();
    }

    public record CvObject(JsonObject json) {
        public CustomValue get(String key) {
            JsonElement value = json.get(key);
            return value == null ? null : new CustomValue(value);
        }
    }
}
