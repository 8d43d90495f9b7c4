package unnamed

/** A system the launcher lists, under the worker's name. */
typealias LauncherSystem = LinkedSystem
