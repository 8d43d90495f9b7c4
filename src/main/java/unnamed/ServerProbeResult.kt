package unnamed

import okhttp3.HttpUrl

/** A server address that answered the heartbeat with a supported version. */
class ServerProbeResult(@JvmField val url: HttpUrl, @JvmField val heartbeat: HeartbeatResponse)
