package unnamed;

/** Adapter: the scroll scope a mouse-wheel scroll runs in (NestedScrollScope-like) under its shrunk name; no member is called here. */
public interface h62 {
}
