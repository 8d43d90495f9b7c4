package unnamed;

/** Adapter: Arrangement.spacedBy (androidx.compose.foundation.layout.Arrangement.SpacedAligned) under the invented name SpacedArrangement (used by StorageSizeContent); the same as nb. */
public class SpacedArrangement extends nb {
    public SpacedArrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
