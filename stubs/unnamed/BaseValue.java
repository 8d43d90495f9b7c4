package unnamed;

/** Own type: the unidentified base of the IntWrapper value class; no member is used. */
public abstract class BaseValue {
}
