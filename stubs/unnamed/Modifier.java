package unnamed;

/**
 * Adapter: androidx.compose.ui.Modifier under the invented name Modifier (used by the lowered
 * Compose files); the same modifier as lb1, whose wrapper implements it, and then keeps the type.
 */
public interface Modifier extends lb1 {
    static Modifier of(androidx.compose.ui.Modifier modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : new lb1.Wrapped(lb1.real(modifier));
    }

    @Override
    default Modifier then(androidx.compose.ui.Modifier other) {
        return of(real().then(lb1.real(other)));
    }
}
