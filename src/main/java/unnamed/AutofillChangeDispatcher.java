package unnamed;

import android.view.autofill.AutofillValue;

/**
 * Compares a node's old and new semantics configuration and reports visibility, value and focus
 * changes to each pending autofill listener.
 */
public final class AutofillChangeDispatcher {
    public final LayoutNode owner;
    public final ComposeContext context;
    public final SparseMap nodeMap;
    public final PendingList pendingChanges;

    public AutofillChangeDispatcher(LayoutNode layoutNode, ComposeContext composeContext, MutableSparseMap sparseMap) {
        this.owner = layoutNode;
        this.context = composeContext;
        this.nodeMap = sparseMap;
        this.pendingChanges = new PendingList(2);
    }

    public final AutofillSnapshot buildSnapshot() {
        Configuration config = new Configuration();
        return new AutofillSnapshot(this.context, false, this.owner, config);
    }

    /**
     * oldConfig may be null. A missing config is treated as having none of the looked-up values.
     */
    public final void dispatchChanges(LayoutNode layoutNode, Configuration oldConfig) {
        PendingList pendingChanges = this.pendingChanges;
        Object[] nodes = pendingChanges.items;
        int size = pendingChanges.size;
        for (int i = 0; i < size; i++) {
            PendingChange pending = (PendingChange) nodes[i];

            Configuration newConfig = layoutNode.w();
            int nodeId = layoutNode.semanticsId;
            PlatformManagers platform = pending.platform;
            OwnerView ownerView = pending.ownerView;
            DataType oldType = oldConfig == null ? null
                    : (DataType) oldConfig.values.get(ComposeSemantics.CONTENT_DATA_TYPE);
            DataType newType = newConfig == null ? null
                    : (DataType) newConfig.values.get(ComposeSemantics.CONTENT_DATA_TYPE);
            DataType noneType = ComposeConstants.DATA_TYPE_NONE;
            // Once the data type is NONE, only a switch to invisible is reported. Text, toggle and
            // fill-value changes are skipped.
            if (DownloadUiKt.equalsNullable(newType, noneType)) {
                if (!DownloadUiKt.equalsNullable(oldType, noneType)) {
                    platform.notifyVisibilityChanged(ownerView, nodeId, false);
                }
            } else {
                // Leaving NONE makes the node visible again before its values are compared.
                if (DownloadUiKt.equalsNullable(oldType, noneType) && !DownloadUiKt.equalsNullable(newType, noneType)) {
                    platform.notifyVisibilityChanged(ownerView, nodeId, true);
                }

                TextValue oldTextValue = oldConfig == null ? null
                        : (TextValue) oldConfig.values.get(ComposeSemantics.EDITABLE_TEXT);
                String oldText = oldTextValue == null ? null : oldTextValue.text;
                TextValue newTextValue = newConfig == null ? null
                        : (TextValue) newConfig.values.get(ComposeSemantics.EDITABLE_TEXT);
                String newText = newTextValue == null ? null : newTextValue.text;
                // Text that appears or disappears toggles visibility. Only changed text on a
                // TEXT-typed node sends a value.
                if (oldText != newText) {
                    if (oldText == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newText == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else if (DownloadUiKt.equalsNullable(newType, ComposeConstants.DATA_TYPE_TEXT)) {
                        AutofillValue autofillValue = AutofillValue.forText(TextConversions.asText(newText));
                        platform.autofillManager().notifyValueChanged(ownerView, nodeId, autofillValue);
                    }
                }

                SelectionState oldSelection = oldConfig == null ? null
                        : (SelectionState) oldConfig.values.get(ComposeSemantics.TOGGLEABLE_STATE);
                SelectionState newSelection = newConfig == null ? null
                        : (SelectionState) newConfig.values.get(ComposeSemantics.TOGGLEABLE_STATE);
                if (oldSelection != newSelection) {
                    if (oldSelection == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newSelection == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else if (DownloadUiKt.equalsNullable(newType, ComposeConstants.DATA_TYPE_TOGGLE)) {
                        Boolean isSelected = null;
                        // Ordinal 0 maps to checked and ordinal 1 to unchecked. Any other state
                        // sends nothing.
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
                        : (AutofillValueHolder) oldConfig.values.get(ComposeSemantics.FILL_VALUE);
                AutofillValueHolder newValue = newConfig == null ? null
                        : (AutofillValueHolder) newConfig.values.get(ComposeSemantics.FILL_VALUE);
                // Fill values are compared with equalsNullable, so an equal value sends nothing.
                if (!DownloadUiKt.equalsNullable(oldValue, newValue)) {
                    if (oldValue == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, true);
                    } else if (newValue == null) {
                        platform.notifyVisibilityChanged(ownerView, nodeId, false);
                    } else {
                        AutofillValue autofillValue = newValue.value;
                        platform.autofillManager().notifyValueChanged(ownerView, nodeId, autofillValue);
                    }
                }
            }

            // Focus is compared even for NONE-typed nodes, and it is reported through the proxy,
            // not the platform manager.
            boolean wasFocused = oldConfig != null && oldConfig.values.contains(ComposeSemantics.FOCUSED);
            boolean isFocused = newConfig != null && newConfig.values.contains(ComposeSemantics.FOCUSED);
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
