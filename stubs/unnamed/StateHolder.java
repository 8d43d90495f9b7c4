package unnamed;

/**
 * Adapter: an unidentified library state type under an invented name. DatabaseQuery case 24
 * assigns its isEnabled field, so it is a class (BooleanStateHolder extends it) rather than an
 * interface; only that member.
 */
public abstract class StateHolder {
    public boolean isEnabled;
}
