/*
 * One class that acts as two suppliers, picked by the kind that its constructor fixes. Kind 0
 * stamps a prompt id and timestamp onto a run attempt in one write transaction and reports whether
 * any row changed. Kind 1 forwards a stored ToolPackageAdmin, supplier, journal entry, timestamp
 * and CommitOutcome to commitEntry and returns a0_2.a. The four Object fields hold different types
 * per kind, and b() casts them back according to kind.
 */
package app.video;

import com.ralbetro.mca.McaServiceHub;

import app.chat3.ToolPackageAdmin;
import app.animation.TrialJournalEntry;
import app.agent2.JournalUpdateStatement;
import app.callbacks.ValueSupplier;
import app.commit.CommitOutcome;
import app.inference.ModelUtils;
import ee.l_2;
import nd.a0_2;

public class PromptAttemptTask implements ValueSupplier {
    /**
     * 0 from the first constructor, 1 from the second; any value other than 0 takes the commit
     * branch.
     */
    public final int kind;
    public final Object store;
    public final Object task;
    public final Object lock;
    public final Object promptId;
    public final long timestamp;

    public PromptAttemptTask(long j, McaServiceHub mca, String str, String str2, String str3) {
        this.kind = 0;
        this.store = mca;
        this.task = str;
        this.lock = str2;
        this.promptId = str3;
        this.timestamp = j;
    }

    public PromptAttemptTask(ToolPackageAdmin toolPackageAdmin, ValueSupplier valueSupplier, TrialJournalEntry trialJournalEntry, long j, CommitOutcome commitOutcome) {
        this.kind = 1;
        this.store = toolPackageAdmin;
        this.task = valueSupplier;
        this.lock = trialJournalEntry;
        this.timestamp = j;
        // In kind 1 this field holds the CommitOutcome, not a prompt id.
        this.promptId = commitOutcome;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        switch (this.kind) {
            case 0:
                boolean z2 = true;
                McaServiceHub mca = (McaServiceHub) this.store;
                String runId = (String) this.task;
                String attemptId = (String) this.lock;
                String promptId = (String) this.promptId;
                VideoRunRepository primary = (VideoRunRepository) mca.primary;
                primary.getClass();
                l_2.i("runId", runId);
                l_2.i("attemptId", attemptId);
                l_2.i("promptId", promptId);
                // JournalUpdateStatement selector 3 receives the timestamp, prompt id, run id and
                // attempt id in that order, and its result is read as a Number row count.
                Object result = ModelUtils.runInTransaction(primary.database, false, true, new JournalUpdateStatement(3, this.timestamp, promptId, runId, attemptId));
                int intValue = ((Number) result).intValue();
                // True when at least one row was updated
                if (intValue <= 0) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            default:
                ((ToolPackageAdmin) this.store).commitEntry((ValueSupplier) this.task, (TrialJournalEntry) this.lock, this.timestamp, (CommitOutcome) this.promptId);
                return a0_2.a;
        }
    }
}
