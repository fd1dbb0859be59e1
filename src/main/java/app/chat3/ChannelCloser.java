/*
 * Runs a close action on the two sheet controllers of a SheetStateHolder, chosen by kind. Kind 0
 * calls refreshClosedState on both; any other kind calls it on at most one, checking closedState
 * first and then openState, and skips any controller whose currentState() is already
 * SheetValue.Closed.
 */
package app.chat3;

import agent.lease.McaAgentSupport;

public final class ChannelCloser implements app.callbacks.ValueSupplier {
    public final SheetStateHolder channels;
    public final int kind;

    public ChannelCloser(SheetStateHolder holder, int i) {
        this.kind = i;
        this.channels = holder;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SheetStateHolder holder = this.channels;
                holder.openState.refreshClosedState();
                holder.closedState.refreshClosedState();
                return nd.a0_2.a;
            default:
                SheetStateHolder holder2 = this.channels;
                McaAgentSupport sheetController = holder2.openState;
                McaAgentSupport sheetController2 = holder2.closedState;
                // Only one controller is refreshed per call: if closedState is not Closed,
                // openState is left alone even when it is open too.
                if (sheetController2.currentState() != SheetValue.Closed) {
                    sheetController2.refreshClosedState();
                } else if (sheetController.currentState() != SheetValue.Closed) {
                    sheetController.refreshClosedState();
                }
                return nd.a0_2.a;
        }
    }
}
