package unnamed;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Adapter: androidx.compose.ui.semantics.SemanticsModifierKt under the invented name SemanticsModifiers; semantics(modifier, mergeDescendants, properties). */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return Modifier.of(SemanticsModifierKt.semantics(lb1.real(modifier), mergeDescendants, properties));
    }
}
