package unnamed

import com.zenvevio.romm.RommActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What the activity does on each resume: read the launcher's preferences (controller settings and
 * theme), then ask for the notification permission if it is still missing.
 */
class ResumeCoroutine(private val activity: RommActivity, completion: Continuation<Any?>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val task = NotificationPermissionCoroutine(true, activity)
        task.syncNotificationState()
        task.requestPostNotifications()
    }
}
