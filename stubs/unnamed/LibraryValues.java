package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Objects that the real libraries hand in to the app's code, given the adapter types that code
 * casts them to: a library Continuation or CoroutineScope comes in as one object that is both st
 * and hv (a launched coroutine is both its own scope and its completion; also the invented names
 * Continuation, ContinuationHandle and CoroutineScope) and forwards to it; a Compose Composer
 * comes in wrapped as ComposerImpl (the most derived of xj0's alias
 * subclasses Composer, UiComposer and ComposerImpl, so every cast in the app holds).
 * Anything else passes unchanged.
 */
public final class LibraryValues {
    private LibraryValues() {
    }

    public static Object in(Object value) {
        if ((value instanceof Continuation || value instanceof CoroutineScope)
                && !(value instanceof st) && !(value instanceof hv)) {
            return new Handed(value);
        }
        if (value instanceof Composer && !(value instanceof xj0)) {
            return new ComposerImpl((Composer) value);
        }
        return value;
    }

    private static final class Handed implements ContinuationHandle, unnamed.CoroutineScope {
        private final Object value;

        Handed(Object value) {
            this.value = value;
        }

        @Override
        public CoroutineContext getContext() {
            return ((Continuation<?>) value).getContext();
        }

        @Override
        public void resumeWith(Object result) {
            ((Continuation<Object>) value).resumeWith(result);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return ((CoroutineScope) value).getCoroutineContext();
        }
    }
}
