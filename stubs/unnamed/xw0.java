package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 as the node factory type (ComposeUiNode.Constructor's) under its shrunk name. */
public interface xw0 extends Function0<Object> {
}
