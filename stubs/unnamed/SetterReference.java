package unnamed;

/**
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl of a bound one-Boolean setter
 * (viewModel::setWifiOnly) under an invented name; k calls the named setter with the value.
 */
public final class SetterReference extends ReferenceWrapper implements aj0 {
    public SetterReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        super(arity, receiver, owner, name, signature, flags, variant);
    }

    @Override
    public Object k(Object value) {
        return call(new Class[] {boolean.class}, value);
    }

    @Override
    public Object invoke(Object value) {
        return k(value);
    }
}
