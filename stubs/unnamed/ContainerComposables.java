package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Adapter: foundation's Box composable under an invented name, for lowered callers that hand in the
 * composer and change flags (bits 4-6 carry the content's).
 */
public final class ContainerComposables {
    private ContainerComposables() {
    }

    public static void Container(Modifier modifier, Function2 content, Composer composer, int changed) {
        ContainerBox.containerBox(lb1.real(modifier), content, composer, changed);
    }
}
