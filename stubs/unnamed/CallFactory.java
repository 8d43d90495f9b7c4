package unnamed;

/** Adapter: okhttp3.Call.Factory under an invented name. */
public interface CallFactory extends okhttp3.Call.Factory {
}
