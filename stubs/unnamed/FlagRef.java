package unnamed;

/** Adapter: kotlin.jvm.internal.Ref.BooleanRef under an invented name (value is element). */
public final class FlagRef {
    public boolean value;
}
