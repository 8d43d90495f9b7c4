/*
 * Base view model that keeps the Application given to its constructor in a public field for
 * subclasses.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

public abstract class AppViewModel extends AndroidViewModel {
  public final Application application;

  public AppViewModel(Application application) {
    super(application);
    this.application = application;
  }
}
