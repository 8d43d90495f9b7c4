/*
 * Flow collector whose kind picks the reaction to each value. Kind 0 ignores the value and, on API
 * 34 or later, starts stylus handwriting on the platform's view. Any other kind reads the value as
 * a float and passes it to the holder's scroll state. It never suspends and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;

public final class ViewCallbackAction implements kotlinx.coroutines.flow.FlowCollector {
    public final byte kind;
    public final Object target;

    public ViewCallbackAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                PlatformManagers platform = (PlatformManagers) target;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    platform.inputMethodManager().startStylusHandwriting((View) platform.view);
                }
                break;
            default:
                float v = ((Number) value).floatValue();
                TextStateHolder holder = (TextStateHolder) target;
                holder.scrollState.update(v);
                break;
        }
        return Unit.INSTANCE;
    }
}
