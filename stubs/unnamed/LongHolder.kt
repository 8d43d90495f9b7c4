package unnamed

/** Adapter: kotlin.jvm.internal.Ref.LongRef (final, so written again) under an invented name. */
class LongHolder {
    @JvmField var value: Long = 0L
}
