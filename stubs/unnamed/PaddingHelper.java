package unnamed;

/** Adapter: the alignment calculator that Arrangement.spacedBy takes by default (db0 kind 1) under an invented name. */
public final class PaddingHelper extends db0 {
    public PaddingHelper(byte kind) {
        super(kind);
    }
}
