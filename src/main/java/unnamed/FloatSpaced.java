/*
 * Motion duration scale whose scale factor is whatever getSpacing returns, registered under the
 * shared Key.
 */
package unnamed;

public interface FloatSpaced extends androidx.compose.ui.MotionDurationScale {
  @Override
  default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
    return Key;
  }

  float getSpacing();

  @Override
  default float getScaleFactor() {
    return getSpacing();
  }
}
