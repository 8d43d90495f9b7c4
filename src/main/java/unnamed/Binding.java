package unnamed;

/** A pad button by its place, named as on an Xbox pad: A bottom, B right, X left, Y top; Start; R1. */
public enum Binding {
    A,
    B,
    X,
    Y,
    START,
    R1
}
