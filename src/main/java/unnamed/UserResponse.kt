/*
 * Decodes the signed-in user from JSON using ApiClient's shared Json setup; a missing username
 * stays null.
 */
package unnamed

import kotlinx.serialization.Serializable

/** The signed-in user, from `api/users/me`. */
@Serializable
class UserResponse(@JvmField val username: String? = null) {
    companion object {
        @JvmStatic
        fun fromJson(text: String): UserResponse = ApiClient.json.decodeFromString(serializer(), text)
    }
}
