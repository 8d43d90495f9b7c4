package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/**
 * Adapter: kotlinx.serialization.json.JsonObject under its shrunk name (a wrapper: the real class is
 * final); lx0(map) is JsonObject(map), taking {@link uw0} values by their real element.
 */
public final class lx0 extends uw0 {
    public lx0(Map<String, ?> content) {
        super(new JsonObject(unwrap(content)));
    }

    private static Map<String, JsonElement> unwrap(Map<String, ?> content) {
        Map<String, JsonElement> map = new LinkedHashMap<>();
        for (Map.Entry<String, ?> entry : content.entrySet()) {
            Object value = entry.getValue();
            map.put(entry.getKey(), value instanceof uw0 ? ((uw0) value).element : (JsonElement) value);
        }
        return map;
    }
}
