package unnamed

/** Own type: the item PagePrefetcher is asked to bring into view. */
class ScrollRequest(val item: Any?)
