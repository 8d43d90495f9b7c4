package unnamed;

/** Adapter: LazyLayoutItemContentFactory's saveable state holder (unidentified library type) under an invented name; no member is called. */
public interface CacheOwner {
}
