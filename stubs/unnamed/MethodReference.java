package unnamed;

/**
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl (a bound reference of arity 0, such as
 * viewModel::retry) under an invented name, taking the same arguments; invoking it calls the named
 * no-argument method on the bound receiver. kind is the merged class's selector and changes nothing.
 */
public final class MethodReference implements ClickAction {
    private final Object receiver;
    private final String name;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object invoke() {
        try {
            receiver.getClass().getMethod(name).invoke(receiver);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
