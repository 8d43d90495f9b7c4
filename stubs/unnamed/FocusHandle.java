package unnamed;

/** Adapter: androidx.compose.ui.focus.FocusRequester under the invented name FocusHandle; the same as hg0 and Callbacks. */
public class FocusHandle extends Callbacks {
}
