package runs;

import java.util.Comparator;
import workflow4.WorkflowRunHistoryEntry;

/**
 * The orders the history lists sort by, told apart by kind. Kind 1 (the workflow run history page of
 * app.importer.MultiStateContinuation, which then keeps the first page-size runs): newest start first,
 * then run id, so the page shows the latest runs.
 */
public final class EntryOrder implements Comparator<Object> {
    public final int kind;

    public EntryOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind != 1) {
            throw new IllegalStateException("unknown entry order " + kind);
        }
        WorkflowRunHistoryEntry left = (WorkflowRunHistoryEntry) a;
        WorkflowRunHistoryEntry right = (WorkflowRunHistoryEntry) b;
        int byStart = Long.compare(right.startedAtMillis, left.startedAtMillis);
        return byStart != 0 ? byStart : left.runId.compareTo(right.runId);
    }
}
