/*
 * Passes q32.m with 3 to hp2.m once, then exposes it statically.
 */
package unnamed;

public abstract class Defaults {
    public static final fj0 DEFAULT_DISPATCHER;

    static {
        q32 interceptor = q32.m;
        hp2.m(3, interceptor);
        DEFAULT_DISPATCHER = interceptor;
    }
}
