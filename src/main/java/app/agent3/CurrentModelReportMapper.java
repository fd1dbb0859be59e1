/*
 * Builds the current-model report presentation from its key. The benchmark, when present, is
 * reduced by CheckSpec.benchmarkSummary, and the auto-tuning summary text passes through
 * unchanged. ROW_MAPPER is the shared instance.
 */
package app.agent3;

import app.benchmark.BenchmarkResult;

public final class CurrentModelReportMapper extends ee.j_2 implements app.callbacks.UnaryFunction {
    public static final CurrentModelReportMapper ROW_MAPPER = new CurrentModelReportMapper(1, CheckSpec.class, "currentModelReportPresentation", "currentModelReportPresentation(Lcom/ralbetro/feature/agent/AgentCurrentModelReportKey;)Lcom/ralbetro/feature/agent/AgentCurrentModelReportPresentation;", 1);

    @Override
    public final Object c(Object obj) {
        AgentCurrentModelReportKey agentCurrentModelReportKey = (AgentCurrentModelReportKey) obj;
        ee.l_2.i("p0", agentCurrentModelReportKey);
        BenchmarkResult benchmarkResult = agentCurrentModelReportKey.benchmark;
        // A key without a benchmark skips benchmarkSummary entirely, so a null summary reaches
        // AgentCurrentModelReportPresentation alongside the message.
        BenchmarkSummary summary = benchmarkResult != null ? CheckSpec.benchmarkSummary(benchmarkResult) : null;
        String message = agentCurrentModelReportKey.autoTuningSummary;
        return new AgentCurrentModelReportPresentation(summary, message);
    }

    public CurrentModelReportMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
