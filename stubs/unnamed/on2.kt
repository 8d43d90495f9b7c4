package unnamed

import okhttp3.TlsVersion

/** Adapter: okhttp3.TlsVersion under its shrunk name. */
typealias on2 = TlsVersion
