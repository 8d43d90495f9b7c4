package unnamed;

/**
 * Adapter: an unidentified library value holder under an invented name (R8 merged one of its
 * lambdas into DatabaseQuery, case 0); only the member that case reads.
 */
public class Wrapper {
    public Object value;
}
