package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Adapter: kotlin.jvm.internal.markers.KMappedMarker under an invented name: the marker Kotlin puts
 * on a Java-visible collection type (a read-only Map.Entry, a list iterator).
 */
public interface MutableListMarker extends KMappedMarker {
}
