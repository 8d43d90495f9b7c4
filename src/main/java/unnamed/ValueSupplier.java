/*
 * Click action that reads one value from a SnapshotStateHolder, chosen by kind. Kind 0 returns the
 * current value, 1 the pending value, 2 the state of snapshot(), and any other kind the result of
 * the lazily held LoadedSnapshot.
 */
package unnamed;

public final class ValueSupplier implements ClickAction {
  public final byte kind;
  public final SnapshotStateHolder stateFlow;

  public ValueSupplier(SnapshotStateHolder stateFlow, byte kind) {
    this.kind = kind;
    this.stateFlow = stateFlow;
  }

  @Override
  public final Object invoke() {
    byte kind = this.kind;
    SnapshotStateHolder stateFlow = this.stateFlow;
    switch (kind) {
      case 0:
        return stateFlow.currentValue();
      case 1:
        return stateFlow.pendingValue();
      case 2:
        return stateFlow.snapshot().state;
      default:
        return ((LoadedSnapshot) stateFlow.lazySnapshot.getValue()).result;
    }
  }
}
