package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * Adapter: kotlinx.coroutines.channels.Channel.Factory under its shrunk name; a is the instance.
 */
object qe0 {
    @JvmField val a: Channel.Factory = Channel.Factory
}
