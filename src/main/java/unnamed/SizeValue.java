/*
 * Immutable pair of width and height Dimensions with value equality, a hash built with a
 * multiplier of 31, and a labelled toString. DEFAULT uses UndefinedDimension for both sides.
 */
package unnamed;

/** Defines the size as a combination of [width] and [height]. */
public final class SizeValue {
  public static final SizeValue DEFAULT;

  public final Dimension width;
  public final Dimension height;

  public SizeValue(Dimension width, Dimension height) {
    this.width = width;
    this.height = height;
  }

  static {
    // DEFAULT is built in the static block and reuses the single UndefinedDimension instance for
    // both width and height.
    UndefinedDimension fill = UndefinedDimension.INSTANCE;
    DEFAULT = new SizeValue(fill, fill);
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SizeValue) {
        SizeValue s = (SizeValue) other;
        if (width.equals(s.width) && height.equals(s.height)) return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // For example, a width hash of 3 and a height hash of 4 give 3*31+4 = 97.
    int hash = width.hashCode() * 31;
    hash += height.hashCode();
    return hash;
  }

  @Override
  public final String toString() {
    return "Size(width=" + width + ", height=" + height + ")";
  }
}
