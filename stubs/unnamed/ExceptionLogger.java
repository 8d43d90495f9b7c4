package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Own type: the message lambda (R8's kind 12) CoroutineExceptionHandlerImpl hands to
 * ListUtil.report: names the owner and the scope the error escaped from.
 */
public final class ExceptionLogger implements Function0<String> {
    public final TaskOwner owner;
    public final Object scope;
    public final byte kind;

    public ExceptionLogger(TaskOwner owner, Object scope, byte kind) {
        this.owner = owner;
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "Unhandled exception in " + scope + " of " + owner;
    }
}
