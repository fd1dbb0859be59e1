package app.chat3;

import app.callbacks.UnaryFunction;

/**
 * A page's pick callback: the picked item goes to the handler, then the page is closed. Worked out
 * from ViewportGestureLambda (kind 0: a file picked in the file library) and EditorDialogContent
 * (kind 1: the edited assistant saved); both rebuild it when the handler or closePage changes.
 */
public final class IdCallback implements UnaryFunction {
    public final de.k_2 handler;
    public final de.a_2 closePage;
    public final int kind;

    public IdCallback(de.k_2 handler, de.a_2 closePage, int kind) {
        this.handler = handler;
        this.closePage = closePage;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        this.handler.invoke(item);
        this.closePage.invoke();
        return nd.a0_2.a;
    }
}
