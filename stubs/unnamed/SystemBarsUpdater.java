package unnamed;

import android.view.View;
import androidx.activity.ComponentActivity;

/**
 * Adapter: the body of androidx.activity.EdgeToEdge.enable as a Runnable (newer activity releases
 * keep it to run again when the configuration changes): it asks both styles whether the bars are
 * dark and sets the window up with them.
 */
public final class SystemBarsUpdater implements Runnable {
    private final SystemBarsImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final ComponentActivity activity;
    private final View view;

    public SystemBarsUpdater(SystemBarsImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle,
            ComponentActivity activity, View view) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        impl.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.isDark(view.getResources()), navigationBarStyle.isDark(view.getResources()));
    }
}
