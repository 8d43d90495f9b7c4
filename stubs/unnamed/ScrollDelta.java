package unnamed;

/** Adapter: MouseWheelScrollingLogic's MouseWheelScrollDelta (private) under an invented name; immediate is shouldApplyImmediately. */
public final class ScrollDelta {
    public boolean immediate;
}
