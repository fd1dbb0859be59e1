/*
 * Runs a CleanupAction only while the state field is 0 and neither the cancelled nor the paused
 * adapter reports true. A throwable from the action is caught and discarded, so a failing cleanup
 * does not reach the caller.
 */
package app.chat4;

import app.results.ResultUtils;
import com.ralbetro.mca.CleanupAction;
import com.ralbetro.mca.MainViewModelActionAdapter;

public final class ShutdownGuard {
    public final MainViewModelActionAdapter cancelled;
    public final CleanupAction action;
    public final MainViewModelActionAdapter paused;
    /**
     * Any non-zero value makes runIfIdle return without checking the adapters or running the
     * action.
     */
    public int state;

    public ShutdownGuard(MainViewModelActionAdapter cancelled,
                         CleanupAction action,
                         MainViewModelActionAdapter paused) {
        this.cancelled = cancelled;
        this.action = action;
        this.paused = paused;
    }

    public final void runIfIdle() {
        if (this.state != 0) {
            return;
        }
        // Both adapters' b() results are cast to Boolean; the action runs only when both are
        // false.
        if (!((Boolean) cancelled.b()).booleanValue() && !((Boolean) paused.b()).booleanValue()) {
            try {
                action.get();
            } catch (Throwable throwable) {
                // Failures are ignored.
                ResultUtils.toFailure(throwable);
            }
        }
    }
}
