package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 as the click and value lambdas Compose takes (onClick). */
public interface ClickAction extends Function0<Object> {
}
