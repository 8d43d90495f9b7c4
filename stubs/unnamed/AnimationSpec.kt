package unnamed

/** Adapter: androidx.compose.animation.core.AnimationSpec under its simple name in this package. */
typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
