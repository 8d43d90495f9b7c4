package unnamed;

import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.jvm.functions.Function0 under the invented name ClickAction (click handlers, progress and value suppliers). */
public interface ClickAction extends Function0<Object> {
}
