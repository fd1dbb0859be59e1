/*
 * One function object covers twelve numbered jobs plus a default, picked by getKind and all fed by
 * the single int argument. These include state copies and text that embed the number, three
 * database reads that use it as the row limit, and range checks that use it as an upper bound.
 * Others pass it to DirectoryWalker, ItemLabels and Redactor, or use it as a WebView background
 * colour. The database branches prepare a statement, resolve column indexes once, map every row
 * into an entity and close the statement in finally. Any Throwable from a branch is rethrown
 * unchanged through sneakyThrow.
 */
package app.importer;

import android.webkit.WebView;

import com.ralbetro.mca.GenerationExecutionFields;
import com.ralbetro.mca.ImageLibraryBackupFields;
import com.ralbetro.mca.ImageLibraryBackupState;
import com.ralbetro.mca.GenerationSupport;
import com.ralbetro.mca.DirectoryWalker;
import com.ralbetro.mca.ItemLabels;

import app.callbacks.UnaryFunction;
import app.vscreen.ScreenHost;
import app.work.CursorUtil;
import app.agent2.AgentDispatchOutboxEntity;
import agent.memory2.MemorySpaceEntity;
import app.tasks.WorkConstraints;
import app.work.dao.WorkSpecRecord;
import ah.Match;
import ah.MatchResult;
import checks.Intrinsics;
import n6.Connection;
import mediatek.contract.SQLiteStatement;
import kotlin.Unit;
import redaction.Redactor;
import comparisons.Comparisons;
import snapshots.SnapshotSupport;
import snapshots.StateSnapshot;

import java.io.File;
import java.util.ArrayList;

public class WorkQueryLambda implements UnaryFunction {
    public final int getKind;
    /**
     * The single input for every branch: a count, row limit, upper bound, colour or value passed
     * on, depending on getKind. The default branch does not read it.
     */
    public final int argument;

    /**
     * Takes the argument first and the kind second, the reverse of the field order, so swapping
     * them silently picks another branch.
     */
    public WorkQueryLambda(int i, int i2) {
        this.getKind = i2;
        this.argument = i;
    }

