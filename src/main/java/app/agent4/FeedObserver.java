/*
 * Declares callbacks for selecting a key and for snapshots. Defines a static flag whose
 * initializer forces ApprovalChangedEvent to load, plus a default that reports a null result.
 */
package app.agent4;

import app.callbacks.UnaryFunction;
import app.util.ProxyFunction;

public interface FeedObserver extends ExportFilePicker, ActionRunner {
    /**
     * Computed once, when the interface is initialized.
     */
    public static boolean started = computeStarted();

    void onSelect(String key, ProxyFunction proxyFunction);

    void onSnapshot(UnaryFunction unaryFunction);

    // Reading the field forces ApprovalChangedEvent to initialize.
    static boolean computeStarted() {
        ApprovalChangedEvent instance = ApprovalChangedEvent.INSTANCE;
        return true;
    }

    /**
     * Reports "no result" by passing null, so the handler must accept null.
     */
    default void notifyEmpty(ImportResultHandler importResultHandler) {
        importResultHandler.onResult(null);
    }
}
