package unnamed;

/** The add-on's screens; HOME is the root of the screen stack. */
public enum Screen {
    HOME,
    SIGN_IN,
    SMART,
    DOWNLOADS
}
