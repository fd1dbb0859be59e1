/*
 * Builds a cancellation event for one browser task and hands it to the dispatcher's c method when
 * b() runs, then returns a0_2.a.
 */
package app.chat3;

import de.a_2;
import de.k_2;
import nd.a0_2;

public final class CancelRequestAction implements a_2 {
    public final int index;
    public final k_2 dispatcher;
    public final BrowserTask session;

    public CancelRequestAction(k_2 unaryFunction, BrowserTask browserTask, int i) {
        this.index = i;
        this.dispatcher = unaryFunction;
        this.session = browserTask;
    }

    @Override
    public final Object b() {
        // Every index, 0 or any other, sends the same event: the session's taskId and
        // navigationId, NavigationError.CANCEL, a null fourth argument and 120.
        switch (this.index) {
            case 0:
                this.dispatcher.c(new BrowserTaskEvent(this.session.taskId, this.session.navigationId, NavigationError.CANCEL, null, 120));
                return a0_2.a;
            default:
                this.dispatcher.c(new BrowserTaskEvent(this.session.taskId, this.session.navigationId, NavigationError.CANCEL, null, 120));
                return a0_2.a;
        }
    }
}
