package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Finishes an approved phone-code sign-in: keeps the new access token for [target] through the
 * [viewModel]. [completion] and [kind] are the slots its Java caller fills (null and 17).
 */
class SignInTask(
    private val viewModel: SignInViewModel,
    private val target: ServerInfo,
    private val event: DeviceSignInEvent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val credentials = (event as DeviceSignInApproved).credentials
        viewModel.signIn(target, UserInfo(credentials.accessToken ?: return))
    }
}
