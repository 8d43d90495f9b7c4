package unnamed

/** The type-on-your-phone form's state, as the pairing screen shows it. */
sealed class PairingState {
    object Starting : PairingState()

    /** Serving at [address] (shown as a QR code) until [expiresAt], in epoch milliseconds. */
    class Active(@JvmField val address: String, @JvmField val expiresAt: Long) : PairingState()

    /** The phone sent the form. */
    object Received : PairingState()

    /** Nobody sent the form before the page expired. */
    object TimedOut : PairingState()

    class Error(@JvmField val message: String) : PairingState()
}
