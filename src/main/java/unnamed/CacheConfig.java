/*
 * Measure result built from fixed values. Width, height and the extras map are returned as given,
 * and the onLoad transform is handed back as the rulers function. Placing children passes the
 * state's current entry to the onUpdate transform.
 */
package unnamed;

import java.util.Map;

public final class CacheConfig implements androidx.compose.ui.layout.MeasureResult {
  public final int widthPx;
  public final int heightPx;
  public final Map extras;
  public final Transform onLoad;
  public final Transform onUpdate;
  public final CacheState state;

  public CacheConfig(
      int widthPx,
      int heightPx,
      Map extras,
      Transform onLoad,
      Transform onUpdate,
      CacheState state) {
    this.widthPx = widthPx;
    this.heightPx = heightPx;
    this.extras = extras;
    this.onLoad = onLoad;
    this.onUpdate = onUpdate;
    this.state = state;
  }

  @Override
  public final int getHeight() {
    return heightPx;
  }

  @Override
  public final int getWidth() {
    return widthPx;
  }

  @Override
  public final Map getAlignmentLines() {
    return extras;
  }

  @Override
  public final void placeChildren() {
    // The entry is read when placement runs, not at construction, so the state's latest entry is
    // used.
    Object entry = state.entry;
    onUpdate.apply(entry);
  }

  @Override
  public final kotlin.jvm.functions.Function1 getRulers() {
    return onLoad;
  }
}
