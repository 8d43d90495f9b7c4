package unnamed

/**
 * Why a download waits or failed: the name is stored in the downloads table's reason column, and
 * the order is the order of the messages the screens and notifications show for it.
 */
enum class DownloadStatus {
    WAITING_FOR_WIFI,
    NO_SPACE,
    NO_FOLDER_ACCESS,
    SIGNED_OUT,
    SERVER_UNREACHABLE,
    FILE_CHANGED,
    MISSING_ON_SERVER,
    NOT_ALLOWED,
    PLAYING,
    ERROR,
}
