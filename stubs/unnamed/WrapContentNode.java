package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Adapter: androidx.compose.foundation.layout's WrapContentNode (internal) under an invented
 * name; layoutResult is its alignmentCallback: (IntSize as ru0, LayoutDirection) to IntOffset (ju0).
 */
public abstract class WrapContentNode {
    public Function2 layoutResult;
}
