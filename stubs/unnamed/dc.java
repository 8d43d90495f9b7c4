package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

/** Adapter: the shrunk holder of sun.misc.Unsafe; a is the Unsafe instance (theUnsafe). */
public final class dc {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private dc() {
    }
}
