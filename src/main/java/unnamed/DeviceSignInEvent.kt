package unnamed

import okhttp3.HttpUrl

/** What a phone-code sign-in reports as it goes: the code to confirm, then approval or refusal. */
sealed class DeviceSignInEvent

/**
 * The code to confirm on another device: [url] is the server's page for it (the user code in its
 * query), valid until [deadline] in epoch milliseconds; [entry] is the server's answer.
 */
class DeviceSignInPrompt(@JvmField val entry: DeviceInit, @JvmField val url: HttpUrl, @JvmField val deadline: Long) :
    DeviceSignInEvent()

/** The sign-in was approved; [credentials] hold the new tokens. */
class DeviceSignInApproved(@JvmField val credentials: DeviceCredentials) : DeviceSignInEvent()

/** The sign-in was turned down on the other device. */
object DeviceSignInDeclined : DeviceSignInEvent()

typealias EntryAvailable = DeviceSignInPrompt
typealias EntryResolved = DeviceSignInApproved
typealias EntryRejected = DeviceSignInDeclined
