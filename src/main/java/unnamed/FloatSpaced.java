package unnamed;

public interface FloatSpaced extends ContextElement {
  @Override
  default ContextKey getKey() {
    // Every implementation shares the FLOAT_SPACED key unless it overrides getKey.
    return ElementKeys.FLOAT_SPACED;
  }

  float getSpacing();
}
