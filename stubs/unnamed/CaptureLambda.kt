package unnamed

import kotlin.jvm.internal.Ref

/** Adapter: the mouse-wheel scroll's step callback (a shrunk merged lambda, kind its id); it keeps what the step reads. */
class CaptureLambda(
    @JvmField val controller: SessionLoader,
    @JvmField val request: Ref.ObjectRef<ScrollDelta>,
    @JvmField val target: Ref.FloatRef,
    @JvmField val queue: DispatchQueue,
    @JvmField val continueLooping: Ref.BooleanRef,
    @JvmField val kind: Int,
)
