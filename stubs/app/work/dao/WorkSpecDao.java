/** Stands for WorkManager's WorkSpecDao_Impl as eb.LambdaDispatcher (kind 14) reaches its insert adapter (stand-in: the library's INSERT and type converters; a constraint with content-URI triggers is not written). */
package app.work.dao;

import app.tasks.Constraints;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class WorkSpecDao {
    public final WorkInsertAdapter<WorkSpecRecord> insertAdapter = new WorkInsertAdapter<>(
            "INSERT OR IGNORE INTO `WorkSpec` (`id`,`state`,`worker_class_name`,`input_merger_class_name`,`input`,"
                    + "`output`,`initial_delay`,`interval_duration`,`flex_duration`,`run_attempt_count`,`backoff_policy`,"
                    + "`backoff_delay_duration`,`last_enqueue_time`,`minimum_retention_duration`,`schedule_requested_at`,"
                    + "`run_in_foreground`,`out_of_quota_policy`,`period_count`,`generation`,`next_schedule_time_override`,"
                    + "`next_schedule_time_override_generation`,`stop_reason`,`trace_tag`,`backoff_on_system_interruptions`,"
                    + "`required_network_type`,`required_network_request`,`requires_charging`,`requires_device_idle`,"
                    + "`requires_battery_not_low`,`requires_storage_not_low`,`trigger_content_update_delay`,"
                    + "`trigger_max_content_delay`,`content_uri_triggers`) "
                    + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
            WorkSpecDao::columns);

    private static Object[] columns(WorkSpecRecord spec) {
        Constraints constraints = spec.constraints;
        return new Object[]{spec.id, wl.Comparisons.stateToInt(spec.state), spec.workerClassName,
                spec.inputMergerClassName, spec.input.toByteArray(), spec.output.toByteArray(), spec.initialDelay,
                spec.intervalDuration, spec.flexDuration, spec.runAttemptCount, spec.backoffPolicy.ordinal(),
                spec.backoffDelayDuration, spec.lastEnqueueTime, spec.minimumRetentionDuration,
                spec.scheduleRequestedAt, spec.expedited, spec.outOfQuotaPolicy.ordinal(), spec.periodCount,
                spec.generation, spec.nextScheduleTimeOverride, spec.nextScheduleTimeOverrideGeneration,
                spec.stopReason, spec.traceTag, spec.backOffOnSystemInterruptions,
                constraints.requiredNetworkType.ordinal(), networkRequestBytes(constraints),
                constraints.requiresCharging, constraints.requiresDeviceIdle, constraints.requiresBatteryNotLow,
                constraints.requiresStorageNotLow, constraints.contentTriggerUpdateDelayMillis,
                constraints.contentTriggerMaxDelayMillis, triggerBytes(constraints)};
    }

    /** WorkTypeConverters.fromNetworkRequest: empty without a request, else its transports and capabilities. */
    private static byte[] networkRequestBytes(Constraints constraints) {
        android.net.NetworkRequest request =
                constraints.requiredNetworkRequest == null ? null : constraints.requiredNetworkRequest.request;
        if (request == null) {
            return new byte[0];
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            int[] transports = request.getTransportTypes();
            int[] capabilities = request.getCapabilities();
            out.writeInt(transports.length);
            for (int transport : transports) {
                out.writeInt(transport);
            }
            out.writeInt(capabilities.length);
            for (int capability : capabilities) {
                out.writeInt(capability);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** Room's relation fetch: the tags of each work spec id in the map are added to its list. */
    public void fetchWorkTagRelation(n6.SQLiteConnection connection, app.collection.TempMap map) {
        fetchRelation(connection, map, "SELECT `tag`,`work_spec_id` FROM `WorkTag` WHERE `work_spec_id` IN (", false);
    }

    /** Room's relation fetch: the progress Data of each work spec id in the map are added to its list. */
    public void fetchWorkProgressRelation(n6.SQLiteConnection connection, app.collection.TempMap map) {
        fetchRelation(connection, map, "SELECT `progress`,`work_spec_id` FROM `WorkProgress` WHERE `work_spec_id` IN (", true);
    }

    private static void fetchRelation(n6.SQLiteConnection connection, app.collection.TempMap map, String head, boolean progress) {
        java.util.List<String> keys = new java.util.ArrayList<>(map.keySet());
        // SQLite's bound-argument limit: larger maps go in chunks of 999.
        for (int start = 0; start < keys.size(); start += 999) {
            java.util.List<String> chunk = keys.subList(start, Math.min(keys.size(), start + 999));
            StringBuilder sql = new StringBuilder(head);
            for (int i = 0; i < chunk.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
            }
            sql.append(")");
            androidx.sqlite.SQLiteStatement statement = connection.prepare(sql.toString());
            try {
                for (int i = 0; i < chunk.size(); i++) {
                    statement.bindText(i + 1, chunk.get(i));
                }
                while (statement.step()) {
                    java.util.ArrayList<Object> relation = map.get(statement.getText(1));
                    if (relation != null) {
                        relation.add(progress ? androidx.work.Data.fromByteArray(statement.getBlob(0)) : statement.getText(0));
                    }
                }
            } finally {
                statement.close();
            }
        }
    }

    /** WorkTypeConverters.setOfTriggersToByteArray for the empty set (the only one this stand-in writes). */
    private static byte[] triggerBytes(Constraints constraints) {
        if (constraints.contentUriTriggers == null || constraints.contentUriTriggers.isEmpty()) {
            return new byte[0];
        }
        throw new UnsupportedOperationException("stand-in: WorkSpecDao content-URI triggers");
    }
}
