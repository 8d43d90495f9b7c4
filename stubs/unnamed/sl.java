package unnamed;

import kotlin.reflect.KClass;

/** Adapter: kotlin.reflect.KClass under its shrunk name. */
public interface sl extends KClass<Object> {
}
