package unnamed;

import kotlin.Lazy;

/** Adapter: kotlin.Lazy under its invented name; values made by {@link Lazies#create} pass unchanged. */
public interface LazyRef extends Lazy<Object> {
}
