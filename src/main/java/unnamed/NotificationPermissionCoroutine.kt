/*
 * Asks for the notification permission when needed and copies loaded preferences into the shared
 * input state and the activity's state holder. syncNotificationState loads the preferences off the
 * main thread. It then updates InputState.inputEvents, and only after that sets
 * activity.stateHolder.
 */
package unnamed

import android.content.pm.PackageManager
import android.os.Build
import com.zenvevio.romm.RommActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class NotificationPermissionCoroutine(
  private val enabled: Boolean,
  private val activity: RommActivity,
) {
  fun requestPostNotifications() {
    // Asked only on API 33 and up, when enabled and not yet granted.
    if (
      enabled &&
      Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
      PermissionCompat.checkSelfPermission(
        activity,
        "android.permission.POST_NOTIFICATIONS",
      ) != PackageManager.PERMISSION_GRANTED
    ) {
      activity.intentLauncher.launch("android.permission.POST_NOTIFICATIONS")
    }
  }

  suspend fun syncNotificationState() {
    // Runs on the IO dispatcher, and a null result ends the call without touching either state.
    val nextState =
      withContext(
        context = Dispatchers.IO,
        BackgroundTask(activity, null, 3) as suspend CoroutineScope.() -> LinkedPreferences?,
      ) ?: return
    // An unknown or null glyph name clears the controller override, and uiScale keeps its current
    // value.
    InputState.inputEvents.update { current ->
      current.copy(
        swapConfirmBack = nextState.swapConfirmBack,
        controllerTypeOverride =
          nextState.glyphOverride?.let { name ->
            ControllerType.entries.firstOrNull { it.name == name }
          },
        codesFollowLabels = nextState.codesFollowLabels,
        uiScale = current.uiScale,
      )
    }
    activity.stateHolder.value = nextState
  }
}
