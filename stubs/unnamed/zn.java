package unnamed;

import kotlin.jvm.functions.Function2;

/** Adapter: kotlin.jvm.functions.Function2 as the node setter type (ComposeUiNode.SetModifier's…) under its shrunk name. */
public interface zn extends Function2<Object, Object, Object> {
}
