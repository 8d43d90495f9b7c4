package unnamed

/**
 * Where a sign-in to a checked server stands. [Failed] means none is under way (the form's start);
 * [Busy] waits for the phone-code sign-in, with the code to show once it arrives; [Ready] is a
 * sign-in that stopped on an error and can be tried again ([busy] when a retry is already due).
 */
sealed class PendingSignIn {
    class Busy(@JvmField val server: ServerInfo, @JvmField val prompt: DeviceSignInPrompt?) : PendingSignIn()

    class Ready(@JvmField val server: ServerInfo, @JvmField val busy: Boolean) : PendingSignIn()

    object Failed : PendingSignIn()
}
