package unnamed

/**
 * Where a sign-in to a checked server stands. [Failed] means none is under way (the form's start);
 * [Busy] waits for the phone-code sign-in, with the code to show once it arrives; [Ready] is a
 * sign-in that stopped on an error and can be tried again ([busy] when a retry is already due);
 * [OtherWays] offers the pairing code and the username and password instead.
 */
sealed class PendingSignIn {
    /** The steps that show the phone-code sign-in for [server]. */
    sealed class ServerStep(@JvmField val server: ServerInfo) : PendingSignIn()

    class Busy(server: ServerInfo, @JvmField val prompt: DeviceSignInPrompt?) : ServerStep(server)

    class Ready(server: ServerInfo, @JvmField val busy: Boolean) : ServerStep(server)

    /** The other ways to sign in to [info]; [phoneCodeUnsupported] when it has no phone-code sign-in. */
    class OtherWays(@JvmField val info: ServerInfo, @JvmField val phoneCodeUnsupported: Boolean) : PendingSignIn()

    object Failed : PendingSignIn()
}
