package dsh;

import app.recovery.ClosureSelector;
import app.recovery.UpgradeTransaction;
import com.ralbetro.mca.RuntimeStore;

/**
 * The closure selector an upgrade committed (closure/selector.json, the transaction's selector
 * store). Its id is the committed closure's fingerprint, "none" while nothing is committed.
 */
public final class CommittedSelector {
    public final UpgradeTransaction transaction;

    public CommittedSelector(UpgradeTransaction transaction) {
        this.transaction = transaction;
    }

    public final String id() {
        ClosureSelector committed = ((RuntimeStore) this.transaction.selectorStore).loadCommittedState();
        return committed == null ? "none" : committed.fingerprint;
    }
}
