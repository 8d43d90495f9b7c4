package unnamed;

/**
 * Adapter: androidx.core.view.WindowInsetsControllerCompat.Impl (package-private in core) under an
 * invented name; setLightStatusBar = setAppearanceLightStatusBars, setLightNavigationBar =
 * setAppearanceLightNavigationBars. The int is the tag R8 gives constructors of merged classes.
 */
public abstract class SystemBarController {
    public SystemBarController(int mergedClassTag) {
    }

    public abstract void setLightStatusBar(boolean isLight);

    public abstract void setLightNavigationBar(boolean isLight);
}
