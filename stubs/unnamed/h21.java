package unnamed;

/** Adapter: a lazy list item animator (LazyLayoutItemAnimator-like) under its shrunk name (an unidentified library type); no member is called. */
public interface h21 {
}
