package unnamed

/** The scopes a device sign-in asks for: the profile, the platforms and the ROMs it reads. */
object DeviceScopes {
    @JvmField
    val requested: List<String> = listOf("me.read", "platforms.read", "roms.read")
}
