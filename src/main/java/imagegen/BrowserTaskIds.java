package imagegen;

import app.chat3.BrowserTask;
import app.chat3.BrowserTaskUpdates;

/**
 * A conversation's browser task updates under the name app.bridge2.StateTransform uses (the same
 * class as BrowserTaskUpdates, which it extends): cancelTask ends a task whose conversation changed
 * owner or lost its history, as BrowserTaskUpdates.invalidate does (inactive, CANCELLED unless
 * already finished, dismissed). The launch and event steps StateTransform also names (create,
 * applyEvent: a task built from a BrowserTaskLaunch, a navigation event applied) are not written yet.
 */
public class BrowserTaskIds extends BrowserTaskUpdates {
    public static BrowserTask cancelTask(BrowserTask task, String reason) {
        return invalidate(task, reason);
    }
}
