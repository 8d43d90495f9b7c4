package unnamed;

/** Adapter: Arrangement.spacedBy (androidx.compose.foundation.layout.Arrangement.SpacedAligned) under the invented name ArrangementSpacing (used by SetupScreenContent); the same as nb. */
public class ArrangementSpacing extends nb {
    public ArrangementSpacing(float space, Object alignment) {
        super(space, alignment);
    }
}
