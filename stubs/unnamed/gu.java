package unnamed;

/** Adapter: a shrunk merged lambda over a LegacyTextFieldState (EditorState; kind its id 1–3); nothing invokes it here. */
public final class gu extends db0 {
    public final EditorState state;

    public gu(EditorState state, byte kind) {
        super(kind);
        this.state = state;
    }
}
