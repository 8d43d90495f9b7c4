package unnamed;

import kotlinx.serialization.json.JsonPrimitive;

/** Adapter: kotlinx.serialization.json.JsonPrimitive under its shrunk name (a wrapper, see {@link uw0}). */
public final class px0 extends uw0 {
    public px0(JsonPrimitive element) {
        super(element);
    }
}
