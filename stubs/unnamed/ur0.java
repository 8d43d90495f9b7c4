package unnamed;

/** Adapter: kotlin.collections.IndexedValue (a final class) under its shrunk name: a the index, b the value. */
public final class ur0 {
    public final int a;
    public final Object b;

    public ur0(int a, Object b) {
        this.a = a;
        this.b = b;
    }
}
