package unnamed;

import kotlinx.serialization.json.JsonElementKt;

/** Adapter: kotlinx.serialization.json.JsonElementKt under its shrunk name; a(String) is JsonPrimitive(String). */
public final class vw0 {
    private vw0() {
    }

    public static px0 a(String value) {
        return new px0(JsonElementKt.JsonPrimitive(value));
    }
}
