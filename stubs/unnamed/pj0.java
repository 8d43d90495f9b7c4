package unnamed;

/**
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl (the base of a function reference such as
 * Foo::bar) under its shrunk name. Callers only cast to it on the way to a function adapter (aj0,
 * pi0), and the library class (a raw kotlin.Function) can't be a base of those, so it stands as an
 * empty base.
 */
public abstract class pj0 {
}
