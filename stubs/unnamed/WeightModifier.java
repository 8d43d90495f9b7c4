package unnamed;

/** Adapter: androidx.compose.foundation.layout.LayoutWeightElement under the invented name WeightModifier; the same as m01. */
public final class WeightModifier extends m01 {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
