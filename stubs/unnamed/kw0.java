package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/**
 * Adapter: kotlinx.serialization.json.Json under its shrunk name (a wrapper: Json can only be made by
 * the library); a is decodeFromString, b is serializersModule, json is the real instance.
 */
public final class kw0 {
    public final Json json;
    public final SerializersModule b;

    public kw0(Json json) {
        this.json = json;
        this.b = json.getSerializersModule();
    }

    public <T> T a(DeserializationStrategy<? extends T> deserializer, String text) {
        return json.decodeFromString(deserializer, text);
    }
}
