package unnamed;

/** Adapter: Arrangement.spacedBy (androidx.compose.foundation.layout.Arrangement.SpacedAligned) under the invented name SpacedBy (used by DownloadRowContent); the same as nb. */
public class SpacedBy extends nb {
    public SpacedBy(float space, Object alignment) {
        super(space, alignment);
    }
}
