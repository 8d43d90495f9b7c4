package unnamed;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

/** Adapter: kotlin.jvm.internal.ClassBasedDeclarationContainer under its shrunk name; a is getJClass. */
public interface ql extends ClassBasedDeclarationContainer {
    default Class<?> a() {
        return getJClass();
    }
}
