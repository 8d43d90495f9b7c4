package unnamed;

/** Adapter: R8 outline of a Kotlin string template under an invented name; only concat (its three parts in order). The Compose members are not here. */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
