/*
 * Function object that turns an AgentInfoResultKey into an AgentInfoResultPresentation of three
 * texts: a measured speed line, a recommended settings line and a reason text.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;
import app.callbacks.UnaryFunction;
import app.chat3.ComposeUtilsKt;
import app.strings.BooleanLabelAppender;
import app.util.HashUtils;
import java.util.Arrays;

public final class AgentInfoResultPresentationMapper extends ee.j_2 implements UnaryFunction {
    /**
     * Shared instance; its constructor passes arity 1, CheckSpec as owner, the mapped function's
     * name and a signature string to ee.j_2.
     */
    public static final AgentInfoResultPresentationMapper INSTANCE = new AgentInfoResultPresentationMapper(1, CheckSpec.class, "agentInfoResultPresentation", "agentInfoResultPresentation(Lcom/ralbetro/feature/agent/AgentInfoResultKey;)Lcom/ralbetro/feature/agent/AgentInfoResultPresentation;", 1);

    @Override // app.callbacks.UnaryFunction
    public final Object invoke(Object p0) {
        AgentInfoResultKey key = (AgentInfoResultKey) p0;
        ee.l_2.i("p0", key);
        BenchmarkResult benchmark = key.benchmark;
        // decodeTps is formatted with two decimals in the default locale, e.g. 12.3 becomes
        // "12.30".
        String speed = String.format("%.2f", Arrays.copyOf(new Object[]{benchmark.decodeTps}, 1));
        // The speed line ends with ttftMs followed by "ms。", the settings line lists nThreads,
        // nCtx and nPredict in that order, and the third text is explanation when ah.q_2.J0
        // returns true for recommendationReason, else recommendationReason.
        return new AgentInfoResultPresentation(ComposeUtilsKt.newStringBuilderWith(benchmark.ttftMs, "本次实测速度 ", speed, " token/s，TTFT ").append("ms。").toString(), BooleanLabelAppender.appendSuffix(key.nPredict, "。", HashUtils.startIntLabeled(key.nThreads, "推荐线程 ", "，上下文 ", "，回复长度 ", key.nCtx)), ah.q_2.J0(key.recommendationReason) ? key.explanation : key.recommendationReason);
    }

    public AgentInfoResultPresentationMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
