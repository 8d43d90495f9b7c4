package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;

public final class MappingContinuation extends BlockLambda implements TwoArgFunction {
    public Object input;
    // Selects the variant; both variants run the same mapping.
    public final byte variant;
    public final OneArgFunction mapper;

    public MappingContinuation(ContinuationHandle continuation, OneArgFunction mapper, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((MappingContinuation) create((ContinuationHandle) obj2, (InputScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MappingContinuation) create((ContinuationHandle) obj2, (InputScope) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        switch (this.variant) {
            case 0:
                // Each call gets its own instance, so input is never shared between runs.
                MappingContinuation mappingContinuation = new MappingContinuation(continuation, this.mapper, (byte) 0);
                mappingContinuation.input = obj;
                return mappingContinuation;
            default:
                MappingContinuation mappingContinuation2 = new MappingContinuation(continuation, this.mapper, (byte) 1);
                mappingContinuation2.input = obj;
                return mappingContinuation2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // A failed resume is rethrown before the scope is touched.
                ResultKt.throwOnFailure(obj);
                InputScope scope = (InputScope) this.input;
                // getClass() throws on a null scope before any read.
                scope.getClass();
                // The scope must be an InputScopeImpl, or the cast throws.
                return this.mapper.invoke(((InputScopeImpl) scope).read());
            default:
                ResultKt.throwOnFailure(obj);
                InputScope scope2 = (InputScope) this.input;
                scope2.getClass();
                return this.mapper.invoke(((InputScopeImpl) scope2).read());
        }
    }
}
