package unnamed;

/** Own type: the shared empty MutableSparseMap (as androidx.collection's emptyIntObjectMap). */
public final class SparseMaps {
    public static final MutableSparseMap EMPTY = new MutableSparseMap();
}
