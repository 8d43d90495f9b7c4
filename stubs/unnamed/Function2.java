package unnamed;

/** Adapter: kotlin.jvm.functions.Function2 (over Object values) under the same simple name in package unnamed. */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
