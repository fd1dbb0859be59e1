package app.panels;

import app.callbacks.TernaryFunction;

/**
 * The label of one threshold button of the context panel (app.chat3.ContextPanelLambda, kind 1: the
 * threshold and the session state). The first commit holds no text for it, so, like
 * app.chat3.EmptySlot, it takes its group and emits nothing until the text is found.
 */
public final class PanelTextContent implements TernaryFunction {
    public final int threshold;
    public final int kind;
    public final app.chat3.ChatSessionState state;

    public PanelTextContent(int threshold, int kind, app.chat3.ChatSessionState state) {
        this.threshold = threshold;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object apply(Object scope, Object composer, Object changed) {
        return new app.chat3.EmptySlot().apply(scope, composer, changed);
    }
}
