package dsh;

import app.recovery.AdmissionResult;
import app.recovery.CommittedOutcome;
import app.recovery.MaintenanceRequester;
import app.recovery.NoChangeOutcome;
import app.recovery.QuiescenceEvidence;
import app.recovery.RecoveryRequiredOutcome;
import app.recovery.RejectedUpgrade;
import app.recovery.RolledBackUpgrade;
import app.recovery.UpgradeTransaction;

/**
 * Confirms the committed closure after the managed host started: the step and the confirmation are
 * the requester (phase as owner, operation id, reason) and the quiescence evidence of
 * UpgradeTransaction.confirmAfterStart, whose answer is given as a ConfirmationResult. Which outcome
 * becomes which is this class's reading (the caller only logs it): no change -> skipped (its
 * reason), committed -> committed, rolled back -> rolled back, recovery required -> pending (the
 * recovery still owes the answer), a rejected maintenance -> superseded (another maintenance holds
 * the host); records carry the outcome's own words.
 */
public final class UpgradeConfirmer {
    public final UpgradeTransaction transaction;

    public UpgradeConfirmer(UpgradeTransaction transaction) {
        this.transaction = transaction;
    }

    public final ConfirmationResult confirm(MaintenanceStep step, SelectorConfirmation confirmation) {
        AdmissionResult result = this.transaction.confirmAfterStart(
                new MaintenanceRequester(step.phase, step.operationId, step.reason),
                new QuiescenceEvidence(confirmation.detail));
        if (result instanceof NoChangeOutcome) {
            return new ConfirmationSkipped(((NoChangeOutcome) result).reason);
        }
        if (result instanceof CommittedOutcome) {
            CommittedOutcome committed = (CommittedOutcome) result;
            return new ConfirmationCommitted(new ConfirmationRecord(
                    "candidate " + committed.candidateId + " committed as " + committed.fingerprint));
        }
        if (result instanceof RolledBackUpgrade) {
            return new ConfirmationRolledBack(new ConfirmationRecord(((RolledBackUpgrade) result).failure.message));
        }
        if (result instanceof RecoveryRequiredOutcome) {
            return new ConfirmationPending(new ConfirmationRecord(((RecoveryRequiredOutcome) result).failure.message));
        }
        if (result instanceof RejectedUpgrade) {
            return new ConfirmationSuperseded(new ConfirmationRecord(((RejectedUpgrade) result).failure.message));
        }
        return new ConfirmationFailed(String.valueOf(result));
    }
}
