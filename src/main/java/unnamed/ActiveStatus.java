package unnamed;

/**
 * Stateless marker; share INSTANCE rather than creating new ones.
 */
public final class ActiveStatus implements StatusMarker {
    public static final ActiveStatus INSTANCE;

    @Override
    public final String toString() {
        return "Active";
    }

    static {
        INSTANCE = new ActiveStatus();
    }
}
