package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adapter: androidx.compose.ui.Modifier under an invented name; the lb1 wrapper whose then keeps the
 * adapter type. A library modifier comes in through of.
 */
public interface UiModifier extends unnamed.Modifier {
    static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new lb1.Wrapped(lb1.real(modifier));
    }

    @Override
    default UiModifier then(Modifier other) {
        return of(real().then(lb1.real(other)));
    }
}
