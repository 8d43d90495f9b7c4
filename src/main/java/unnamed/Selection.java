/*
 * Immutable text selection holding an anchor and a focus AnchorInfo, plus a flag for whether the
 * handles are crossed. It has value equality and hashing, and its toString labels the anchor as
 * start and the focus as end.
 */
package unnamed;

public final class Selection {
  public final AnchorInfo anchor;
  public final AnchorInfo focus;
  public final boolean handlesCrossed;

  public Selection(AnchorInfo anchor, AnchorInfo focus, boolean handlesCrossed) {
    this.anchor = anchor;
    this.focus = focus;
    this.handlesCrossed = handlesCrossed;
  }

  /** Copies the selection; bit 1 of the mask keeps the old anchor, bit 2 the old focus. */
  public static Selection copy(
      Selection selection,
      AnchorInfo anchor,
      AnchorInfo focus,
      boolean handlesCrossed,
      int mask) {
    // For example, mask 1 keeps the old anchor and takes the new focus, and mask 3 keeps both, so
    // only handlesCrossed changes. handlesCrossed always comes from the argument.
    if ((mask & 0x1) != 0) anchor = selection.anchor;
    if ((mask & 0x2) != 0) focus = selection.focus;
    return new Selection(anchor, focus, handlesCrossed);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Selection)) return false;
    Selection s = (Selection) other;
    // anchor and focus are compared null-tolerantly, then the flag.
    if (!java.util.Objects.equals(anchor, s.anchor)) return false;
    if (!java.util.Objects.equals(focus, s.focus)) return false;
    return handlesCrossed == s.handlesCrossed;
  }

  @Override
  public final int hashCode() {
    // The hash folds anchor, focus and the flag in that order, each step multiplying by 31.
    int hash = anchor.hashCode() * 31;
    hash = (focus.hashCode() + hash) * 31;
    return Boolean.hashCode(handlesCrossed) + hash;
  }

  @Override
  public final String toString() {
    return "Selection(start="
        + anchor
        + ", end="
        + focus
        + ", handlesCrossed="
        + handlesCrossed
        + ")";
  }
}
