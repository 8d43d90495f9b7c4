/*
 * Wraps another is1 and caches the result of its last b call. It reuses that result when start,
 * layout direction and size match the previous call.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public final class MemoizingReader implements is1 {
   public ru0 lastStart;
   public LayoutDirection lastSource;
   public ru0 lastEnd;
   public ju0 cachedResult;
   public final is1 source;

   public MemoizingReader(is1 source) {
      this.source = source;
   }

   @Override
   public final long b(IntRect anchor, long start, LayoutDirection source, long size) {
      ju0 cachedResult = this.cachedResult;
      if (cachedResult != null) {
         ru0 lastStart = this.lastStart;
         boolean matches = false;
         // The anchor rect is not part of the cache key, so a call that differs only in anchor
         // returns the cached value. A null lastEnd counts as a mismatch, and nothing is reused
         // until the first call fills the cache.
         if ((lastStart == null ? false : ru0.a(lastStart.a, start)) && this.lastSource == source) {
            ru0 lastEnd = this.lastEnd;
            if (lastEnd != null ? ru0.a(lastEnd.a, size) : matches) {
               return cachedResult.a;
            }
         }
      }
      long computed = this.source.b(anchor, start, source, size);
      this.lastStart = new ru0(start);
      this.lastSource = source;
      this.lastEnd = new ru0(size);
      this.cachedResult = new ju0(computed);
      return computed;
   }
}
