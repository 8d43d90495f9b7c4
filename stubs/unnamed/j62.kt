package unnamed

/** Own type for the target of wn2's updates (unidentified; no member is read). */
interface j62
