package unnamed;

import kotlin.reflect.KType;

/** Adapter: kotlin.reflect.KType under its shrunk name. */
public interface j82 extends KType {
}
