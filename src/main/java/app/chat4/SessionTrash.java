package app.chat4;

import app.recovery.MaintenanceController;
import app.recovery.MaintenanceRequester;
import app.recovery.QuiescenceEvidence;
import app.recovery.TrashOutcome;

/**
 * The DSH home's session trash as the maintenance console's trash, restore and purge commands reach
 * it (MaintenanceManager). Its outcomes are app.recovery's TrashOutcome cases: Trashed and
 * RestoredOutcome carry a transaction id and RolledBackOutcome names a rolled back one, so each step
 * is a journaled maintenance transaction over home/sessions-deleted (the layout BackupIndex.listTrash
 * reads). The journaled executor (AgentQueries.runMaintenance) is not in this code, so the steps fail
 * naming themselves, as the other journaled steps do; the console reports them as failed.
 */
public final class SessionTrash {
    public final MaintenanceController home;

    public SessionTrash(MaintenanceController home) {
        this.home = home;
    }

    public static SessionTrash of(MaintenanceController home) {
        return new SessionTrash(home);
    }

    public TrashOutcome trash(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("SessionTrash.trash: the journaled session trash is not in this code");
    }

    public TrashOutcome restore(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("SessionTrash.restore: the journaled session restore is not in this code");
    }

    public TrashOutcome purge(String sessionId, MaintenanceRequester requester, QuiescenceEvidence quiescence) {
        throw new UnsupportedOperationException("SessionTrash.purge: the journaled session purge is not in this code");
    }
}
