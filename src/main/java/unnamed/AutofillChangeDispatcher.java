/*
 * Turns changes in a node's semantics configuration into Android autofill notifications.
 * dispatchChanges walks the queued PendingChange entries and compares the given old Configuration
 * with the node's current one for each. It reports appearance and disappearance, new text, toggle
 * or fill values, and focus entry or exit through that entry's own platform, view and proxy.
 * buildSnapshot only packages the context and owner with a fresh, empty Configuration.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillValue;
import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntObjectMap;
import androidx.collection.MutableObjectList;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.semantics.SemanticsProperties;

public final class AutofillChangeDispatcher {
    public final AutofillNode owner;
    public final ComposeContext context;
    public final IntObjectMap nodeMap;
    /**
     * Queued entries read by dispatchChanges, each carrying the platform managers, owner view and
     * autofill proxy to notify; the list starts with room for two.
     */
    public final MutableObjectList pendingChanges;

    public AutofillChangeDispatcher(AutofillNode layoutNode, ComposeContext composeContext, MutableIntObjectMap sparseMap) {
        this.owner = layoutNode;
        this.context = composeContext;
        this.nodeMap = sparseMap;
        this.pendingChanges = new MutableObjectList(2);
    }

    /**
     * Builds a snapshot of the owner with a new Configuration and the flag false, leaving the
     * queue of pending changes untouched.
     */
    public final AutofillSnapshot buildSnapshot() {
        Configuration config = new Configuration();
        return new AutofillSnapshot(this.context, false, this.owner, config);
    }

    /**
     * Every queued entry is checked against the same layoutNode and oldConfig, so with two entries
     * the same change is reported twice, once to each entry's platform and view; a null oldConfig
     * makes every old property read as absent.
     */
    public final void dispatchChanges(AutofillNode layoutNode, Configuration oldConfig) {
        MutableObjectList pendingChanges = this.pendingChanges;
        Object[] nodes = pendingChanges.content;
        int size = pendingChanges._size;
        for (int i = 0; i < size; i++) {
            PendingChange pending = (PendingChange) nodes[i];

            // A null current configuration likewise makes every new property absent, so any old
            // text, toggle or fill value is reported as disappearing.
            Configuration newConfig = layoutNode.w();
            int nodeId = layoutNode.semanticsId;
            PlatformManagers platform = pending.platform;
            View ownerView = pending.ownerView;
            ContentDataType oldType = oldConfig == null ? null
                    : (ContentDataType) oldConfig.values.get(SemanticsProperties.INSTANCE.getContentDataType());
            ContentDataType newType = newConfig == null ? null
                    : (ContentDataType) newConfig.values.get(SemanticsProperties.INSTANCE.getContentDataType());
            ContentDataType noneType = ComposeConstants.DATA_TYPE_NONE;
            // When the new content type is DATA_TYPE_NONE, the only notice is a hide, sent when
            // the type has just become NONE; text, toggle and fill values are not compared.
            if (java.util.Objects.equals(newType, noneType)) {
                if (!java.util.Objects.equals(oldType, noneType)) {
                    platform.notifyVisibilityChanged(ownerView, nodeId, false);
                }
            } else {
                // Coming from NONE to a real type reports the node visible before any value
                // comparison, so value notices follow the appearance notice.
                if (java.util.Objects.equals(oldType, noneType) && !java.util.Objects.equals(newType, noneType)) {
                    platform.notifyVisibilityChanged(ownerView, nodeId, true);
                }

                TextValue oldTextValue = oldConfig == null ? null
                        : (TextValue) oldConfig.values.get(SemanticsProperties.INSTANCE.getEditableText());
                String oldText = oldTextValue == null ? null : oldTextValue.text;
                TextValue newTextValue = newConfig == null ? null
                        : (TextValue) newConfig.values.get(SemanticsProperties.INSTANCE.getEditableText());
                String newText = newTextValue == null ? null : newTextValue.text;
                // Text rules: absent to present shows the node, present to absent hides it, and a
                // change between two texts, say "ab" to "abc", sends AutofillValue.forText("abc")
                // only when the new type is DATA_TYPE_TEXT.
                if (!java.util.Objects.equals(oldText, newText)) {
                    if (oldText == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newText == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else if (java.util.Objects.equals(newType, ComposeConstants.DATA_TYPE_TEXT)) {
                        AutofillValue autofillValue = AutofillValue.forText(newText);
                        platform.autofillManager().notifyValueChanged(ownerView, nodeId, autofillValue);
                    }
                }

                ToggleableState oldSelection = oldConfig == null ? null
                        : (ToggleableState) oldConfig.values.get(SemanticsProperties.INSTANCE.getToggleableState());
                ToggleableState newSelection = newConfig == null ? null
                        : (ToggleableState) newConfig.values.get(SemanticsProperties.INSTANCE.getToggleableState());
                // Enum states compare by identity; under DATA_TYPE_TOGGLE, On (ordinal 0) sends a
                // true toggle value and Off (ordinal 1) a false one, while any other state such as
                // Indeterminate leaves isSelected null and sends nothing.
                if (oldSelection != newSelection) {
                    if (oldSelection == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newSelection == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else if (java.util.Objects.equals(newType, ComposeConstants.DATA_TYPE_TOGGLE)) {
                        Boolean isSelected = null;
                        switch (newSelection.ordinal()) {
                            case 0:
                                isSelected = Boolean.TRUE;
                                break;
                            case 1:
                                isSelected = Boolean.FALSE;
                                break;
                        }
                        if (isSelected != null) {
                            AutofillValue autofillValue = AutofillValue.forToggle(isSelected);
                            platform.autofillManager().notifyValueChanged(ownerView, nodeId, autofillValue);
                        }
                    }
                }

                AutofillValueHolder oldValue = oldConfig == null ? null
                        : (AutofillValueHolder) oldConfig.values.get(SemanticsProperties.INSTANCE.getFillableData());
                AutofillValueHolder newValue = newConfig == null ? null
                        : (AutofillValueHolder) newConfig.values.get(SemanticsProperties.INSTANCE.getFillableData());
                // Fill values are compared with equals, so an equal value sends nothing.
                if (!java.util.Objects.equals(oldValue, newValue)) {
                    if (oldValue == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newValue == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else {
                        // Unlike text and toggles, fill data is sent for any content type other
                        // than NONE, passing the holder's stored AutofillValue unchanged.
                        AutofillValue autofillValue = newValue.value;
                        platform.autofillManager().notifyValueChanged(ownerView, nodeId, autofillValue);
                    }
                }
            }

            // Focus is judged by whether the Focused key is present, not by its value, and is
            // checked even for NONE nodes; only a change in presence notifies the entry's proxy.
            boolean wasFocused = oldConfig != null && oldConfig.values.contains(SemanticsProperties.INSTANCE.getFocused());
            boolean isFocused = newConfig != null && newConfig.values.contains(SemanticsProperties.INSTANCE.getFocused());
            if (wasFocused != isFocused) {
                AutofillManagerProxy autofillManager = pending.autofillProxy;
                if (isFocused) {
                    autofillManager.notifyEntered(nodeId);
                } else {
                    autofillManager.notifyExited(nodeId);
                }
            }
        }
    }
}
