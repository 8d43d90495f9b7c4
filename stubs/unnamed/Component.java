package unnamed;

/** Own type: the unidentified target DelayedEmitCoroutine carries; no member is called. */
public interface Component {
}
