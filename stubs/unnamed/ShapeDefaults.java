package unnamed;

/** Adapter: CircleShape under the invented holder ShapeDefaults: fullRounded (DefaultShapes.FULL). */
public final class ShapeDefaults {
    public static final CornerShape fullRounded = DefaultShapes.FULL;

    private ShapeDefaults() {
    }
}
