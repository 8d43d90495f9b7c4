package unnamed

/** The password sign-in was refused (401 or 400 from the token endpoint, or no access token). */
class InvalidCredentialsException : ApiError(null, null)
