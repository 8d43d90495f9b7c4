package unnamed;

import android.app.Application;

/**
 * Base view model that keeps the Application it was created with.
 */
public abstract class AppViewModel extends ViewModelBase {
  public final Application application;

  public AppViewModel(Application application) {
    this.application = application;
  }
}
