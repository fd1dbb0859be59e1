package ui;

import app.callbacks.UnaryFunction;
import com.ralbetro.mca.DiagnosticsFields;
import java.util.List;

/**
 * The full diagnostics refresh as a state transform on DiagnosticsFields. Worked out from
 * ChatActionLambda (case 4), which gathers the recent runtime entries, the saved sessions, the speed
 * history, the runtime stats and the diagnostics JSON in one pass and hands this to
 * DiagnosticsExporter.profileSource (LambdaDispatch kind 2 applies it to the store). Kind 2 writes all
 * five; the status line is kept. The smaller refresh without entries and sessions is
 * DatabaseQueryBlock case 3.
 */
public final class DiagnosticsPayload implements UnaryFunction {
    public final List recentLogs;
    public final List sessions;
    public final List speedHistory;
    public final String runtimeStats;
    public final String diagnosticsJson;
    public final int kind;

    public DiagnosticsPayload(List recentLogs, List sessions, List speedHistory, String runtimeStats, String diagnosticsJson, int kind) {
        this.recentLogs = recentLogs;
        this.sessions = sessions;
        this.speedHistory = speedHistory;
        this.runtimeStats = runtimeStats;
        this.diagnosticsJson = diagnosticsJson;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        if (this.kind != 2) {
            throw new IllegalStateException("no diagnostics payload of kind " + this.kind);
        }
        DiagnosticsFields fields = (DiagnosticsFields) obj;
        ee.l_2.i("it", fields);
        // Mask 64 keeps the source's statusMessage; logs, agent logs (the saved sessions), speed
        // history, stats and report come from this payload.
        return DiagnosticsFields.copy$default(fields, this.recentLogs, this.sessions, this.speedHistory,
                this.runtimeStats, this.diagnosticsJson, null, 64);
    }
}
