package unnamed

/** Adapter: a library class HttpUtils takes in a constructor, under its shrunk name (not identified). */
class l7
