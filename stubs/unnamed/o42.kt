package unnamed

import androidx.savedstate.SavedStateRegistryOwner

/** Adapter: androidx.savedstate.SavedStateRegistryOwner under its shrunk name (the type a CreationExtras key names). */
typealias o42 = SavedStateRegistryOwner
