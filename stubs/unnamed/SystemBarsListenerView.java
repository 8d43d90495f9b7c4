package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/**
 * Adapter: the hidden view newer androidx.activity releases add to the decor view so that
 * edge-to-edge set-up runs again when the configuration (e.g. dark mode) changes.
 */
public final class SystemBarsListenerView extends View {
    private final Runnable updater;

    public SystemBarsListenerView(Runnable updater, Context context) {
        super(context);
        this.updater = updater;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updater.run();
    }
}
