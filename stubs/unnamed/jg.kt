package unnamed

/** Adapter: androidx.compose.foundation.BorderModifierNodeElement under its shrunk name (BorderElement). */
typealias jg = BorderElement
