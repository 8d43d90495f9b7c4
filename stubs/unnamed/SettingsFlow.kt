package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Adapter: kotlinx.coroutines.flow.ReadonlyStateFlow (what asStateFlow makes) under an invented
 * name; state is the flow it shows read-only.
 */
class SettingsFlow<T>(@JvmField val state: StateFlow<T>) : StateFlow<T> by state
