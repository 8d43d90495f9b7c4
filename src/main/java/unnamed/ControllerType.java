package unnamed;

/**
 * The button layout of a controller; Positional when nothing better is known. A Nintendo pad has
 * A and B (and X and Y) where the others have B and A.
 */
public enum ControllerType {
    Positional,
    Xbox,
    PlayStation,
    Nintendo
}
