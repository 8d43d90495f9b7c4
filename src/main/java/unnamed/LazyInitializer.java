package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Function0 lambdas merged into one class, chosen by kind. Kind 27 makes the serializer of RomPage.items. */
public final class LazyInitializer implements Function0<Object> {
    public final byte kind;

    public LazyInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 27:
                return new ArrayListSerializer<>(PageItem.Companion.serializer());
            default:
                throw new IllegalStateException("no lambda of kind " + kind);
        }
    }
}
