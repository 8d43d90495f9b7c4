package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Signs this device in with a phone code: a prompt for each code the server hands out (a new one
 * when the last expires), then approval or refusal. [deviceId] identifies the install, [name] is
 * the device's shown name and [version] the add-on's, left out when null.
 */
@Suppress("UNCHECKED_CAST")
fun ApiClient.deviceSignIn(deviceId: String, name: String, version: String?): Flow<DeviceSignInEvent> =
    flow(EntryRefresher(this, deviceId, name, version, Clock { System.currentTimeMillis() })) as Flow<DeviceSignInEvent>
