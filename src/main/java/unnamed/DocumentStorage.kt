package unnamed

/**
 * The ROM folders through the Storage Access Framework (trees the launcher lists and the add-on
 * holds a persisted grant on), under the queue's and the worker's name: PageFetcher's document
 * operations.
 */
typealias DocumentStorage = PageFetcher
