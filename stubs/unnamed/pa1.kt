package unnamed

import java.nio.charset.Charset
import okhttp3.MediaType

/** Adapter: okhttp3.MediaType's charset() under its shrunk name; MediaType.a(type) is type.charset(). */
fun MediaType.Companion.a(mediaType: MediaType): Charset? = mediaType.charset()
