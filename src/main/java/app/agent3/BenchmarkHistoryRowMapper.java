/*
 * Turns a BenchmarkHistoryItem into a two-line BenchmarkHistoryRowPresentation. The title comes
 * from the time text and display model name. The detail line lists decode speed, first-token
 * latency, context size, thread count and a stability label. ROW_MAPPER is the shared instance.
 */
package app.agent3;

import java.util.Arrays;

import app.chat3.ComposeUtilsKt;

public final class BenchmarkHistoryRowMapper extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final BenchmarkHistoryRowMapper ROW_MAPPER = new BenchmarkHistoryRowMapper(1, CheckSpec.class, "benchmarkHistoryRowPresentation", "benchmarkHistoryRowPresentation(Lcom/ralbetro/feature/agent/BenchmarkHistoryItem;)Lcom/ralbetro/feature/agent/BenchmarkHistoryRowPresentation;", 1);

    @Override
    public final Object c(Object obj) {
        BenchmarkHistoryItem benchmarkHistoryItem = (BenchmarkHistoryItem) obj;
        ee.l_2.i("p0", benchmarkHistoryItem);
        Object[] formatArgs = new Object[1];
        String title = s.z_2.C(benchmarkHistoryItem.timeText, " · ", CheckSpec.displayModelName(benchmarkHistoryItem.modelName));
        formatArgs[0] = benchmarkHistoryItem.decodeTps;
        // String.format without a Locale uses the default locale, so the decimal separator may be
        // a comma; 7.5 gives "7.50" in an English locale. The boxed speed is copied into a
        // one-element varargs array.
        String speed = String.format("%.2f", Arrays.copyOf(formatArgs, 1));
        long ttftMs = benchmarkHistoryItem.ttftMs;
        int nCtx = benchmarkHistoryItem.nCtx;
        int nThreads = benchmarkHistoryItem.nThreads;
        // status is one of two fixed labels chosen by the stable flag and is appended last, after
        // a " · " separator.
        String status = benchmarkHistoryItem.stable ? "稳定" : "异常";
        StringBuilder builder = ComposeUtilsKt.startBuilder(ttftMs, "速度 ", speed, " token/s · 首 token ");
        s.z_2.B(builder, "ms · 上下文 ", nCtx, " · 线程 ", nThreads);
        String detail = cf.a_2.s(builder, " · ", status);
        return new BenchmarkHistoryRowPresentation(title, detail);
    }

    public BenchmarkHistoryRowMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
