package unnamed

import okhttp3.HttpUrl

/** A server that answered the address check: its base [address] and reported [version]. */
data class ServerInfo(@JvmField val address: HttpUrl, @JvmField val version: ServerVersion?)
