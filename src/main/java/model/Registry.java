package model;

import android.content.Context;

import app.agent3.BenchmarkHistoryItem;
import app.benchmark.BenchmarkResult;
import app.npu.qnn.DeviceProfile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's two small record logs, kept as JSON lines in the app's files directory: the agent's
 * tuning runs (agentLogs in MainUiState, shown as text lines) and the benchmark history
 * (benchmarkHistory, shown as BenchmarkHistoryItem rows). The code names it as model.Registry
 * (DiagnosticsExporter's history source: snapshot; the benchmark source: from) and as
 * model.RequestContext (the agent logger and the benchmark history logger of
 * LocalAiRuntimeController, AppContainer.requestContext). Worked out from those callers:
 * ViewModelActionDispatcher (recordRun with the applied recommendation, then listPending for the
 * state), AgentScanCoroutine (update after a device scan, then collectEntries), ChatActionLambda
 * (listSessions for the diagnostics export), ClientRequestHandler (a benchmark is cached, then
 * listPeers gives the history) and createInitialAppState (both lists at start).
 */
public class Registry {
    /** At most this many records are kept in each log; older ones are dropped on append. */
    public static final int MAX_RECORDS = 200;

    public final File agentLogFile;
    public final File benchmarkFile;

    public Registry(Context context) {
        ee.l_2.i("context", context);
        File dir = context.getFilesDir();
        this.agentLogFile = new File(dir, "agent_runs.jsonl");
        this.benchmarkFile = new File(dir, "benchmark_history.jsonl");
    }

    /**
     * Records one agent run: the device, the recommendation (or resolved preference) in force,
     * the benchmark that led to it, the execution profile and whether it was applied.
     */
    public final void recordRun(DeviceProfile deviceProfile, Object recommendation, BenchmarkResult benchmark, Object executionProfile, boolean applied) {
        JSONObject record = new JSONObject();
        try {
            record.put("time", System.currentTimeMillis());
            record.put("applied", applied);
            if (deviceProfile != null) {
                record.put("device", deviceProfile.toJson());
            }
            if (recommendation != null) {
                record.put("recommendation", String.valueOf(recommendation));
            }
            if (benchmark != null) {
                record.put("benchmark", benchmark.toJson());
            }
            if (executionProfile != null) {
                record.put("executionProfile", String.valueOf(executionProfile));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        append(this.agentLogFile, record.toString());
    }

    /** AgentScanCoroutine's name for recordRun. */
    public final void update(DeviceProfile deviceProfile, Object recommendation, BenchmarkResult benchmark, Object executionProfile, boolean applied) {
        recordRun(deviceProfile, recommendation, benchmark, executionProfile, applied);
    }

    /** The agent run records, newest first, as the JSON text lines the settings screen shows. */
    public final List<String> agentEntries() {
        List<String> lines = readLines(this.agentLogFile);
        Collections.reverse(lines);
        return lines;
    }

    /**
     * Adds one benchmark to the history: when it ran, the loaded model (from the state), the
     * decode speed, the first-token latency, the context and thread counts and whether it was
     * stable.
     */
    public final void recordBenchmark(String modelName, BenchmarkResult result, int contextLength, int threads) {
        JSONObject record = new JSONObject();
        try {
            record.put("time", result.time > 0 ? result.time : System.currentTimeMillis());
            record.put("model", modelName == null ? "" : modelName);
            record.put("decodeTps", Double.isNaN(result.decodeTps) || Double.isInfinite(result.decodeTps) ? 0.0 : result.decodeTps);
            record.put("ttftMs", result.ttftMs);
            record.put("nCtx", contextLength);
            record.put("nThreads", threads);
            record.put("stable", result.stable && result.error == null);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        append(this.benchmarkFile, record.toString());
    }

    /** The benchmark history, newest first; unreadable lines are skipped. */
    public final List<BenchmarkHistoryItem> benchmarkEntries() {
        List<String> lines = readLines(this.benchmarkFile);
        ArrayList<BenchmarkHistoryItem> items = new ArrayList<>(lines.size());
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        for (int i = lines.size() - 1; i >= 0; i--) {
            try {
                JSONObject record = new JSONObject(lines.get(i));
                items.add(new BenchmarkHistoryItem(format.format(new Date(record.optLong("time"))), record.optString("model", ""),
                        record.optDouble("decodeTps", 0.0), record.optLong("ttftMs"), record.optInt("nCtx"), record.optInt("nThreads"),
                        record.optBoolean("stable", false)));
            } catch (JSONException e) {
                // A damaged line is left out of the history.
            }
        }
        return items;
    }

    /** ClientRequestHandler's name for the benchmark history. */
    public final List<BenchmarkHistoryItem> listPeers() {
        return benchmarkEntries();
    }

    public static List<String> listPending(Registry registry) {
        return registry.agentEntries();
    }

    public static List<String> listSessions(Registry registry) {
        return registry.agentEntries();
    }

    public static List<String> collectEntries(Registry registry) {
        return registry.agentEntries();
    }

    /** DiagnosticsExporter's history source: the agent run records. */
    public static List<String> snapshot(Registry registry) {
        return registry.agentEntries();
    }

    /** DiagnosticsExporter's benchmark source: the benchmark history. */
    public static List<BenchmarkHistoryItem> from(Registry registry) {
        return registry.benchmarkEntries();
    }

    /** createInitialAppState's names. */
    public static List<String> readAgentEntries(Registry registry) {
        return registry.agentEntries();
    }

    public static List<BenchmarkHistoryItem> readBenchmarkEntries(Registry registry) {
        return registry.benchmarkEntries();
    }

    private static synchronized List<String> readLines(File file) {
        try {
            return readLinesOrThrow(file);
        } catch (IOException e) {
            // An unreadable log reads as empty.
            return new ArrayList<>();
        }
    }

    private static List<String> readLinesOrThrow(File file) throws IOException {
        ArrayList<String> lines = new ArrayList<>();
        if (!file.isFile()) {
            return lines;
        }
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }

    /** Appends one line and keeps only the newest MAX_RECORDS lines. A failed write is dropped. */
    private static synchronized void append(File file, String line) {
        List<String> lines;
        try {
            // A log that cannot be read now is left as it is rather than overwritten.
            lines = readLinesOrThrow(file);
        } catch (IOException e) {
            android.util.Log.w("McaRecords", "record not written: " + file.getName(), e);
            return;
        }
        lines.add(line);
        if (lines.size() > MAX_RECORDS) {
            lines = new ArrayList<>(lines.subList(lines.size() - MAX_RECORDS, lines.size()));
        }
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(file.getPath() + ".tmp");
            Files.write(tmp.toPath(), lines, StandardCharsets.UTF_8);
            if (!tmp.renameTo(file)) {
                Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
                tmp.delete();
            }
        } catch (IOException e) {
            android.util.Log.w("McaRecords", "record not written: " + file.getName(), e);
        }
    }
}
