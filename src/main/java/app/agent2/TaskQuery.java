/*
 * Keyset-paginated read of agent_tasks, sorted by updatedAt and then taskId, both descending. A
 * non-null cursor keeps only rows strictly after it in that order, so passing the last row of a
 * page as the cursor gives the next page with no repeats. Each row is mapped to a TaskEntity, with
 * nullable columns read as null, and the list is returned in query order.
 */
package app.agent2;

import app.callbacks.UnaryFunction;
import n6.Connection;

import java.util.ArrayList;

/**
 * Reads one page of tasks ordered by update time and task id, newest first, continuing after the
 * given cursor.
 */
public final class TaskQuery implements UnaryFunction {
    public final boolean activeOnly;

    /**
     * Null means the first page: the "? IS NULL" test then passes for every row, and cursorTaskId
     * is never consulted.
     */
    public final Long cursorUpdatedAt;

    /**
     * Breaks ties among rows with the same updatedAt as the cursor. If this is null while
     * cursorUpdatedAt is set, "taskId < NULL" is unknown, so rows sharing the cursor's updatedAt
     * are dropped.
     */
    public final String cursorTaskId;

    /**
     * Bound to LIMIT. In SQLite a negative LIMIT means no upper bound.
     */
    public final int limit;

    public TaskQuery(boolean activeOnly, Long cursorUpdatedAt, String cursorTaskId, int limit) {
        this.activeOnly = activeOnly;
        this.cursorUpdatedAt = cursorUpdatedAt;
        this.cursorTaskId = cursorTaskId;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object raw) {
        var __connection = (Connection) raw;
        ee.l_2.i("_connection", __connection);
        var _stmt = __connection.prepare(
                "SELECT * FROM agent_tasks WHERE (? = 1 OR lifecycle = 'ACTIVE') AND (? IS NULL OR updatedAt < ? OR (updatedAt = ? AND taskId < ?)) ORDER BY updatedAt DESC, taskId DESC LIMIT ?"
        );

        try {
            _stmt.bindLong(1, (this.activeOnly ? 1 : 0));
            // One cursor value fills three placeholders: the null test, the strict less-than and
            // the equality for the tie-break. Example: cursor (500, "t5") keeps rows with
            // updatedAt 499 or less, plus rows at 500 whose taskId sorts before "t5".
            var cursorUpdatedAt = this.cursorUpdatedAt;
            if (cursorUpdatedAt == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindLong(2, cursorUpdatedAt);
            }
            if (cursorUpdatedAt == null) {
                _stmt.bindNull(3);
            } else {
                _stmt.bindLong(3, cursorUpdatedAt);
            }
            if (cursorUpdatedAt == null) {
                _stmt.bindNull(4);
            } else {
                _stmt.bindLong(4, cursorUpdatedAt);
            }
            var cursorTaskId = this.cursorTaskId;
            if (cursorTaskId == null) {
                _stmt.bindNull(5);
            } else {
                _stmt.bindText(5, cursorTaskId);
            }
            _stmt.bindLong(6, this.limit);
            // Column positions are resolved by name once, before the row loop, so each row is read
            // by index.
            var _columnIndexOfTaskId = b7.b0_2.p(_stmt, "taskId");
            var _columnIndexOfWorkspaceId = b7.b0_2.p(_stmt, "workspaceId");
            var _columnIndexOfGoal = b7.b0_2.p(_stmt, "goal");
            var _columnIndexOfDisplayTitle = b7.b0_2.p(_stmt, "displayTitle");
            var _columnIndexOfLifecycle = b7.b0_2.p(_stmt, "lifecycle");
            var _columnIndexOfLastRunId = b7.b0_2.p(_stmt, "lastRunId");
            var _columnIndexOfDisplayStatus = b7.b0_2.p(_stmt, "displayStatus");
            var _columnIndexOfRevision = b7.b0_2.p(_stmt, "revision");
            var _columnIndexOfCreatedAt = b7.b0_2.p(_stmt, "createdAt");
            var _columnIndexOfUpdatedAt = b7.b0_2.p(_stmt, "updatedAt");
            var _columnIndexOfModelBindingJson = b7.b0_2.p(_stmt, "modelBindingJson");
            var _columnIndexOfPolicyJson = b7.b0_2.p(_stmt, "policyJson");
            var _columnIndexOfBudgetJson = b7.b0_2.p(_stmt, "budgetJson");
            var _columnIndexOfSchemaVersion = b7.b0_2.p(_stmt, "schemaVersion");
            var _result = new ArrayList();
            // Each step advances one row. An empty result gives an empty list, not null.
            while (_stmt.step()) {
                // Arguments follow TaskEntity's constructor order. lastRunId, modelBindingJson,
                // policyJson and budgetJson are checked for NULL first, and schemaVersion is read
                // as a long and narrowed to int.
                var _item = new TaskEntity(
                        _stmt.getText(_columnIndexOfTaskId),
                        _stmt.getText(_columnIndexOfWorkspaceId),
                        _stmt.getText(_columnIndexOfGoal),
                        _stmt.getText(_columnIndexOfDisplayTitle),
                        _stmt.getText(_columnIndexOfLifecycle),
                        (_stmt.isNull(_columnIndexOfLastRunId) ? null : _stmt.getText(_columnIndexOfLastRunId)),
                        _stmt.getText(_columnIndexOfDisplayStatus),
                        _stmt.getLong(_columnIndexOfRevision),
                        _stmt.getLong(_columnIndexOfCreatedAt),
                        _stmt.getLong(_columnIndexOfUpdatedAt),
                        (_stmt.isNull(_columnIndexOfModelBindingJson) ? null : _stmt.getText(_columnIndexOfModelBindingJson)),
                        (_stmt.isNull(_columnIndexOfPolicyJson) ? null : _stmt.getText(_columnIndexOfPolicyJson)),
                        (_stmt.isNull(_columnIndexOfBudgetJson) ? null : _stmt.getText(_columnIndexOfBudgetJson)),
                        (int) _stmt.getLong(_columnIndexOfSchemaVersion)
                );
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs on every path, so the statement is closed even when a row fails to map.
            _stmt.close();
        }
    }
}
