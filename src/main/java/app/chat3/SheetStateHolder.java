package app.chat3;

import agent.lease.McaAgentSupport;

/**
 * Holds two sheet states. The second one always starts Closed, whatever isOpen says.
 */
public final class SheetStateHolder extends ChatSessionStore {
    public static final e6.c_2 SAVER;
    public final McaAgentSupport closedState;
    public final McaAgentSupport openState;
    /**
     * The two sheets under the names com.ralbetro.mca.ActionCallback kind 8 (copy a text from the sheet) reads: it
     * copies only while agentSupport (the first sheet, openState) is visible, then hides sheetState (the second
     * sheet, closedState) and agentSupport.
     */
    public final McaAgentSupport agentSupport;
    public final McaAgentSupport sheetState;

    static {
        SAVER = new e6.c_2(new MultiCaseLambda(25, (byte) 0), new ChatUiLambdas(24));
    }

    public SheetStateHolder(boolean isOpen) {
        SheetValue sheetValue;
        if (isOpen) {
            sheetValue = SheetValue.Open;
        } else {
            sheetValue = SheetValue.Closed;
        }
        this.openState = new McaAgentSupport(sheetValue);
        this.closedState = new McaAgentSupport(SheetValue.Closed);
        this.agentSupport = this.openState;
        this.sheetState = this.closedState;
        this.expandedState = this.openState;
    }

    /** ChatSessionStore.dispatch: a sheet row's action, run as runAction runs it. */
    @Override
    public final void dispatch(app.callbacks.ValueSupplier action) {
        runAction(action);
    }

    public final boolean isAnyOpen() {
        // Reports open when either state is anything other than Closed.
        if (this.openState.currentState() != SheetValue.Closed || this.closedState.currentState() != SheetValue.Closed) {
            return true;
        }
        return false;
    }

    public final void runAction(de.a_2 action) {
        ee.l_2.i("action", action);
        McaAgentSupport mcaAgentSupport = this.openState;
        // The action runs only while the first sheet is opening or open. Otherwise it is dropped
        // and neither state is refreshed.
        if (!mcaAgentSupport.isOpeningOrOpen()) {
            return;
        }
        action.b();
        // Both states are refreshed only after the action has run.
        mcaAgentSupport.refreshClosedState();
        this.closedState.refreshClosedState();
    }
}
