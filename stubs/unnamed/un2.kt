package unnamed

/** Own type for one update wn2's channel carries (unidentified; no member is read). */
interface un2
