package unnamed;

/** Adapter: the lazy list state's measure parameters (its private state) under a shrunk name; o is its item animator. */
public abstract class c41 {
    public h21 o;
}
