package unnamed;

/** Adapter: the shrunk merged placement lambda (kind its id; kind 4 places the placeable at 0, 0) for MeasureScope.layout. */
public final class PlaceAction extends db0 {
    public final Placeable placeable;

    public PlaceAction(Placeable placeable, byte kind) {
        super(kind);
        this.placeable = placeable;
    }
}
