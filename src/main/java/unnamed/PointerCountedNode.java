/*
 * Keeps one packed atomic int per node, changed through an AtomicIntegerFieldUpdater and also read
 * and compare-and-swapped through Unsafe at the same field offset. Every test compares the whole
 * int with expectedPointers() and also requires b() to be non-null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerCountedNode extends dr implements sg1 {
   public static final AtomicIntegerFieldUpdater pointerUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class,
         "cleanedAndPointers$volatile");
   public static final long pointersOffset;
   public final long address;
   // the pointer count lives in the upper 16 bits, the cleaned count in the lower bits
   private volatile int cleanedAndPointers$volatile;

   static {
      try {
         pointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable undeclared$) {
         throw rethrow$(undeclared$);
      }
   }

   public PointerCountedNode(long address, PointerCountedNode parent, int pointers) {
      super(parent);
      this.address = address;
      // Starts with the pointer count in the upper half and zero below it; for example, 2 pointers
      // gives 131072.
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   @Override
   public final boolean c() {
      return UnsafeAccess.UNSAFE.getIntVolatile(this, pointersOffset) == this.expectedPointers() && this.b() != null;
   }

   /**
    * Subtracts one pointer, 65536. For example, 1 pointer with a lower count of 3 is 65539;
    * release leaves 3, which returns true when expectedPointers() is 3 and b() is non-null.
    */
   public final boolean release() {
      return pointerUpdater.addAndGet(this, -65536) == this.expectedPointers() && this.b() != null;
   }

   /**
    * Adds 1 to the lower count, not to the pointer half, and calls d() on the increment that makes
    * the packed value equal expectedPointers().
    */
   public final void acquire() {
      if (pointerUpdater.incrementAndGet(this) == this.expectedPointers()) {
         this.d();
      }
   }

   /**
    * Adds one pointer through a compare-and-swap retry, but returns false without adding it once
    * the node already meets the same condition c() tests.
    */
   public final boolean tryAcquire() {
      Unsafe unsafe;
      long offset;
      int cur;
      do {
         unsafe = UnsafeAccess.UNSAFE;
         offset = PointerCountedNode.pointersOffset;
         cur = unsafe.getIntVolatile(this, offset);
         if (cur == this.expectedPointers() && this.b() != null) {
            return false;
         }
      } while (!unsafe.compareAndSwapInt(this, offset, cur, cur + 65536));
      return true;
   }

   public abstract int expectedPointers();

   public abstract void launch(int pointers, yu context);

   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
