package dsh;

import app.recovery.UpgradeTransaction;

/**
 * The DSH closure upgrade as the post-start confirmation sees it (app.chat4.DshMaintenance.coordinator,
 * McaMaintenanceContinuation case 3): the committed selector (its id names the confirmation step) and
 * the confirmer that runs the upgrade transaction's post-start confirmation. Both work on the
 * maintenance state's one upgrade transaction (MaintenanceController.gatewayServer).
 */
public final class UpgradeCoordinator {
    public final UpgradeTransaction transaction;
    public final CommittedSelector selector;
    public final UpgradeConfirmer confirmer;

    public UpgradeCoordinator(UpgradeTransaction transaction) {
        ee.l_2.i("transaction", transaction);
        this.transaction = transaction;
        this.selector = new CommittedSelector(transaction);
        this.confirmer = new UpgradeConfirmer(transaction);
    }
}