	/**
	 * The unchecked cast lets a checked exception leave invoke without being declared or wrapped.
	 * The method never returns; its return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object obj) {
        // Branches that act only for their side effect return this Unit.
        Unit unit = Unit.INSTANCE;
        // The whole switch sits in this try, so exceptions from statement preparation or row
        // mapping reach the caller as thrown, not wrapped.
        try {
            int i = this.argument;
            switch (getKind) {
                case 0:
                    GenerationExecutionFields generationExecutionFields = (GenerationExecutionFields) obj;
                    Intrinsics.requireParameter("it", generationExecutionFields);
                    // Only the status message is replaced, with i inserted into the text.
                    return GenerationExecutionFields.copy(generationExecutionFields, null, null, null, null, null, null, "已压缩 " + i + " 条较早对话，保留角色设定和最近消息", null, null, null, null, null, null, null, null, 2096895);
                case 1:
                    Connection connection = (Connection) obj;
                    Intrinsics.requireParameter("_connection", connection);
                    // Returns outbox rows whose status is none of the five listed, oldest update
                    // first, with idempotencyKey breaking ties so the order is stable, capped at i
                    // rows; SQLite treats a negative limit as no limit.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM agent_dispatch_outbox WHERE status NOT IN ('SETTLED','EXPIRED','FAILED','NEEDS_REVIEW','BYPASSED') ORDER BY updatedAtMillis ASC, idempotencyKey ASC LIMIT ?");
                    try {
                        // Binds i to the single LIMIT placeholder, index 1.
                        statement.bindLong(1, i);
                        // Column positions are resolved once by name before the loop, so the
                        // column order of SELECT * does not matter.
                        int idempotencyKeyColumn = CursorUtil.columnIndex(statement, "idempotencyKey");
                        int invocationIdColumn = CursorUtil.columnIndex(statement, "invocationId");
                        int runIdColumn = CursorUtil.columnIndex(statement, "runId");
                        int stepIdColumn = CursorUtil.columnIndex(statement, "stepId");
                        int callOrdinalColumn = CursorUtil.columnIndex(statement, "callOrdinal");
                        int toolKeyColumn = CursorUtil.columnIndex(statement, "toolKey");
                        int toolVersionColumn = CursorUtil.columnIndex(statement, "toolVersion");
                        int approvedAtColumn = CursorUtil.columnIndex(statement, "approvedAtMillis");
                        int statusColumn = CursorUtil.columnIndex(statement, "status");
                        int leaseOwnerColumn = CursorUtil.columnIndex(statement, "leaseOwner");
                        int leaseExpiresColumn = CursorUtil.columnIndex(statement, "leaseExpiresAtMillis");
                        int dispatchAttemptsColumn = CursorUtil.columnIndex(statement, "dispatchAttempts");
                        int settledStatusColumn = CursorUtil.columnIndex(statement, "settledInvocationStatus");
                        int errorCodeColumn = CursorUtil.columnIndex(statement, "errorCode");
                        int updatedAtColumn = CursorUtil.columnIndex(statement, "updatedAtMillis");
                        int revisionColumn = CursorUtil.columnIndex(statement, "revision");
                        ArrayList arrayList = new ArrayList();
                        // step() advances one row per iteration and returns false after the last,
                        // so an empty result gives an empty list.
                        while (statement.step()) {
                            // leaseOwner, settledInvocationStatus and errorCode are read as null
                            // when the column is NULL. Other columns are read directly, and
                            // callOrdinal and dispatchAttempts are narrowed from long to int.
                            arrayList.add(new AgentDispatchOutboxEntity(statement.getText(idempotencyKeyColumn), statement.getText(invocationIdColumn), statement.getText(runIdColumn), statement.getText(stepIdColumn), (int) statement.getLong(callOrdinalColumn), statement.getText(toolKeyColumn), statement.getText(toolVersionColumn), statement.getLong(approvedAtColumn), statement.getText(statusColumn), statement.isNull(leaseOwnerColumn) ? null : statement.getText(leaseOwnerColumn), statement.getLong(leaseExpiresColumn), (int) statement.getLong(dispatchAttemptsColumn), statement.isNull(settledStatusColumn) ? null : statement.getText(settledStatusColumn), statement.isNull(errorCodeColumn) ? null : statement.getText(errorCodeColumn), statement.getLong(updatedAtColumn), statement.getLong(revisionColumn)));
                        }
                        return arrayList;
                    } finally {
                        // Closing in finally releases the statement even when a row fails to map.
                        statement.close();
                    }
                case 2:
                    ImageLibraryBackupFields imageLibraryBackupFields = (ImageLibraryBackupFields) obj;
                    // Rebuilds the nested ImageLibraryBackupState via copy$default with i, then
                    // puts it into a copy of the outer fields.
                    return ImageLibraryBackupFields.copy(imageLibraryBackupFields, ImageLibraryBackupState.copy$default(imageLibraryBackupFields.imageLibraryBackup, 0, i, 55), null, null, 13);
                case 3:
                    String str = (String) obj;
                    Intrinsics.requireParameter("it", str);
                    // Builds a label from a fixed prefix, i and the incoming text.
                    return "子句" + i + ":未授权英文:" + str;
                case 4:
                    File file = (File) obj;
                    Intrinsics.requireParameter("directory", file);
                    // Passes the directory and i straight to DirectoryWalker.walk and returns its
                    // result unchanged.
                    return DirectoryWalker.walk(file, i);
                case 5:
                    // Passes 1 + i, so i = 0 gives number 1 and numbering is one-based.
                    return ItemLabels.numbered(1 + i, obj);
                case 6:
                    Match match = (Match) obj;
                    Intrinsics.requireParameter("match", match);
                    // Keeps the matched text only when matchIndex yields a value in 1..i. With i =
                    // 3, index 2 keeps the text, while index 4, index 0 or no index give an empty
                    // string.
                    Integer index = GenerationSupport.matchIndex(match);
                    if (index != null) {
                        int position = index;
                        if (1 <= position && position <= i) {
                            return ((MatchResult) match).getValue();
                        }
                    }
                    return "";
                case 7:
                    int intValue = ((Integer) obj).intValue();
                    // True only for 1..i, so an i of 0 or less rejects every value; the result is
                    // boxed to Boolean on return.
                    return 1 <= intValue && intValue <= i;
                case 8:
                    Connection connection2 = (Connection) obj;
                    Intrinsics.requireParameter("_connection", connection2);
                    // Picks unscheduled entries (state 0, schedule_requested_at -1) by enqueue
                    // time, limited to the free slots left. That limit is i minus the scheduled
                    // rows that have no content URI triggers and a state outside 2, 3 and 5,
                    // floored at 0. With i = 20 and 15 such rows, 5 rows return; with 25 such
                    // rows, none do.
                    SQLiteStatement statement2 = connection2.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))");
                    try {
                        // Binds i to the only placeholder, the ? inside the LIMIT subquery.
                        statement2.bindLong(1, i);
                        int idColumn = CursorUtil.columnIndex(statement2, "id");
                        int stateColumn = CursorUtil.columnIndex(statement2, "state");
                        int workerClassColumn = CursorUtil.columnIndex(statement2, "worker_class_name");
                        int inputMergerColumn = CursorUtil.columnIndex(statement2, "input_merger_class_name");
                        int inputColumn = CursorUtil.columnIndex(statement2, "input");
                        int outputColumn = CursorUtil.columnIndex(statement2, "output");
                        int initialDelayColumn = CursorUtil.columnIndex(statement2, "initial_delay");
                        int intervalColumn = CursorUtil.columnIndex(statement2, "interval_duration");
                        int flexColumn = CursorUtil.columnIndex(statement2, "flex_duration");
                        int runAttemptColumn = CursorUtil.columnIndex(statement2, "run_attempt_count");
                        int backoffPolicyColumn = CursorUtil.columnIndex(statement2, "backoff_policy");
                        int backoffDelayColumn = CursorUtil.columnIndex(statement2, "backoff_delay_duration");
                        int lastEnqueueColumn = CursorUtil.columnIndex(statement2, "last_enqueue_time");
                        int minimumRetentionColumn = CursorUtil.columnIndex(statement2, "minimum_retention_duration");
                        int scheduleRequestedColumn = CursorUtil.columnIndex(statement2, "schedule_requested_at");
                        int runInForegroundColumn = CursorUtil.columnIndex(statement2, "run_in_foreground");
                        int outOfQuotaColumn = CursorUtil.columnIndex(statement2, "out_of_quota_policy");
                        int periodCountColumn = CursorUtil.columnIndex(statement2, "period_count");
                        int generationColumn = CursorUtil.columnIndex(statement2, "generation");
                        int nextScheduleOverrideColumn = CursorUtil.columnIndex(statement2, "next_schedule_time_override");
                        int nextScheduleOverrideGenerationColumn = CursorUtil.columnIndex(statement2, "next_schedule_time_override_generation");
                        int stopReasonColumn = CursorUtil.columnIndex(statement2, "stop_reason");
                        int traceTagColumn = CursorUtil.columnIndex(statement2, "trace_tag");
                        int backoffOnInterruptionsColumn = CursorUtil.columnIndex(statement2, "backoff_on_system_interruptions");
                        int networkTypeColumn = CursorUtil.columnIndex(statement2, "required_network_type");
                        int networkRequestColumn = CursorUtil.columnIndex(statement2, "required_network_request");
                        int chargingColumn = CursorUtil.columnIndex(statement2, "requires_charging");
                        int deviceIdleColumn = CursorUtil.columnIndex(statement2, "requires_device_idle");
                        int batteryNotLowColumn = CursorUtil.columnIndex(statement2, "requires_battery_not_low");
                        int storageNotLowColumn = CursorUtil.columnIndex(statement2, "requires_storage_not_low");
                        int contentUpdateDelayColumn = CursorUtil.columnIndex(statement2, "trigger_content_update_delay");
                        int maxContentDelayColumn = CursorUtil.columnIndex(statement2, "trigger_max_content_delay");
                        int contentUriTriggersColumn = CursorUtil.columnIndex(statement2, "content_uri_triggers");
                        // One WorkSpecRecord per row, with the constraint columns grouped into a
                        // nested WorkConstraints.
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.step()) {
                            // Integer flag columns become booleans by testing for non-zero, and
                            // blobs and codes are decoded by Comparisons and CursorUtil.
                            // backoff_on_system_interruptions keeps NULL as null rather than
                            // false.
                            arrayList2.add(new WorkSpecRecord(statement2.getText(idColumn), Comparisons.toWorkState((int) statement2.getLong(stateColumn)), statement2.getText(workerClassColumn), statement2.getText(inputMergerColumn), CursorUtil.valueBundleFromBytes(statement2.getBlob(inputColumn)), CursorUtil.valueBundleFromBytes(statement2.getBlob(outputColumn)), statement2.getLong(initialDelayColumn), statement2.getLong(intervalColumn), statement2.getLong(flexColumn), new WorkConstraints(Comparisons.toNetworkRequest(statement2.getBlob(networkRequestColumn)), Comparisons.toNetworkRequirement((int) statement2.getLong(networkTypeColumn)), ((int) statement2.getLong(chargingColumn)) != 0, ((int) statement2.getLong(deviceIdleColumn)) != 0, ((int) statement2.getLong(batteryNotLowColumn)) != 0, ((int) statement2.getLong(storageNotLowColumn)) != 0, statement2.getLong(contentUpdateDelayColumn), statement2.getLong(maxContentDelayColumn), Comparisons.toTriggerSet(statement2.getBlob(contentUriTriggersColumn))), (int) statement2.getLong(runAttemptColumn), Comparisons.toBackoffMode((int) statement2.getLong(backoffPolicyColumn)), statement2.getLong(backoffDelayColumn), statement2.getLong(lastEnqueueColumn), statement2.getLong(minimumRetentionColumn), statement2.getLong(scheduleRequestedColumn), ((int) statement2.getLong(runInForegroundColumn)) != 0, Comparisons.toQuotaPolicy((int) statement2.getLong(outOfQuotaColumn)), (int) statement2.getLong(periodCountColumn), (int) statement2.getLong(generationColumn), statement2.getLong(nextScheduleOverrideColumn), (int) statement2.getLong(nextScheduleOverrideGenerationColumn), (int) statement2.getLong(stopReasonColumn), statement2.isNull(traceTagColumn) ? null : statement2.getText(traceTagColumn), statement2.isNull(backoffOnInterruptionsColumn) ? null : Boolean.valueOf(((int) statement2.getLong(backoffOnInterruptionsColumn)) != 0)));
                        }
                        return arrayList2;
                    } finally {
                        // Closed in finally, so a mapping failure does not leave the statement
                        // open.
                        statement2.close();
                    }
                case 9:
                    String str2 = (String) obj;
                    Intrinsics.requireParameter("it", str2);
                    // Hands i and the text to Redactor.redact and returns its result as is.
                    return Redactor.redact(i, str2);
                case 10:
                    Connection connection3 = (Connection) obj;
                    Intrinsics.requireParameter("_connection", connection3);
                    // Lists memory spaces oldest first, with spaceId ordering equal creation
                    // times, capped at i rows.
                    SQLiteStatement statement3 = connection3.prepare("SELECT * FROM agent_memory_spaces ORDER BY createdAt ASC, spaceId ASC LIMIT ?");
                    try {
                        statement3.bindLong(1, i);
                        int spaceIdColumn = CursorUtil.columnIndex(statement3, "spaceId");
                        int displayNameColumn = CursorUtil.columnIndex(statement3, "displayName");
                        int createdAtColumn = CursorUtil.columnIndex(statement3, "createdAt");
                        int updatedAtColumn = CursorUtil.columnIndex(statement3, "updatedAt");
                        int revisionColumn = CursorUtil.columnIndex(statement3, "revision");
                        int schemaVersionColumn = CursorUtil.columnIndex(statement3, "schemaVersion");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement3.step()) {
                            // schemaVersion is narrowed from long to int; no column here is read
                            // as nullable.
                            arrayList3.add(new MemorySpaceEntity(statement3.getText(spaceIdColumn), statement3.getText(displayNameColumn), statement3.getLong(createdAtColumn), statement3.getLong(updatedAtColumn), statement3.getLong(revisionColumn), (int) statement3.getLong(schemaVersionColumn)));
                        }
                        return arrayList3;
                    } finally {
                        statement3.close();
                    }
                case 11:
                    WebView webView = (WebView) obj;
                    Intrinsics.requireParameter("view", webView);
                    // i is used as the colour int that WebView.setBackgroundColor expects.
                    webView.setBackgroundColor(i);
                    return unit;
                default:
                    // A null snapshot is tolerated: the observer becomes null, and both are still
                    // passed on.
                    StateSnapshot snapshot = SnapshotSupport.currentSnapshot();
                    UnaryFunction readObserver = snapshot != null ? snapshot.getReadObserver() : null;
                    // Enters the current snapshot without read observation and restores it right away.
                    SnapshotSupport.restoreUnobserved(snapshot, SnapshotSupport.makeCurrentUnobserved(snapshot), readObserver);
                    return unit;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public WorkQueryLambda(ScreenHost screen, int argument2) {
        // Fixes the kind at 12, which matches no numbered case, so invoke always takes the default
        // snapshot branch.
        this.getKind = 12;
        this.argument = argument2;
    }
}
