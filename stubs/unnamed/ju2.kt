package unnamed

import androidx.lifecycle.ViewModelStoreOwner

/** Adapter: androidx.lifecycle.ViewModelStoreOwner under its shrunk name (the type a CreationExtras key names). */
typealias ju2 = ViewModelStoreOwner
