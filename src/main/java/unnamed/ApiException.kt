package unnamed

/**
 * The server lacks a [feature] the add-on asked for (its route answered 404 or 405), e.g.
 * "Sign in with your phone" on a server without device sign-in.
 */
class ApiException(@JvmField val feature: String) : ApiError(feature, null)
