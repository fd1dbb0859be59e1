package app.diagnostics;

/**
 * The local model settings app.llm.ModelTuning.computeModelConfig recommends for a device, model and
 * preference: context size, output budget, threads, the sampling values (top-k fixed at 20), the
 * seed (none), two runtime switches (READING: memory-mapped loading on, locking off, in the order a
 * llama.cpp-style runtime takes them), the runtime options JSON (Qwen MTP's draft settings, else
 * "{}"), the backend ("cpu") and the summary of why.
 */
public final class CompressionTrigger {
    public final int contextSize;
    public final int outputBudget;
    public final int threadCount;
    public final float temperature;
    public final int topK;
    public final float topP;
    public final float minP;
    public final float repeatPenalty;
    public final float presencePenalty;
    public final float frequencyPenalty;
    public final Integer seed;
    public final boolean useMmap;
    public final boolean useMlock;
    public final String runtimeOptionsJson;
    public final String backend;
    public final String summary;

    public CompressionTrigger(int contextSize, int outputBudget, int threadCount, float temperature, int topK, float topP,
            float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, Integer seed, boolean useMmap,
            boolean useMlock, String runtimeOptionsJson, String backend, String summary) {
        this.contextSize = contextSize;
        this.outputBudget = outputBudget;
        this.threadCount = threadCount;
        this.temperature = temperature;
        this.topK = topK;
        this.topP = topP;
        this.minP = minP;
        this.repeatPenalty = repeatPenalty;
        this.presencePenalty = presencePenalty;
        this.frequencyPenalty = frequencyPenalty;
        this.seed = seed;
        this.useMmap = useMmap;
        this.useMlock = useMlock;
        this.runtimeOptionsJson = runtimeOptionsJson;
        this.backend = backend;
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "CompressionTrigger(contextSize=" + contextSize + ", outputBudget=" + outputBudget + ", threadCount=" + threadCount
                + ", temperature=" + temperature + ", topK=" + topK + ", topP=" + topP + ", backend=" + backend + ", summary=" + summary + ")";
    }
}
