package app.chat3;

import agent.lease.McaAgentSupport;

/**
 * The input bar's sheet holder (SheetStateHolder, the one class, extends it) under the name
 * ComposerBar and ChatShellCallback give it: expandedState is the sheet the more button opens (its
 * first, openState), and dispatch runs a sheet row's action the way the holder runs it (only while
 * that sheet is open, then both sheets close).
 */
public abstract class ChatSessionStore {
    public McaAgentSupport expandedState;

    public abstract void dispatch(app.callbacks.ValueSupplier action);
}
