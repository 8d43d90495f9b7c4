package unnamed;

/**
 * Adapter: an unidentified library type under an invented name (DatabaseQuery case 22 calls
 * release on it); only that member.
 */
public interface Releasable {
    void release();
}
