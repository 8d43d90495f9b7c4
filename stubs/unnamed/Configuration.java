package unnamed;

import androidx.collection.MutableScatterMap;

/** Adapter: androidx.compose.ui.semantics.SemanticsConfiguration (its private property map) under an invented name; values maps keys to values. */
public final class Configuration {
    public final MutableScatterMap values = new MutableScatterMap();
}
