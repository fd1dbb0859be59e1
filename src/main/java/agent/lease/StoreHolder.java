/*
 * Holds a StatusReporter under the name store, which must be non-null.
 */
package agent.lease;

import app.util.Checks;

import com.ralbetro.mca.StatusReporter;

public final class StoreHolder {
    public final StatusReporter store;

    public StoreHolder(StatusReporter localLlmStateStore, int variant) {
        // Both branches of variant perform the same check and assignment, so the variant value
        // does not change the result.
        switch (variant) {
            case 1:
                Checks.requireNotNull("store", localLlmStateStore);
                this.store = localLlmStateStore;
                return;
            default:
                Checks.requireNotNull("store", localLlmStateStore);
                this.store = localLlmStateStore;
                return;
        }
    }
}
