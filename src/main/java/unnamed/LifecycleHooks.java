/*
 * Callback interface whose four hooks default to doing nothing; onAttach returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public interface LifecycleHooks {
    default Object onAttach(AttachContext context) {
        return Unit.INSTANCE;
    }

    default void start() {
    }

    default void onPause() {
    }

    default void onStop() {
    }
}
