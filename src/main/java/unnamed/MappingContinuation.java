/*
 * Wraps a mapper function as a two-argument block that is started with a scope and a completion
 * handle. invoke first calls create to make a fresh copy bound to that scope, then runs the copy's
 * invokeSuspend, which reads one value from the scope and returns the mapper's result for it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MappingContinuation extends BlockLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the scope passed to create; it stays null on an instance built only by the
     * constructor.
     */
    public Object input;
    // Selects the variant; both variants run the same mapping.
    public final byte variant;
    public final Function1 mapper;

    public MappingContinuation(ContinuationHandle continuation, Function1 mapper, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.variant) {
            case 0:
                return ((MappingContinuation) create((ContinuationHandle) completion, (InputScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MappingContinuation) create((ContinuationHandle) completion, (InputScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object input) {
        switch (this.variant) {
            case 0:
                MappingContinuation mappingContinuation = new MappingContinuation(continuation, this.mapper, (byte) 0);
                mappingContinuation.input = input;
                return mappingContinuation;
            default:
                MappingContinuation mappingContinuation2 = new MappingContinuation(continuation, this.mapper, (byte) 1);
                mappingContinuation2.input = input;
                return mappingContinuation2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0:
                // Rethrows the failure if the resumed result is a failed Result, so the mapper
                // never runs after an error.
                ResultKt.throwOnFailure(result);
                InputScope scope = (InputScope) this.input;
                // Acts as a null check: it throws NullPointerException when invokeSuspend runs on
                // an instance that has no bound scope.
                scope.getClass();
                // The scope must be an InputScopeImpl, or the cast throws ClassCastException.
                return this.mapper.invoke(((InputScopeImpl) scope).read());
            default:
                ResultKt.throwOnFailure(result);
                InputScope scope2 = (InputScope) this.input;
                scope2.getClass();
                return this.mapper.invoke(((InputScopeImpl) scope2).read());
        }
    }
}
