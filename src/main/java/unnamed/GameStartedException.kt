package unnamed

/** Thrown from the download loop when a game starts while pause-while-playing is on. */
class GameStartedException : RuntimeException()
