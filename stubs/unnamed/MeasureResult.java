package unnamed;

/** Adapter: androidx.compose.ui.layout.MeasureResult (what MeasureScope.layout makes) under the same simple name; no member is called. */
public interface MeasureResult {
}
