/*
 * Turns a failed sign-in into changes of the view model's sign-in UI state. invoke takes the
 * throwable as its second argument, builds a fresh instance that holds it, and runs invokeSuspend
 * at once. invokeSuspend updates viewModel.uiState with a compare-and-set retry loop. A
 * ServerUnreachableException marks the form's pending sign-in as Ready with the stored action. An
 * ApiError puts a message from ErrorMessages into the form. Any other throwable is rethrown
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;

public final class ErrorStateUpdater extends ContinuationImpl implements Function3<Object, Object, Object, Object> {
    public final SignInViewModel viewModel;
    public final ServerInfo action;

    public Throwable exception;

    public ErrorStateUpdater(final SignInViewModel viewModel, final ServerInfo action, final Continuation continuation) {
        super(3, continuation);
        this.viewModel = viewModel;
        this.action = action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Each call gets its own instance, so the exception stored below belongs only to this run.
        final ErrorStateUpdater errorStateUpdater = new ErrorStateUpdater(this.viewModel, this.action, (Continuation) o3);
        errorStateUpdater.exception = (Throwable) o2;
        final Unit unit = Unit.INSTANCE;
        // invokeSuspend runs synchronously here; its return value is dropped and Unit is returned
        // instead.
        errorStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final MutableStateFlow uiState = this.viewModel.uiState;
        final Throwable exception = this.exception;
        // Rethrows if the resumed value is a failed Result; for Unit this does nothing.
        ResultKt.throwOnFailure(o);
        if (exception instanceof ServerUnreachableException) {
            Object value;
            SignInUiState signInUiState;
            // Rereads the state and rebuilds the copy until compareAndSet succeeds, so a
            // concurrent change to uiState is never overwritten with stale data.
            do {
                value = uiState.getValue();
                signInUiState = (SignInUiState) value;
            } while (!uiState.compareAndSet(value,
                    SignInUiState.copy(signInUiState, null, null, false, null, false,
                    SignInForm.copy(signInUiState.form, new PendingSignIn.Ready(this.action, true), null, false, null, null, null, 62), null, false, false, null, 991)));
        } else {
            if (!(exception instanceof ApiError)) {
                // Any throwable that is not an ApiError is rethrown as is, including checked ones,
                // without wrapping.
                throw sneakyThrow(exception);
            }
            Object value2;
            SignInUiState signInUiState2;
            do {
                value2 = uiState.getValue();
                signInUiState2 = (SignInUiState) value2;
            } while (!uiState.compareAndSet(value2,
                    SignInUiState.copy(signInUiState2, null, null, false, null, false,
                    SignInForm.copy(signInUiState2.form, null, null, false, ErrorMessages.fromThrowable((ApiError) exception), null, null, 55), null, false, false, null, 991)));
        }
        return Unit.INSTANCE;
    }

    // Rethrows any Throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
