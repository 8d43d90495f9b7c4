/*
 * Composable lambda with two behaviours chosen by mode. Mode 0 provides LocalIsInPopupLayout as
 * true and runs, as its content, a mode-1 instance of itself built with the same state and holder.
 * Mode 1 emits one layout node with a semantics block, a positioning callback and an alpha that
 * depends on state, and composes inside it the function currently held in valueHolder.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.window.AndroidPopup_androidKt;

public final class ToggleAction implements Function2<Object, Object, Object> {
    /**
     * A value of 0 selects the provider behaviour; any other value selects the layout behaviour.
     */
    public final byte mode;
    public final TextLayout state;
    public final State valueHolder;

    public ToggleAction(TextLayout textLayout, State valueHolder, byte b) {
        this.mode = b;
        this.state = textLayout;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        byte mode = this.mode;
        boolean dirty2 = false;
        State holder = this.valueHolder;
        TextLayout state = this.state;
        ComposerImpl composer = (ComposerImpl) o1;
        int flags = (Integer) o2;
        switch (mode) {
            case 0:
                // Both modes use the same group check; when it fails, skipToGroupEnd leaves the
                // previous output untouched.
                if (composer.N(flags & 1, (flags & 3) != 2 ? true : dirty2)) {
                    ComposeUi.provideLocal(AndroidPopup_androidKt.getLocalIsInPopupLayout().provides(Boolean.TRUE),
                            ComposeFunctions.composableLambda(1022273628, new ToggleAction(state, holder, (byte) 1), composer),
                            composer, 56);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.N(flags & 1, (flags & 3) != 2)) {
                    // Remembered values are read back in call order, so the three rememberedValue
                    // calls must keep their order. The semantics block and the measure policy are
                    // created once, while the position callback is rebuilt whenever the composer
                    // reports that state changed.
                    Object observers = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (observers == empty) {
                        observers = new SwitchLambda((byte) 10);
                        composer.updateRememberedValue(observers);
                    }
                    Function1 semanticsBlock = (Function1) observers;
                    Modifier semantics = SemanticsModifiers.semantics(EmptyModifier.INSTANCE, false, semanticsBlock);
                    boolean invalidate = composer.changed(state);
                    Object it2 = composer.rememberedValue();
                    if (invalidate || it2 == empty) {
                        it2 = new PositionCallback(state, (byte) 1);
                        composer.updateRememberedValue(it2);
                    }
                    // Alpha is 1 once state reports that it can calculate its position, and 0
                    // until then.
                    Modifier measureModifier = ColorHelpers.alpha(ModifierOps.onPositioned(semantics, (Function1) it2),
                            state.getCanCalculatePosition() ? 1.0F : 0.0F);
                    // The content function is read from the holder on every run rather than
                    // remembered, so a new value is picked up on the next composition.
                    Function2<Object, Object, Object> content = (Function2<Object, Object, Object>) holder.getValue();
                    Object root = composer.rememberedValue();
                    if (root == empty) {
                        root = EmptyLayouts.MEASURE_POLICY;
                        composer.updateRememberedValue(root);
                    }
                    MeasurePolicy measurePolicy = (MeasurePolicy) root;
                    int keyHash = Long.hashCode(composer.compositeKeyHashCode);
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierOps.materialize(composer, measureModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNode.U);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(ComposeConstants.SET_MEASURE_POLICY, composer, measurePolicy);
                    ComposeUpdater.set(ComposeConstants.SET_LOCAL_MAP, composer, localMap);
                    ComposeUpdater.set(ComposeConstants.SET_COMPOSITE_KEY_HASH, composer, keyHash);
                    ComposeUpdater.initNode(composer);
                    ComposeUpdater.set(ComposeConstants.SET_MODIFIER, composer, materialized);
                    // The content is composed with change bits 0, leaving the skip decision to it;
                    // end(true) then closes the node.
                    content.invoke(composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
