package unnamed

/**
 * The launcher as the HOME screen reports it, read from its `contract` row (schema version,
 * lowest add-on version it takes, its own version name): not installed, installed but too old to
 * answer (no row, or schema version below 1), asking for a newer add-on (lowest add-on version
 * above 1), or installed and compatible.
 */
sealed interface ClamshellStatus

object ClamshellMissing : ClamshellStatus

object ClamshellOutdated : ClamshellStatus

object AddonOutdated : ClamshellStatus

class ClamshellInstalled(@JvmField val version: String?) : ClamshellStatus
