package unnamed;

/** A pair of a transition part and an animation part. */
public final class TransitionPair {
  public final TransitionPart first;
  public final AnimationPart second;

  /**
   * Stores both parts as given; no null check is made.
   */
  public TransitionPair(TransitionPart first, AnimationPart second) {
    this.first = first;
    this.second = second;
  }
}
