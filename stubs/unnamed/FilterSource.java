package unnamed;

/**
 * Adapter: an unidentified library type under an invented name; it only types the ignored
 * argument of DatabaseQuery's always-true constructor (case 23).
 */
public interface FilterSource {
}
