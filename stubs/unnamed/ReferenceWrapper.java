package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * Adapter: kotlin.jvm.internal.FunctionReferenceImpl of a bound no-argument method (viewModel::retry)
 * under an invented name (the library class can't also be a pi0: both are kotlin.Function, raw and
 * typed); a calls the named public method on the receiver. variant tells apart the references R8
 * merged into one class and is not read.
 */
public class ReferenceWrapper implements pi0, kotlin.Function<Object> {
    public final Object receiver;
    public final String name;

    public ReferenceWrapper(int arity, Object receiver, Class owner, String name, String signature, int flags, byte variant) {
        this.receiver = receiver;
        this.name = name;
    }

    @Override
    public Object a() {
        return call(new Class[0]);
    }

    /** Calls the named method of the receiver with the given arguments. */
    protected Object call(Class[] types, Object... args) {
        try {
            Object result = receiver.getClass().getMethod(name, types).invoke(receiver, args);
            return result == null ? kotlin.Unit.INSTANCE : result;
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReferenceWrapper && ((ReferenceWrapper) other).receiver == receiver
                && ((ReferenceWrapper) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + name.hashCode();
    }
}
