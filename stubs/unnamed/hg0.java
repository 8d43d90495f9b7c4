package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** Adapter: androidx.compose.ui.focus.FocusRequester (a final class) under its shrunk name; real is the library requester it wraps. */
public class hg0 {
    public final FocusRequester real = new FocusRequester();
}
