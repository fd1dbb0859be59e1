/*
 * Function object that turns one TuningTrialItem into a TuningTrialRowPresentation. The result
 * holds a thread label marked as best for the selected trial, a speed text, a detail line with
 * TTFT, output token count and stability, and the selected flag.
 */
package app.agent3;

import app.callbacks.UnaryFunction;
import app.metadata.MetadataUtils;
import app.tasks.Formatter;
import java.util.Arrays;

public final class TuningTrialRowPresentationMapper extends ee.j_2 implements UnaryFunction {
    /**
     * Shared instance; its constructor passes arity 1, CheckSpec as owner, the mapped function's
     * name and a signature string to ee.j_2.
     */
    public static final TuningTrialRowPresentationMapper INSTANCE = new TuningTrialRowPresentationMapper(1, CheckSpec.class, "tuningTrialRowPresentation", "tuningTrialRowPresentation(Lcom/ralbetro/feature/agent/TuningTrialItem;)Lcom/ralbetro/feature/agent/TuningTrialRowPresentation;", 1);

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object p0) {
        TuningTrialItem tuningTrialItem = (TuningTrialItem) p0;
        ee.l_2.i("p0", tuningTrialItem);
        // For a selected trial with 4 threads, formatThreads gets 4, "threads=" and " · 最佳"; for
        // any other trial the suffix is empty.
        String str = Formatter.formatThreads(tuningTrialItem.threads, "threads=", tuningTrialItem.selected ? " · 最佳" : "");
        // decodeTps is formatted with two decimals in the default locale and followed by "
        // token/s", e.g. 7.5 becomes "7.50 token/s".
        String speed = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(tuningTrialItem.decodeTps)}, 1)).concat(" token/s");
        // The detail line is "TTFT ", ttftMs, "ms · 输出 " and genTokens, then appendTwo adds " · "
        // and one of two stability words chosen by stable.
        return new TuningTrialRowPresentation(str, speed, MetadataUtils.appendTwo(new StringBuilder("TTFT ").append(tuningTrialItem.ttftMs).append("ms · 输出 ").append(tuningTrialItem.genTokens), " · ", tuningTrialItem.stable ? "稳定" : "异常"), tuningTrialItem.selected);
    }

    public TuningTrialRowPresentationMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
