/*
 * Launches a coroutine in the given scope that runs an OpenSheetBlock against a PanelState. kind
 * chooses both the mode number passed to the block and whether a check runs first. Kind 0 launches
 * without a check and returns Unit. Kind 1 launches only when canClose is true, any other kind
 * only when canOpen is true, and both return whether they launched. A true result means the
 * coroutine was started, not that the panel has finished moving.
 */
package app.agent.ui2;

import app.callbacks.ValueSupplier;
import kotlin.Unit;
import dh.a0_2;
import coroutines.LaunchKt;
import panel.PanelState;

public final class SheetOpener implements ValueSupplier {
    public final int kind;
    public final a0_2 scope;
    public final PanelState state;

    /**
     * Always kind 0; the three-argument constructor takes the kind explicitly.
     */
    public SheetOpener(a0_2 scope, PanelState state) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
    }

    public SheetOpener(PanelState state, a0_2 scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                OpenSheetBlock openSheetBlock = new OpenSheetBlock(state, null, 0);
                LaunchKt.launch(scope, null, null, openSheetBlock, 3);
                return Unit.INSTANCE;
            }
            case 1: {
                PanelState panelState = state;
                boolean canClose = panelState.canClose();
                // When the panel cannot close, false is returned and no coroutine is started.
                if (!canClose) return canClose;
                OpenSheetBlock openSheetBlock = new OpenSheetBlock(panelState, null, 2);
                LaunchKt.launch(scope, null, null, openSheetBlock, 3);
                return true;
            }
            default: {
                PanelState panelState = state;
                boolean canOpen = panelState.canOpen();
                // When the panel cannot open, false is returned and nothing is launched; otherwise
                // mode 1 is passed to the block.
                if (!canOpen) return canOpen;
                OpenSheetBlock openSheetBlock = new OpenSheetBlock(panelState, null, 1);
                LaunchKt.launch(scope, null, null, openSheetBlock, 3);
                return true;
            }
        }
    }
}
