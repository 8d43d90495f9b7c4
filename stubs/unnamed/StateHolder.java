package unnamed;

/**
 * Adapter: an unidentified library state type under an invented name. DatabaseQuery case 24
 * assigns its isEnabled field, so it is a class (BooleanStateHolder extends it) rather than an
 * interface; only that member, and value (kinds 3 and 8 of CoroutineLambda hold an event or a task
 * handle in it, as a Ref.ObjectRef).
 */
public abstract class StateHolder {
    public boolean isEnabled;
    public Object value;
}
