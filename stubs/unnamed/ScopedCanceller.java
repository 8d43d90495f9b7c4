package unnamed;

/** Own type: the unidentified base of RequestCanceller; cancelAll cancels what it holds. */
public abstract class ScopedCanceller {
    public abstract void cancelAll();
}
