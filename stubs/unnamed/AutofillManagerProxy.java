package unnamed;

/** Adapter: the autofill manager Compose reports focus to (its PlatformAutofillManager) under an invented name; only the focus calls. */
public interface AutofillManagerProxy {
    void notifyEntered(int semanticsId);

    void notifyExited(int semanticsId);
}
