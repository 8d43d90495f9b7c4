package unnamed;

import kotlin.collections.CollectionsKt;

/** Adapter: Kotlin stdlib members under the shrunk holder qm; f0 = collectionSizeOrDefault. */
public final class qm {
    private qm() {
    }

    public static int f0(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
