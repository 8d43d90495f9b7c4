package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Adapter: kotlin.jvm.internal.TypeIntrinsics members the shrunk build merged into hp2; only those:
 * m = beforeCheckcastToFunctionOfArity (arity first); Compose: U = semantics (not merging
 * descendants). z is kotlinx.coroutines' Flow.first(predicate).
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

    /** kotlinx.coroutines' Flow.first(predicate). */
    public static Object z(Object flow, Object predicate, Continuation continuation) {
        return FlowKt.first((Flow) flow, (Function2) predicate, continuation);
    }
}
