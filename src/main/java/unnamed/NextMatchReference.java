/*
 * Exposes Kotlin's MatchResult.next as a one-argument function, so callers can step from one regex
 * match to the following one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class NextMatchReference extends FunctionReferenceBase implements Function1 {
    /**
     * A single shared instance serves every caller.
     */
    public static final NextMatchReference INSTANCE = new NextMatchReference(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public NextMatchReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        MatchResult cursor = (MatchResult) argument;
        // Throws NullPointerException for a null match instead of calling next on it.
        cursor.getClass();
        return cursor.next();
    }
}
