package unnamed;

import kotlinx.serialization.json.JsonElement;

/**
 * Adapter: kotlinx.serialization.json.JsonElement under its shrunk name (a wrapper: the real class is
 * sealed); element is the real value, toString its JSON text.
 */
public abstract class uw0 {
    public final JsonElement element;

    protected uw0(JsonElement element) {
        this.element = element;
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
