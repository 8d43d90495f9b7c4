package unnamed;

/** Adapter: MouseWheelScrollingLogic's channel of wheel steps (its private state) under an invented name; no member is called here. */
public interface DispatchQueue {
}
