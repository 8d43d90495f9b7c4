/*
 * Provides three shared instances chosen by kind: invoke builds a new ColorMath from a fixed
 * packed color for kind 0 or from ColorMath.unset for kind 1, and returns null for any other kind.
 */
package unnamed;

public final class TimeValueSupplier implements ClickAction {
    public static final TimeValueSupplier CLOCK = new TimeValueSupplier((byte) 0);
    public static final TimeValueSupplier FIXED = new TimeValueSupplier((byte) 1);
    public static final TimeValueSupplier NULL_VALUE = new TimeValueSupplier((byte) 2);
    public final byte kind;

    public TimeValueSupplier(byte b) {
        kind = b;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ColorMath(ColorFactory.color(1308617531));
            case 1:
                return new ColorMath(ColorMath.unset);
            default:
                return null;
        }
    }
}
