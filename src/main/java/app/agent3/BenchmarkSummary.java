package app.agent3;

import app.benchmark.BenchmarkResult;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A benchmark result as the current-model card's lines: load time, first-token latency, prefill and decode speed. */
public final class BenchmarkSummary extends ReviewStage {
    public BenchmarkSummary(BenchmarkResult result) {
        super(lines(result));
    }

    private static List<String> lines(BenchmarkResult result) {
        ee.l_2.i("result", result);
        List<String> lines = new ArrayList<>();
        lines.add("加载 " + result.loadMs + " ms");
        lines.add("首字 " + result.ttftMs + " ms");
        lines.add(String.format(Locale.ROOT, "预填充 %.1f tok/s（%d tokens）", result.prefillTps, result.promptTokens));
        lines.add(String.format(Locale.ROOT, "解码 %.1f tok/s（%d tokens）", result.decodeTps, result.genTokens));
        if (result.cacheReuseHit) {
            lines.add("复用缓存 " + result.cacheReusedTokens + " tokens");
        }
        return lines;
    }
}
