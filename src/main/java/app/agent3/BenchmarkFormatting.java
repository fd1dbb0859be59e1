package app.agent3;

import app.benchmark.BenchmarkResult;
import java.util.Locale;

/** The tuning screens' benchmark texts: byte sizes and the four labels of one benchmark result. */
public final class BenchmarkFormatting {
    private BenchmarkFormatting() {
    }

    public static String formatBytes(long bytes) {
        return CheckSpec.formatBytes(bytes);
    }

    /** Decode speed, time to first token, prefill speed and stability of one result. */
    public static AgentBenchmarkLabels labels(BenchmarkResult result) {
        ee.l_2.i("result", result);
        String speed = String.format(Locale.ROOT, "%.1f tok/s", result.decodeTps);
        String ttft = result.ttftMs + " ms";
        String firstToken = String.format(Locale.ROOT, "预填充 %.1f tok/s", result.prefillTps);
        String stability = result.error != null ? "失败：" + result.error
                : result.stable ? "稳定" : "不稳定（温控变化 " + result.thermalDelta + "）";
        return new AgentBenchmarkLabels(speed, ttft, firstToken, stability);
    }
}
