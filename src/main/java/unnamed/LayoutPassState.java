/*
 * Tracks the layout pass flags of one UI tree node and keeps two counters in step with them.
 * lookaheadMeasureCount follows needsRelayout and lookaheadLayoutPending, and lookaheadLayoutCount
 * follows measurePending and placedRequested. Each setter adds one when the first flag of its pair
 * turns on and takes one away when both are off. The count updaters pass each zero crossing up to
 * the parent's state, so ancestors can tell that a subtree has pending work. The class also runs
 * the lookahead measure block under read observation and refreshes cached parent data, asking the
 * parent to remeasure or relayout when that data changes.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode.LayoutState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LayoutPassState {
    public int layoutCount;
    public boolean layoutPending;
    public LookaheadPass lookaheadDelegate;
    public int lookaheadLayoutCount;
    public boolean lookaheadLayoutPending;
    public boolean lookaheadMeasurePending;
    public int lookaheadMeasureCount;
    public final UiNode owner;
    /**
     * Created with a back reference to this state; lookaheadMeasure sets its remeasure flags and
     * updateAlignmentLines caches parent data in it.
     */
    public final PassCallbacks pendingCallbacks;
    public boolean placedRequested;
    public boolean lookaheadMeasured;
    public boolean lookaheadPlaced;
    public boolean measurePending;
    public boolean measured;
    public boolean needsRelayout;
    public int placeCount;
    public LayoutState state = LayoutState.Idle;

    public LayoutPassState(UiNode owner) {
        this.owner = owner;
        this.pendingCallbacks = new PassCallbacks(this);
    }

    /**
     * Returns the outer coordinator of the owner's chain, from which parent data and the lookahead
     * node are read.
     */
    public final MeasureNode getMeasurePassState() {
        return this.owner.coordinatorChain.outer;
    }

    /**
     * Does nothing when no lookahead delegate is set. It works on the delegate's own pass state,
     * whose state is LookaheadMeasuring only while the block runs and goes back to Idle
     * afterwards.
     */
    public final void lookaheadMeasure(long constraints) {
        LookaheadPass delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutPassState layoutPassState = delegate.passState;
            layoutPassState.state = LayoutState.LookaheadMeasuring;
            UiNode node = layoutPassState.owner;
            // The pending flag is cleared before measuring, so a request raised during the measure
            // block stays set afterwards.
            layoutPassState.lookaheadMeasurePending = false;
            delegate.constraints = constraints;
            NodeObserver snapshotObserver = ((HostView) NodeOwners.ownerOf(node)).getSnapshotObserver();
            Function0 measureBlock = delegate.measureBlock;
            Function1 callback = snapshotObserver.lookaheadMeasureCallback;
            // The measure block runs inside observeReads for this node, so the reads it makes are
            // tracked together with lookaheadMeasureCallback.
            snapshotObserver.readObserver.observeReads(node, callback, measureBlock);
            layoutPassState.lookaheadMeasured = true;
            layoutPassState.lookaheadPlaced = true;
            boolean inLookahead = UiNode.usesLookahead(node);
            PassCallbacks callbacks = layoutPassState.pendingCallbacks;
            // A node that uses lookahead gets both lookahead remeasure and relayout flags; any
            // other node gets only the plain remeasured flag.
            if (inLookahead) {
                callbacks.lookaheadRemeasured = true;
                callbacks.lookaheadRelaidOut = true;
            } else {
                callbacks.remeasured = true;
            }
            layoutPassState.state = LayoutState.Idle;
        }
    }

    /**
     * needsRelayout and lookaheadLayoutPending share one unit of lookaheadMeasureCount. Trace from
     * both false: setting this one to true takes the count from 0 to 1. Then setting
     * lookaheadLayoutPending to true leaves it at 1, clearing either flag keeps it at 1, and
     * clearing the second drops it to 0. A call with the current value returns without change.
     */
    public final void setLookaheadLayoutPending(boolean pending) {
        if (this.needsRelayout != pending) {
            this.needsRelayout = pending;
            if (pending && !this.lookaheadLayoutPending) {
                updateMeasureCount(this.lookaheadMeasureCount + 1);
            } else {
                if (pending || this.lookaheadLayoutPending) {
                    return;
                }
                updateMeasureCount(this.lookaheadMeasureCount - 1);
            }
        }
    }

    /**
     * Mirrors the setter above with the two flags swapped; both setters feed the same counter.
     */
    public final void setLookaheadMeasurePending(boolean pending) {
        if (this.lookaheadLayoutPending != pending) {
            this.lookaheadLayoutPending = pending;
            if (pending && !this.needsRelayout) {
                updateMeasureCount(this.lookaheadMeasureCount + 1);
            } else {
                if (pending || this.needsRelayout) {
                    return;
                }
                updateMeasureCount(this.lookaheadMeasureCount - 1);
            }
        }
    }

    /**
     * Same scheme over placedRequested and measurePending, feeding lookaheadLayoutCount through
     * updateLayoutCount.
     */
    public final void setLayoutPending(boolean pending) {
        if (this.placedRequested != pending) {
            this.placedRequested = pending;
            if (pending && !this.measurePending) {
                updateLayoutCount(this.lookaheadLayoutCount + 1);
            } else {
                if (pending || this.measurePending) {
                    return;
                }
                updateLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }

    /**
     * Mirrors setLayoutPending with the two flags swapped.
     */
    public final void setMeasurePending(boolean pending) {
        if (this.measurePending != pending) {
            this.measurePending = pending;
            if (pending && !this.placedRequested) {
                updateLayoutCount(this.lookaheadLayoutCount + 1);
            } else {
                if (pending || this.placedRequested) {
                    return;
                }
                updateLayoutCount(this.lookaheadLayoutCount - 1);
            }
        }
    }

    public final void updateAlignmentLines() {
        PassCallbacks callbacks = this.pendingCallbacks;
        LayoutPassState layoutPassState = callbacks.passState;
        Object parentData = callbacks.parentData;
        UiNode node = this.owner;
        // The main pass is skipped when both the cached and the current parent data are null;
        // otherwise a refresh happens only if the dirty flag is set.
        if (parentData != null || layoutPassState.getMeasurePassState().parentData() != null) {
            if (callbacks.parentDataDirty) {
                callbacks.parentDataDirty = false;
                callbacks.parentData = layoutPassState.getMeasurePassState().parentData();
                UiNode parent = node.parentNode();
                if (parent != null) {
                    // Changed parent data makes the parent remeasure; a node without a parent just
                    // keeps the new cached value.
                    UiNode.requestRemeasure(parent, false, 7);
                }
            }
        }
        LookaheadPass delegate = this.lookaheadDelegate;
        if (delegate != null) {
            LayoutPassState layoutPassState2 = delegate.passState;
            parentData = delegate.parentData;
            // The lookahead side returns early when both its cached value and the lookahead
            // coordinator's parent data are null, or when its dirty flag is clear.
            if (parentData == null) {
                LookaheadNode lookahead = layoutPassState2.getMeasurePassState().lookahead();
                if (lookahead.coordinator.parentData() == null) {
                    return;
                }
            }
            if (!delegate.parentDataDirty) {
                return;
            }
            delegate.parentDataDirty = false;
            LookaheadNode lookahead2 = layoutPassState2.getMeasurePassState().lookahead();
            delegate.parentData = lookahead2.coordinator.parentData();
            // A node that uses lookahead gets its parent remeasured; any other node only asks the
            // parent to relayout.
            if (UiNode.usesLookahead(node)) {
                UiNode parent2 = node.parentNode();
                if (parent2 != null) {
                    UiNode.requestRemeasure(parent2, false, 7);
                    return;
                }
                return;
            }
            UiNode parent3 = node.parentNode();
            if (parent3 != null) {
                UiNode.requestRelayout(parent3, false, 7);
            }
        }
    }

    /**
     * Only a change between zero and nonzero touches the parent, moving its count by one, and that
     * can repeat further up. For example, a child going from 0 to 1 under a parent at 2 makes the
     * parent 3 and stops; under a parent at 0, the parent becomes 1 and passes the change on.
     * While counts change only through these methods, a count is nonzero exactly when the node or
     * some descendant has a pending flag.
     */
    public final void updateLayoutCount(int count) {
        int previous = this.lookaheadLayoutCount;
        this.lookaheadLayoutCount = count;
        if ((previous == 0) != (count == 0)) {
            UiNode parent = this.owner.parentNode();
            LayoutPassState layoutPassState = parent != null ? parent.passState : null;
            if (layoutPassState != null) {
                int parentCount = layoutPassState.lookaheadLayoutCount;
                if (count == 0) {
                    layoutPassState.updateLayoutCount(parentCount - 1);
                } else {
                    layoutPassState.updateLayoutCount(parentCount + 1);
                }
            }
        }
    }

    /**
     * Reads the state from the owner's pass state. In either layout state it sets one lookahead
     * flag, chosen by whether the callbacks are placing children. In lookahead layout only, it
     * also sets measurePending, or placedRequested when a delegate exists and was placed by its
     * parent.
     */
    public final void updateLookaheadFlags() {
        UiNode node = this.owner;
        LayoutState state = node.passState.state;
        LayoutState layingOut = LayoutState.LayingOut;
        LayoutState lookaheadLayingOut = LayoutState.LookaheadLayingOut;
        if (state == layingOut || state == lookaheadLayingOut) {
            PassCallbacks callbacks = this.pendingCallbacks;
            if (callbacks.placingChildren) {
                setLookaheadLayoutPending(true);
            } else {
                setLookaheadMeasurePending(true);
            }
        }
        if (state == lookaheadLayingOut) {
            LookaheadPass delegate = this.lookaheadDelegate;
            if (delegate == null || !delegate.placedByParent) {
                setMeasurePending(true);
            } else {
                setLayoutPending(true);
            }
        }
    }

    /**
     * Propagates zero crossings of lookaheadMeasureCount to the parent in the same way
     * updateLayoutCount does for the layout counter.
     */
    public final void updateMeasureCount(int count) {
        int previous = this.lookaheadMeasureCount;
        this.lookaheadMeasureCount = count;
        if ((previous == 0) != (count == 0)) {
            UiNode parent = this.owner.parentNode();
            LayoutPassState layoutPassState = parent != null ? parent.passState : null;
            if (layoutPassState != null) {
                int parentCount = layoutPassState.lookaheadMeasureCount;
                if (count == 0) {
                    layoutPassState.updateMeasureCount(parentCount - 1);
                } else {
                    layoutPassState.updateMeasureCount(parentCount + 1);
                }
            }
        }
    }
}
