package unnamed;

import android.view.autofill.AutofillValue;

/** Adapter: androidx.compose.ui.autofill's fillable data (AndroidFillableData) under an invented name; value is its platform AutofillValue. */
public final class AutofillValueHolder {
    public AutofillValue value;
}
