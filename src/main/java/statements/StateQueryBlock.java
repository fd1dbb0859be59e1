package statements;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ralbetro.mca.TuningJobEntity;
import com.ralbetro.mca.TuningJournalEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The query block of TuningDao.loadJobsByStates (kind 4, tuning_job rows) and
 * loadJournalsByStates (kind 5, tuning_journal rows): binds the identity key first and then one
 * state per placeholder of the IN list, and reads every row in the order the query gives, the way
 * DatabaseQueryBlock reads one job or journal row.
 */
public final class StateQueryBlock implements app.callbacks.UnaryFunction {
    public final String query;
    public final String identityKey;
    public final List states;
    public final int kind;

    public StateQueryBlock(String query, String identityKey, List states, int kind) {
        this.query = query;
        this.identityKey = identityKey;
        this.states = states;
        this.kind = kind;
    }

    private static String text(SQLiteStatement statement, int index) {
        return index < 0 || statement.isNull(index) ? null : statement.getText(index);
    }

    private static int column(SQLiteStatement statement, String name) {
        int count = statement.getColumnCount();
        for (int i = 0; i < count; i++) {
            if (name.equals(statement.getColumnName(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object invoke(Object value) {
        SQLiteConnection connection = (SQLiteConnection) value;
        ee.l_2.i("_connection", connection);
        SQLiteStatement statement = connection.prepare(this.query);
        try {
            statement.bindText(1, this.identityKey);
            int index = 2;
            for (Object state : this.states) {
                if (state == null) {
                    statement.bindNull(index);
                } else {
                    statement.bindText(index, state instanceof Enum ? ((Enum<?>) state).name() : state.toString());
                }
                index++;
            }
            return this.kind == 4 ? readJobs(statement) : readJournals(statement);
        } finally {
            statement.close();
        }
    }

    private static List readJobs(SQLiteStatement statement) {
        int jobId = column(statement, "jobId");
        int identityKey = column(statement, "identityKey");
        int state = column(statement, "state");
        int candidateProfileId = column(statement, "candidateProfileId");
        int phase = column(statement, "phase");
        int autoApplyLoadChanges = column(statement, "autoApplyLoadChanges");
        int cancellationRequested = column(statement, "cancellationRequested");
        int failureCode = column(statement, "failureCode");
        int failureSummary = column(statement, "failureSummary");
        int createdAt = column(statement, "createdAt");
        int updatedAt = column(statement, "updatedAt");
        int lastHeartbeatAt = column(statement, "lastHeartbeatAt");
        List rows = new ArrayList();
        while (statement.step()) {
            rows.add(new TuningJobEntity(text(statement, jobId), text(statement, identityKey), text(statement, state),
                    text(statement, candidateProfileId), text(statement, phase),
                    ((int) statement.getLong(autoApplyLoadChanges)) != 0, ((int) statement.getLong(cancellationRequested)) != 0,
                    text(statement, failureCode), text(statement, failureSummary), statement.getLong(createdAt),
                    statement.getLong(updatedAt), statement.getLong(lastHeartbeatAt)));
        }
        return rows;
    }

    private static List readJournals(SQLiteStatement statement) {
        int transactionId = column(statement, "transactionId");
        int identityKey = column(statement, "identityKey");
        int jobId = column(statement, "jobId");
        int pendingProfileId = column(statement, "pendingProfileId");
        int rollbackTargetProfileId = column(statement, "rollbackTargetProfileId");
        int resolvedLoadSignature = column(statement, "resolvedLoadSignature");
        int state = column(statement, "state");
        int stage = column(statement, "stage");
        int recoveryAttempts = column(statement, "recoveryAttempts");
        int createdAt = column(statement, "createdAt");
        int updatedAt = column(statement, "updatedAt");
        List rows = new ArrayList();
        while (statement.step()) {
            rows.add(new TuningJournalEntity(text(statement, transactionId), text(statement, identityKey), text(statement, jobId),
                    text(statement, pendingProfileId), text(statement, rollbackTargetProfileId),
                    text(statement, resolvedLoadSignature), text(statement, state), text(statement, stage),
                    (int) statement.getLong(recoveryAttempts), statement.getLong(createdAt), statement.getLong(updatedAt)));
        }
        return rows;
    }
}
