package unnamed

import okhttp3.HttpUrl

/** A server that answered the address check: its base [address], reported [version], and whether it turns password login off. */
data class ServerInfo(@JvmField val address: HttpUrl, @JvmField val version: ServerVersion?, @JvmField val loginDisabled: Boolean = false)
