package unnamed;

import androidx.compose.runtime.State;

/** Adapter: androidx.compose.runtime.State under the invented name ValueHolder (used by ToggleAction); getValue reads it. */
public interface ValueHolder extends State<Object> {
}
