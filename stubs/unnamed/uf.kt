package unnamed

import okio.Sink
import okio.blackholeSink

/** Adapter: okio's internal BlackholeSink under its shrunk name; hands every call to blackholeSink(). */
class uf : Sink by blackholeSink()
