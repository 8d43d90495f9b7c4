package unnamed;

/**
 * Adapter: kotlin.collections.AbstractMutableSet under an invented name (the base of the set
 * builder's views); the int argument is R8's leftover constructor marker.
 */
public abstract class MutableCollectionBase extends kotlin.collections.AbstractMutableSet {
    protected MutableCollectionBase(int unused) {
    }
}
