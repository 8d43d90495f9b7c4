package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Adapter: kotlin.jvm.internal.Reflection under an invented name; get is getOrCreateKotlinClass. */
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass get(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
