package unnamed;

/** Adapter: a library composable taking a callback under its shrunk name (not identified); b draws it. */
public interface qe {
    Object b(pi0 callback, xj0 composer, int changed);
}
