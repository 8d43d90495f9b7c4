package unnamed

import okhttp3.HttpUrl

/** A file to download, by its full URL on the server. */
class RomFile(@JvmField val downloadUrl: HttpUrl)
