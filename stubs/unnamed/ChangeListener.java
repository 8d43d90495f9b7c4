package unnamed;

/** Own type: the callback a ContentObserver hands each change to (a callbackFlow's send in the shrunk build). */
public interface ChangeListener {
    void onChanged(Object value);
}
