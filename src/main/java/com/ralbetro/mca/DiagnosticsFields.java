/*
 * An immutable snapshot of the diagnostics screen. It carries the UI state, three log lists, the
 * native stats JSON, a diagnostic report and an optional status message. Copies are made by
 * copy$default, which keeps chosen fields from an existing instance. Value equality and hashing
 * cover all seven fields, so two snapshots with the same contents compare equal.
 */
package com.ralbetro.mca;

import pointer.icon.StringBuilderUtils;
import ee.Intrinsics;
import hashing.HashUtils;
import java.util.List;
import labels.BooleanLabelAppender;
import app.localapi.Utils;
import app.metadata.MetadataUtils;

public final class DiagnosticsFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List logs;
    public final List agentLogs;
    public final List benchmarkHistory;
    public final String nativeStatsJson;
    public final String diagnosticReport;
    public final String statusMessage;

    /**
     * statusMessage is the only parameter not passed to Intrinsics.i. hashCode and equals handle
     * it as possibly null.
     */
    public DiagnosticsFields(MainUiState snapshot, String nativeStatsJson, String diagnosticReport, String statusMessage, List logs, List agentLogs, List benchmarkHistory) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("logs", logs);
        Intrinsics.i("agentLogs", agentLogs);
        Intrinsics.i("benchmarkHistory", benchmarkHistory);
        Intrinsics.i("nativeStatsJson", nativeStatsJson);
        Intrinsics.i("diagnosticReport", diagnosticReport);
        this.snapshot = snapshot;
        this.logs = logs;
        this.agentLogs = agentLogs;
        this.benchmarkHistory = benchmarkHistory;
        this.nativeStatsJson = nativeStatsJson;
        this.diagnosticReport = diagnosticReport;
        this.statusMessage = statusMessage;
    }

    // Bits set in mask take the value from source instead of the argument.
    public static DiagnosticsFields copy$default(DiagnosticsFields source, List logList, List agentLogList, List benchmarkList, String statsJson, String report, String status, int mask) {
        // Mask bits 2, 4, 8, 16 and 64 select logs, agentLogs, benchmarkHistory, nativeStatsJson
        // and statusMessage. No bit is read for the report, so diagnosticReport always comes from
        // the argument. The snapshot always comes from source. For example, mask 2 or 4 = 6 keeps
        // both log lists from source and takes every other field from the arguments.
        if ((mask & 2) != 0) {
            logList = source.logs;
        }
        MainUiState snapshot = source.snapshot;
        List logs = logList;
        List agentLogs = (mask & 4) != 0 ? source.agentLogs : agentLogList;
        List benchmarkHistory = (mask & 8) != 0 ? source.benchmarkHistory : benchmarkList;
        String nativeStatsJson = (mask & 16) != 0 ? source.nativeStatsJson : statsJson;
        String diagnosticReport = report;
        String statusMessage = (mask & 64) != 0 ? source.statusMessage : status;
        // Dereferencing source here makes a null source throw before any object is built.
        source.getClass();
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("logs", logs);
        Intrinsics.i("agentLogs", agentLogs);
        Intrinsics.i("benchmarkHistory", benchmarkHistory);
        Intrinsics.i("nativeStatsJson", nativeStatsJson);
        return new DiagnosticsFields(snapshot, nativeStatsJson, diagnosticReport, statusMessage, logs, agentLogs, benchmarkHistory);
    }

    @Override // com.ralbetro.mca.SettingsSnapshotSource
    public MainUiState getSnapshot() {
        return this.snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DiagnosticsFields)) {
            return false;
        }
        DiagnosticsFields that = (DiagnosticsFields) other;
        // Lists are compared with their own equals, so two snapshots holding equal log entries in
        // the same order are equal even when they are different list instances.
        return Intrinsics.areEqual(this.snapshot, that.snapshot) && Intrinsics.areEqual(this.logs, that.logs) && Intrinsics.areEqual(this.agentLogs, that.agentLogs) && Intrinsics.areEqual(this.benchmarkHistory, that.benchmarkHistory) && Intrinsics.areEqual(this.nativeStatsJson, that.nativeStatsJson) && Intrinsics.areEqual(this.diagnosticReport, that.diagnosticReport) && Intrinsics.areEqual(this.statusMessage, that.statusMessage);
    }

    public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, starting from
        // snapshot.hashCode() * 31. statusMessage is added last without a further multiply. A null
        // message adds 0, so it hashes the same as a message whose hashCode is 0.
        int hashCode = HashUtils.mixString(HashUtils.mixString(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(BooleanLabelAppender.mixList(this.snapshot.hashCode() * 31, 31, this.logs), 31, this.agentLogs), 31, this.benchmarkHistory), 31, this.nativeStatsJson), 31, this.diagnosticReport);
        String message = this.statusMessage;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("DiagnosticsFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", logs=");
        sb.append(this.logs);
        sb.append(", agentLogs=");
        // The helper calls interleave each label with its value, and the closing ")" is appended
        // last. The result reads DiagnosticsFields(snapshot=..., logs=..., ...,
        // statusMessage=...).
        Utils.appendListPair(sb, this.agentLogs, ", benchmarkHistory=", this.benchmarkHistory, ", nativeStatsJson=");
        StringBuilderUtils.appendPair(sb, this.nativeStatsJson, ", diagnosticReport=", this.diagnosticReport, ", statusMessage=");
        return MetadataUtils.appendTwo(sb, this.statusMessage, ")");
    }
}
