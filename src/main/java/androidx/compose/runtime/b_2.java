package androidx.compose.runtime;

import com.ralbetro.mca.LocalImageAdapterFields;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Function that uses the mode in a_3 to pick one of seven jobs, each driven by the long in s. Mode
 * 0 resumes a pending continuation, modes 1 and 2 feed drawing and text-selection state, and mode
 * 4 rewrites a progress label. Modes 3 and 5 delete database rows older than s, and the default
 * mode reads the work rows enqueued since s. The whole switch runs inside one try block, so any
 * throwable, checked or not, leaves invoke unchanged through sneakyThrow.
 */
public final class b_2 implements app.callbacks.UnaryFunction {
    public final int a_3;
    public final long s;

    /**
     * s is the value or cutoff every branch reads: a time passed to a callback, a drawing
     * parameter, a selection offset, a byte count, or a timestamp bound into SQL.
     */
    public b_2(int i, long j) {
        this.a_3 = i;
        this.s = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.a_3) {
                case 0:
                    c_2 continuationCanceller = (c_2) obj;
                    // Both the callback and the continuation must still be set; c_2.clear() nulls
                    // both, so after clear this branch returns Unit without resuming anything.
                    app.callbacks.UnaryFunction unaryFunction = continuationCanceller.b;
                    if (unaryFunction != null) {
                        sd.Continuation continuation = continuationCanceller.a_3;
                        if (continuation != null) {
                            Object result;
                            // A failure inside the callback is caught and wrapped as a failure
                            // result, so the continuation is resumed exactly once here, with
                            // either the value or the error, and nothing is thrown to the caller.
                            try {
                                result = unaryFunction.invoke(Long.valueOf(this.s));
                            } catch (Throwable th) {
                                result = results.ResultUtils.createFailure(th);
                            }
                            continuation.resumeWith(result);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                case 1:
                    draw.DrawCacheScope drawCacheScope = (draw.DrawCacheScope) obj;
                    // The size packs width as float bits in the high 32 bits; shifting right 32
                    // and reading the bits as a float gives the width, for example 200f, which
                    // halves to 100f.
                    float halfWidth = Float.intBitsToFloat((int) (drawCacheScope.drawParams.getSize() >> 32)) / 2.0f;
                    graphics.Path path = app.chat.ui.CardKt.createPath(drawCacheScope, halfWidth);
                    // The path and half width are computed once when the cache is built, and the
                    // draw lambda reuses them on each draw.
                    return drawCacheScope.onDraw(new androidx.compose.foundation.lazy.layout.b1_2(halfWidth, path, new graphics.DrawScope(5, this.s), 1));
                case 2:
                    ((r2.SemanticsScope) obj).set(selection.SelectionSemantics.handleInfoKey, new selection.HandleInfo(handles.Handle.Cursor, this.s, selection.HandleAnchor.Middle, true));
                    return kotlin.Unit.INSTANCE;
                case 3:
                    n6.Connection connection = (n6.Connection) obj;
                    intrinsics.Intrinsics.checkNotNullParameter("_connection", connection);
                    // Deletes outbox rows in any of the five listed statuses whose updatedAtMillis
                    // is earlier than s, the single bound parameter.
                    sqlite.SQLiteStatement statement = connection.prepare("DELETE FROM agent_dispatch_outbox WHERE status IN ('SETTLED','EXPIRED','FAILED','NEEDS_REVIEW','BYPASSED') AND updatedAtMillis < ?");
                    try {
                        // SQLite parameters are numbered from 1, so index 1 binds the only
                        // placeholder.
                        statement.bindLong(1, this.s);
                        statement.step();
                        // The boxed result of k_2.j0 on the same connection is computed before the
                        // finally block closes the statement.
                        return Integer.valueOf(androidx.media3.common.audio.k_2.j0(connection));
                    } finally {
                        // The statement is closed on both the normal and the failing path,
                        // including when step throws.
                        statement.close();
                    }
                case 4:
                    // Download progress as a percentage of the total size.
                    return LocalImageAdapterFields.copy$default((LocalImageAdapterFields) obj, false, app.metadata.MetadataUtils.concatWithLong((this.s * 100) / 679604800, "正在下载 Viggle v0.2.1 LoRA… ", "%"), null, null, false, null, null, 251);
                case 5:
                    n6.Connection connection2 = (n6.Connection) obj;
                    intrinsics.Intrinsics.checkNotNullParameter("_connection", connection2);
                    // Deletes REJECTED profiles updated before s, unless the profile id is still
                    // named by any pointer column in profile_pointers, by another profile as its
                    // committed parent, or as pending in tuning_journal.
                    sqlite.SQLiteStatement statement2 = connection2.prepare("DELETE FROM execution_profile WHERE recordState = 'REJECTED' AND updatedAt < ? AND profileId NOT IN (SELECT activeProfileId FROM profile_pointers WHERE activeProfileId IS NOT NULL) AND profileId NOT IN (SELECT pendingProfileId FROM profile_pointers WHERE pendingProfileId IS NOT NULL) AND profileId NOT IN (SELECT lastKnownGoodProfileId FROM profile_pointers WHERE lastKnownGoodProfileId IS NOT NULL) AND profileId NOT IN (SELECT rollbackTargetProfileId FROM profile_pointers WHERE rollbackTargetProfileId IS NOT NULL) AND profileId NOT IN (SELECT parentCommittedProfileId FROM execution_profile WHERE parentCommittedProfileId IS NOT NULL) AND profileId NOT IN (SELECT pendingProfileId FROM tuning_journal)");
                    try {
                        statement2.bindLong(1, this.s);
                        statement2.step();
                        // This mode returns Unit rather than a row count.
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                default:
                    n6.Connection connection3 = (n6.Connection) obj;
                    intrinsics.Intrinsics.checkNotNullParameter("_connection", connection3);
                    // Reads work rows enqueued at or after s whose state code is 2, 3 or 5, newest
                    // first.
                    sqlite.SQLiteStatement statement3 = connection3.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
                    try {
                        statement3.bindLong(1, this.s);
                        // Every column index is looked up by name once before the loop, so each
                        // row is then read by position.
                        int idIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "id");
                        int stateIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "state");
                        int workerClassNameIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "worker_class_name");
                        int inputMergerClassNameIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "input_merger_class_name");
                        int inputIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "input");
                        int outputIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "output");
                        int initialDelayIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "initial_delay");
                        int intervalDurationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "interval_duration");
                        int flexDurationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "flex_duration");
                        int runAttemptCountIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "run_attempt_count");
                        int backoffPolicyIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "backoff_policy");
                        int backoffDelayDurationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "backoff_delay_duration");
                        int lastEnqueueTimeIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "last_enqueue_time");
                        int minimumRetentionDurationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "minimum_retention_duration");
                        int scheduleRequestedAtIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "schedule_requested_at");
                        int runInForegroundIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "run_in_foreground");
                        int outOfQuotaPolicyIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "out_of_quota_policy");
                        int periodCountIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "period_count");
                        int generationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "generation");
                        int nextScheduleTimeOverrideIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "next_schedule_time_override_generation");
                        int stopReasonIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "stop_reason");
                        int traceTagIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "trace_tag");
                        int backoffOnSystemInterruptionsIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "backoff_on_system_interruptions");
                        int requiredNetworkTypeIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "required_network_type");
                        int requiredNetworkRequestIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "required_network_request");
                        int requiresChargingIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "requires_charging");
                        int requiresDeviceIdleIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "requires_device_idle");
                        int requiresBatteryNotLowIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "requires_battery_not_low");
                        int requiresStorageNotLowIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "requires_storage_not_low");
                        int triggerContentUpdateDelayIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "trigger_content_update_delay");
                        int triggerMaxContentDelayIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "trigger_max_content_delay");
                        int contentUriTriggersIndex = app.work.CursorUtil.getColumnIndexOrThrow(statement3, "content_uri_triggers");
                        ArrayList arrayList = new ArrayList();
                        // step() advances one row per call and returns false when the rows are
                        // exhausted, so no matching rows gives an empty list.
                        while (statement3.step()) {
                            String id = statement3.getText(idIndex);
                            // State, backoff policy, quota policy and network type are stored as
                            // integers and mapped back through WorkTypeConverters.
                            app.tasks.WorkState state = app.work.converters.WorkTypeConverters.intToState((int) statement3.getLong(stateIndex));
                            String workerClassName = statement3.getText(workerClassNameIndex);
                            String inputMergerClassName = statement3.getText(inputMergerClassNameIndex);
                            byte[] blob = statement3.getBlob(inputIndex);
                            app.tasks.ValueBundle valueBundle = app.tasks.ValueBundle.EMPTY;
                            app.tasks.ValueBundle input = app.work.CursorUtil.toValueBundle(blob);
                            app.tasks.ValueBundle output = app.work.CursorUtil.toValueBundle(statement3.getBlob(outputIndex));
                            long initialDelay = statement3.getLong(initialDelayIndex);
                            long intervalDuration = statement3.getLong(intervalDurationIndex);
                            long flexDuration = statement3.getLong(flexDurationIndex);
                            int runAttemptCount = (int) statement3.getLong(runAttemptCountIndex);
                            app.tasks.BackoffPolicy backoffPolicy = app.work.converters.WorkTypeConverters.intToBackoffPolicy((int) statement3.getLong(backoffPolicyIndex));
                            long backoffDelayDuration = statement3.getLong(backoffDelayDurationIndex);
                            long lastEnqueueTime = statement3.getLong(lastEnqueueTimeIndex);
                            long minimumRetentionDuration = statement3.getLong(minimumRetentionDurationIndex);
                            long scheduleRequestedAt = statement3.getLong(scheduleRequestedAtIndex);
                            // Boolean columns are stored as integers, and any nonzero value reads
                            // as true.
                            boolean runInForeground = ((int) statement3.getLong(runInForegroundIndex)) != 0;
                            app.tasks.OutOfQuotaPolicy outOfQuotaPolicy = app.work.converters.WorkTypeConverters.intToOutOfQuotaPolicy((int) statement3.getLong(outOfQuotaPolicyIndex));
                            int periodCount = (int) statement3.getLong(periodCountIndex);
                            int generation = (int) statement3.getLong(generationIndex);
                            long nextScheduleTimeOverride = statement3.getLong(nextScheduleTimeOverrideIndex);
                            int nextScheduleTimeOverrideGeneration = (int) statement3.getLong(nextScheduleTimeOverrideGenerationIndex);
                            int stopReason = (int) statement3.getLong(stopReasonIndex);
                            // trace_tag may be NULL, so it is checked with isNull before reading,
                            // and it stays null rather than becoming text.
                            String traceTag = statement3.isNull(traceTagIndex) ? null : statement3.getText(traceTagIndex);
                            // This column keeps three states: NULL stays null, 0 becomes false,
                            // and any other value becomes true.
                            Number number = statement3.isNull(backoffOnSystemInterruptionsIndex) ? null : (int) statement3.getLong(backoffOnSystemInterruptionsIndex);
                            Boolean backoffOnSystemInterruptions = number == null ? null : Boolean.valueOf(number.intValue() != 0);
                            app.tasks.NetworkType requiredNetworkType = app.work.converters.WorkTypeConverters.intToNetworkType((int) statement3.getLong(requiredNetworkTypeIndex));
                            app.background.NetworkRequest requiredNetworkRequest = app.work.converters.WorkTypeConverters.byteArrayToNetworkRequest(statement3.getBlob(requiredNetworkRequestIndex));
                            boolean requiresCharging = ((int) statement3.getLong(requiresChargingIndex)) != 0;
                            boolean requiresDeviceIdle = ((int) statement3.getLong(requiresDeviceIdleIndex)) != 0;
                            boolean requiresBatteryNotLow = ((int) statement3.getLong(requiresBatteryNotLowIndex)) != 0;
                            boolean requiresStorageNotLow = ((int) statement3.getLong(requiresStorageNotLowIndex)) != 0;
                            long triggerContentUpdateDelay = statement3.getLong(triggerContentUpdateDelayIndex);
                            long triggerMaxContentDelay = statement3.getLong(triggerMaxContentDelayIndex);
                            LinkedHashSet contentUriTriggers = app.work.converters.WorkTypeConverters.byteArrayToSetOfTriggers(statement3.getBlob(contentUriTriggersIndex));
                            // The network, charging, idle, battery, storage and content-trigger
                            // columns are grouped into one Constraints value before the record is
                            // built.
                            arrayList.add(new app.work.dao.WorkSpecRecord(id, state, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new app.tasks.Constraints(requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay, contentUriTriggers), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions));
                        }
                        return arrayList;
                    } finally {
                        statement3.close();
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so the throw keyword only satisfies the compiler; the
            // original throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check occurs and a checked exception passes
        // through without a throws clause.
        throw (T) thrown;
    }
}
