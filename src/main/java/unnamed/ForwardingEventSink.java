package unnamed;

public final class ForwardingEventSink extends kb1 implements l72 {
   public final aj0 delegate;

   public ForwardingEventSink(aj0 delegate) {
      this.delegate = delegate;
      super();
   }

   @Override
   public final void k0(u72 event) {
      // Each event goes straight to the delegate, with no filtering or buffering.
      this.delegate.k(event);
   }
}
