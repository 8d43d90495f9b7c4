package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Adapter: kotlin.jvm.internal.TypeIntrinsics members the shrunk build merged into hp2; only those:
 * m = beforeCheckcastToFunctionOfArity (arity first); Compose: U = semantics (not merging
 * descendants). The flow members of hp2 are not here.
 */
public final class hp2 {
    private hp2() {
    }

    public static Object m(int arity, Object value) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity);
    }

    public static lb1 U(Modifier modifier, Function1 properties) {
        return lb1.of(SemanticsModifierKt.semantics(lb1.real(modifier), false, properties));
    }
}
