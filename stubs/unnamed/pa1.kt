package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType

/** Adapter: okhttp3.MediaType under its shrunk name; pa1.a(type) is type.charset(). */
typealias pa1 = MediaType

fun MediaType.Companion.a(mediaType: MediaType): Charset? = mediaType.charset()
