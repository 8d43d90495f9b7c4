package unnamed;

import kotlinx.coroutines.NotCompleted;

/** Adapter: kotlinx.coroutines.NotCompleted (state marker of a cancellable continuation) under an invented name. */
public interface StatusMarker extends NotCompleted {
}
