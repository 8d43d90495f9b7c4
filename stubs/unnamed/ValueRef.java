package unnamed;

/** Adapter: kotlin.jvm.internal.Ref.ObjectRef under an invented name (value is element). */
public final class ValueRef {
    public Object value;
}
