package unnamed;

public final class NextMatchReference extends FunctionReferenceBase implements OneArgFunction {
    /**
     * Single shared instance; arity 1 because invoke takes only the cursor.
     */
    public static final NextMatchReference INSTANCE = new NextMatchReference(1, MatchCursor.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public NextMatchReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {
        MatchCursor cursor = (MatchCursor) argument;
        // A null cursor throws here, before next() runs.
        cursor.getClass();
        return cursor.next();
    }
}
