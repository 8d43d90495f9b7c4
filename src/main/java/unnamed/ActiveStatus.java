/*
 * Singleton marker for a coroutine state that is not yet completed; it prints as "Active".
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveStatus implements NotCompleted {
    public static final ActiveStatus INSTANCE;

    @Override
    public final String toString() {
        return "Active";
    }

    static {
        INSTANCE = new ActiveStatus();
    }
}
