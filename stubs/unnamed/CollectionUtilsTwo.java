package unnamed;

/** Adapter: kotlin.collections.CollectionsKt.collectionSizeOrDefault under an invented holder (the same as CollectionsKt's). */
public final class CollectionUtilsTwo {
    private CollectionUtilsTwo() {
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
