/*
 * Switches the status and navigation bars of one Android window between light and dark icon styles
 * by editing system UI visibility flags on its decor view. Setting a bar to light also clears that
 * bar's translucency and lets the window draw bar backgrounds, because the light flags take effect
 * only under those conditions. Setting a bar back to dark leaves those window flags as they are.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class SystemBarAppearance extends SystemBarController {
    public final Window window;

    public SystemBarAppearance(Window window) {
        super(0);
        this.window = window;
    }

    @Override
    public final void setLightStatusBar(boolean isLight) {
        if (isLight) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            View decorView = window.getDecorView();
            // This is a read-modify-write, so other visibility bits on the decor view stay as they
            // were and only the light status bar bit changes.
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // The mask clears only the light status bar bit, and the background-drawing window
            // flag added earlier stays in place.
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }

    @Override
    public final void setLightNavigationBar(boolean isLight) {
        if (isLight) {
            // This mirrors the status bar case for the navigation bar, which needs its own
            // translucency flag cleared before the light icons show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // Clears only the light navigation bar bit and keeps every other visibility bit
            // unchanged.
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }
}
