package unnamed

/** Adapter: kotlin.jvm.internal.FunctionReferenceImpl of a bound method under its shrunk name (ReferenceWrapper). */
typealias f4 = ReferenceWrapper
