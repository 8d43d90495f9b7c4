package unnamed;

/** Adapter: Arrangement.spacedBy (androidx.compose.foundation.layout.Arrangement.SpacedAligned) under the invented name Arrangement (used by GamePickScreens); the same as nb. */
public class Arrangement extends nb {
    public Arrangement(float space, Object alignment) {
        super(space, alignment);
    }
}
