package unnamed

/** Adapter: coil3.size.Scale under an invented name: FILL fills the target, FIT fits inside it. */
enum class ScaleMode {
    FILL,
    FIT,
}
