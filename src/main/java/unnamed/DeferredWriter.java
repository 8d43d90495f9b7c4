package unnamed;

/**
 * Holds the arguments for one store.o call. Each a() repeats that call with the same values and
 * returns unit.
 */
public final class DeferredWriter implements pi0 {
    public final String name;
    public final fz0 scope;
    public final fs1 store;
    public final pi0 source;
    public final js1 target;

    public DeferredWriter(fs1 store,
                         pi0 source,
                         js1 target,
                         String name,
                         fz0 scope) {
        this.store = store;
        this.source = source;
        this.target = target;
        this.name = name;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        fs1 store = this.store;
        pi0 source = this.source;
        js1 key = this.target;
        String name = this.name;
        fz0 scope = this.scope;
        store.o(source, key, name, scope);
        return gr2.a;
    }
}
