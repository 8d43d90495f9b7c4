package unnamed;

/** Adapter: androidx.compose.ui.node.Owner (AndroidComposeView) under an invented name; only its snapshot observer. */
public interface HostView {
    NodeObserver getSnapshotObserver();
}
