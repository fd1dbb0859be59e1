/*
 * Supplies a rectangle for its owner each time it is invoked. Kind 0 returns the owner's stored
 * bounds. Any other kind returns the bounds of whatever currently holds focus at or below the
 * owner's focus target. The focus case returns null when the target's node is detached, when
 * nothing in its subtree has focus, or when no active focus target is found.
 */
package app.runtime3;

import app.callbacks.ValueSupplier;
import app.focus.FocusController;
import app.focus.FocusState;
import app.focus.FocusTarget;
import app.geometry.Bounds;
import app.ui.modifier.ModifierNode;
import app.ui.nodes.NodeUtils;

public final class FocusedRectProvider implements ValueSupplier {
    /**
     * 0 selects the stored owner bounds; every other value selects the focus-based lookup.
     */
    public final int kind;
    public final HostHandle owner;

    public FocusedRectProvider(HostHandle hostHandle, int kind) {
        this.kind = kind;
        this.owner = hostHandle;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return owner.bounds;
            }
            default: {
                FocusTarget focusTarget = owner.focusTarget;
                // A detached node goes straight to null without reading focus state.
                boolean attached = ((ModifierNode) focusTarget).node.attached;
                Bounds rect = null;
                if (attached) {
                    FocusState focusState = focusTarget.focusState();
                    if (focusState.hasFocus()) {
                        if (focusState.isFocused()) {
                            // The target itself is focused, so its own bounds are used with no
                            // reference coordinates.
                            rect = focusTarget.boundsIn(null);
                        } else {
                            // a descendant holds focus: measure it relative to this target
                            FocusTarget activeTarget = NodeUtils.requireOwner(focusTarget)
                                    .getFocusOwner().activeTarget();
                            if (activeTarget != null) {
                                rect = activeTarget.boundsIn(NodeUtils.coordinatesOf(focusTarget));
                            }
                        }
                    }
                }
                // Null here means no rectangle is available, and callers must handle it.
                return rect;
            }
        }
    }
}
