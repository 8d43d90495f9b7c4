package unnamed;

/** Adapter: androidx.compose.ui.focus.FocusRequester under the invented name Callbacks; the same as hg0 and FocusHandle. */
public class Callbacks extends hg0 {
}
