package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.LazyKt under its invented name; create is lazy(mode, initializer). */
public final class Lazies {
    private Lazies() {
    }

    public static Lazy<Object> create(InitMode mode, Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(mode.mode, initializer);
        // The result wraps the library's Lazy, so unlike the object lazy returns, it is not
        // Serializable.
        return new Lazy<Object>() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }
}
