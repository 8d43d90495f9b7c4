package unnamed;

/**
 * Adapter: R8 outlines of inlined Kotlin code under an invented name; only those: startBuilder
 * appends its five parts to a new builder, hashBoolean is one data-class hashCode step,
 * (acc + hash(value)) * multiplier; elementMinusKey, elementPlus and elementGet are
 * CoroutineContext.Element's default minusKey, plus and get; formatSize is the app's. The Compose members are not here.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static StringBuilder startBuilder(String first, String second, String third, String fourth, String fifth) {
        return Strings.begin(first, second, third, fourth, fifth);
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }

    public static ExecutionContext elementMinusKey(ContextEntry element, ContextKey key) {
        return yu.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static ExecutionContext elementPlus(ContextEntry element, ExecutionContext context) {
        return yu.of(kotlin.coroutines.CoroutineContext.Element.DefaultImpls.plus(element, context));
    }

    public static ContextEntry elementGet(ContextEntry element, ContextKey key) {
        return (ContextEntry) kotlin.coroutines.CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The app's byte-size text (Formatting.formatSize), outlined here by R8. */
    public static String formatSize(long bytes) {
        return Formatting.formatSize(bytes);
    }
}
