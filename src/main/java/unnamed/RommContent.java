package unnamed;

import androidx.compose.runtime.Composer;
import com.zenvevio.romm.RommActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The activity's content block (the lowered setContent lambda); it draws RommScreens.RommThemedScreen. */
public final class RommContent implements Function2<Composer, Integer, Unit> {
    private final RommActivity activity;

    public RommContent(RommActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Bits 0-1 of changed equal to 2 mean nothing changed, so a skipping composer may skip.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            RommScreens.RommThemedScreen(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
