package unnamed;

/** Adapter: androidx.compose.runtime.MutableState (what mutableStateOf makes) under the same simple name in package unnamed; the same state as um1. */
public class MutableState extends um1 {
    public MutableState(androidx.compose.runtime.MutableState<Object> real) {
        super(real);
    }
}
