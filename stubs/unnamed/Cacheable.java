package unnamed;

/**
 * Adapter: an unidentified library type under an invented name (DatabaseQuery case 20 calls
 * refreshNode on it); only that member.
 */
public interface Cacheable {
    Object refreshNode();
}
