package app.inference;

import java.util.Collections;
import java.util.List;

/**
 * Sampling and runtime parameters of one local chat generation: context length, tokens to
 * predict (n_predict), threads, the sampler settings, an optional seed, the system prompt, the
 * stop words, the chat template ("auto" lets the runtime pick), the runtime options as JSON text,
 * the reasoning mode and whether reasoning is hidden. Callers read several fields under more than
 * one name; each alias holds the same value as its field.
 */
public final class GenerationParams implements app.state.StateSource {
    public final int contextLength;
    public final int nPredict;
    public final int threads;
    public final float temperature;
    public final int topK;
    public final float topP;
    public final float minP;
    public final float repeatPenalty;
    public final float presencePenalty;
    public final float frequencyPenalty;
    public final Integer seed;
    public final String systemPrompt;
    public final List stopWords;
    public final String template;
    public final String runtimeOptions;
    public final ReasoningMode reasoningMode;
    public final boolean hideReasoning;

    /** Other names of contextLength. */
    public final int contextSize;
    public final int contextWindow;
    /** Other names of nPredict. */
    public final int maxTokens;
    public final int maxOutputTokens;
    public final int predictTokens;
    /** Other names of seed. */
    public final Integer extras;
    public final Integer k;
    /** Other names of systemPrompt. */
    public final String prompt;
    public final String promptText;
    public final String persistentMemoryVersion;
    /** Other name of stopWords. */
    public final List stopSequences;
    /** Other name of template. */
    public final String chatTemplate;
    /** Other names of runtimeOptions. */
    public final String advancedJson;
    public final String backendConfig;

    public GenerationParams(int contextLength, int nPredict, int threads, float temperature, int topK, float topP, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, Integer seed, String systemPrompt, List stopWords, String template, String runtimeOptions, ReasoningMode reasoningMode, boolean hideReasoning) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(systemPrompt, "systemPrompt");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stopWords, "stopWords");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(template, "template");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(runtimeOptions, "runtimeOptions");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasoningMode, "reasoningMode");
        this.contextLength = contextLength;
        this.nPredict = nPredict;
        this.threads = threads;
        this.temperature = temperature;
        this.topK = topK;
        this.topP = topP;
        this.minP = minP;
        this.repeatPenalty = repeatPenalty;
        this.presencePenalty = presencePenalty;
        this.frequencyPenalty = frequencyPenalty;
        this.seed = seed;
        this.systemPrompt = systemPrompt;
        this.stopWords = stopWords;
        this.template = template;
        this.runtimeOptions = runtimeOptions;
        this.reasoningMode = reasoningMode;
        this.hideReasoning = hideReasoning;
        this.contextSize = contextLength;
        this.contextWindow = contextLength;
        this.maxTokens = nPredict;
        this.maxOutputTokens = nPredict;
        this.predictTokens = nPredict;
        this.extras = seed;
        this.k = seed;
        this.prompt = systemPrompt;
        this.promptText = systemPrompt;
        this.persistentMemoryVersion = systemPrompt;
        this.stopSequences = stopWords;
        this.chatTemplate = template;
        this.advancedJson = runtimeOptions;
        this.backendConfig = runtimeOptions;
    }

    /** All defaults. */
    public GenerationParams() {
        this(4096, 512, 4, 0.7f, 40, 0.9f, 0.05f, 1.1f, 0.0f, 0.0f, null, "", Collections.emptyList(), "auto", "{}", ReasoningMode.OFF, false);
    }

    /**
     * The defaults constructor as callers name it: the values come in the order contextLength,
     * nPredict, threads, topK, temperature, topP, seed, systemPrompt, stopWords, and each set bit of
     * mask (bit i for field i of the full constructor) takes that field's default instead. Fields
     * not among the arguments always take their defaults.
     */
    public GenerationParams(int contextLength, int nPredict, int threads, int topK, float temperature, float topP, Integer seed, String systemPrompt, List stopWords, int mask) {
        this(copy(new GenerationParams(), contextLength, nPredict, threads, temperature, topK, topP, 0.0f, 0.0f, 0.0f, 0.0f, seed, systemPrompt, stopWords, null, null, null, false,
                mask | 0x1E3C0));
    }

    private GenerationParams(GenerationParams p) {
        this(p.contextLength, p.nPredict, p.threads, p.temperature, p.topK, p.topP, p.minP, p.repeatPenalty, p.presencePenalty, p.frequencyPenalty, p.seed, p.systemPrompt, p.stopWords, p.template, p.runtimeOptions, p.reasoningMode, p.hideReasoning);
    }

    /** Each set bit of mask (bit i for field i) keeps params' own value of that field. */
    public static GenerationParams copy(GenerationParams params, int contextLength, int nPredict, int threads, float temperature, int topK, float topP, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, Integer seed, String systemPrompt, List stopWords, String template, String runtimeOptions, ReasoningMode reasoningMode, boolean hideReasoning, int mask) {
        return new GenerationParams(
                (mask & 1) != 0 ? params.contextLength : contextLength,
                (mask & 2) != 0 ? params.nPredict : nPredict,
                (mask & 4) != 0 ? params.threads : threads,
                (mask & 8) != 0 ? params.temperature : temperature,
                (mask & 16) != 0 ? params.topK : topK,
                (mask & 32) != 0 ? params.topP : topP,
                (mask & 64) != 0 ? params.minP : minP,
                (mask & 128) != 0 ? params.repeatPenalty : repeatPenalty,
                (mask & 256) != 0 ? params.presencePenalty : presencePenalty,
                (mask & 512) != 0 ? params.frequencyPenalty : frequencyPenalty,
                (mask & 1024) != 0 ? params.seed : seed,
                (mask & 2048) != 0 ? params.systemPrompt : systemPrompt,
                (mask & 4096) != 0 ? params.stopWords : stopWords,
                (mask & 8192) != 0 ? params.template : template,
                (mask & 16384) != 0 ? params.runtimeOptions : runtimeOptions,
                (mask & 32768) != 0 ? params.reasoningMode : reasoningMode,
                (mask & 65536) != 0 ? params.hideReasoning : hideReasoning);
    }

    public static GenerationParams copy$default(GenerationParams params, int contextLength, int nPredict, int threads, float temperature, int topK, float topP, float minP, float repeatPenalty, float presencePenalty, float frequencyPenalty, Integer seed, String systemPrompt, List stopWords, String template, String runtimeOptions, ReasoningMode reasoningMode, boolean hideReasoning, int mask) {
        return copy(params, contextLength, nPredict, threads, temperature, topK, topP, minP, repeatPenalty, presencePenalty, frequencyPenalty, seed, systemPrompt, stopWords, template, runtimeOptions, reasoningMode, hideReasoning, mask);
    }

    /**
     * The output limit for the current reasoning mode: with reasoning off it is nPredict; with
     * reasoning on the answer also carries the reasoning, so it is at least half the context.
     */
    public final int derivedOutputLimit() {
        if (this.reasoningMode == ReasoningMode.OFF) {
            return this.nPredict;
        }
        return Math.max(this.nPredict, this.contextLength / 2);
    }

    /** The output limit a cloud model call asks for (the agent's chat/completions stream): derivedOutputLimit. */
    public final int resolvedMaxTokens() {
        return derivedOutputLimit();
    }

    /** The params as a request's snapshot (DatabaseBlockLambda's request resolution): they are immutable, so themselves. */
    public final GenerationParams snapshot() {
        return this;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenerationParams)) {
            return false;
        }
        GenerationParams o = (GenerationParams) obj;
        return this.contextLength == o.contextLength
                && this.nPredict == o.nPredict
                && this.threads == o.threads
                && Float.compare(this.temperature, o.temperature) == 0
                && this.topK == o.topK
                && Float.compare(this.topP, o.topP) == 0
                && Float.compare(this.minP, o.minP) == 0
                && Float.compare(this.repeatPenalty, o.repeatPenalty) == 0
                && Float.compare(this.presencePenalty, o.presencePenalty) == 0
                && Float.compare(this.frequencyPenalty, o.frequencyPenalty) == 0
                && kotlin.jvm.internal.Intrinsics.areEqual(this.seed, o.seed)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.systemPrompt, o.systemPrompt)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.stopWords, o.stopWords)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.template, o.template)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.runtimeOptions, o.runtimeOptions)
                && this.reasoningMode == o.reasoningMode
                && this.hideReasoning == o.hideReasoning;
    }

    public final int hashCode() {
        int h = Integer.hashCode(this.contextLength);
        h = h * 31 + Integer.hashCode(this.nPredict);
        h = h * 31 + Integer.hashCode(this.threads);
        h = h * 31 + Float.hashCode(this.temperature);
        h = h * 31 + Integer.hashCode(this.topK);
        h = h * 31 + Float.hashCode(this.topP);
        h = h * 31 + Float.hashCode(this.minP);
        h = h * 31 + Float.hashCode(this.repeatPenalty);
        h = h * 31 + Float.hashCode(this.presencePenalty);
        h = h * 31 + Float.hashCode(this.frequencyPenalty);
        h = h * 31 + (this.seed == null ? 0 : this.seed.hashCode());
        h = h * 31 + this.systemPrompt.hashCode();
        h = h * 31 + this.stopWords.hashCode();
        h = h * 31 + this.template.hashCode();
        h = h * 31 + this.runtimeOptions.hashCode();
        h = h * 31 + this.reasoningMode.hashCode();
        return h * 31 + Boolean.hashCode(this.hideReasoning);
    }

    public final String toString() {
        return "GenerationParams(contextLength=" + this.contextLength + ", nPredict=" + this.nPredict + ", threads=" + this.threads
                + ", temperature=" + this.temperature + ", topK=" + this.topK + ", topP=" + this.topP + ", minP=" + this.minP
                + ", repeatPenalty=" + this.repeatPenalty + ", presencePenalty=" + this.presencePenalty + ", frequencyPenalty=" + this.frequencyPenalty
                + ", seed=" + this.seed + ", systemPrompt=" + this.systemPrompt + ", stopWords=" + this.stopWords + ", template=" + this.template
                + ", runtimeOptions=" + this.runtimeOptions + ", reasoningMode=" + this.reasoningMode + ", hideReasoning=" + this.hideReasoning + ")";
    }

    /**
     * These options as JSON under the primary keys ContextSummaryHelper.parseOptionsObject reads
     * (n_ctx, n_predict, n_threads, temperature, top_k, top_p, min_p, repeat_penalty,
     * presence_penalty, frequency_penalty, seed, system_prompt, stop_words, template,
     * runtime_options, reasoning_mode, hide_reasoning), so parsing the text gives them back. Runtime
     * options that are a JSON object go in as one, other text as a string; a null seed as null.
     */
    public final String serialize() {
        try {
            org.json.JSONObject root = new org.json.JSONObject()
                    .put("n_ctx", this.contextLength)
                    .put("n_predict", this.nPredict)
                    .put("n_threads", this.threads)
                    .put("temperature", (double) this.temperature)
                    .put("top_k", this.topK)
                    .put("top_p", (double) this.topP)
                    .put("min_p", (double) this.minP)
                    .put("repeat_penalty", (double) this.repeatPenalty)
                    .put("presence_penalty", (double) this.presencePenalty)
                    .put("frequency_penalty", (double) this.frequencyPenalty)
                    .put("seed", this.seed == null ? org.json.JSONObject.NULL : this.seed)
                    .put("system_prompt", this.systemPrompt)
                    .put("stop_words", new org.json.JSONArray(this.stopWords == null ? Collections.emptyList() : this.stopWords))
                    .put("template", this.template)
                    .put("hide_reasoning", this.hideReasoning);
            if (this.runtimeOptions != null) {
                Object options = this.runtimeOptions;
                try {
                    options = new org.json.JSONObject(this.runtimeOptions);
                } catch (org.json.JSONException notAnObject) {
                    // kept as text
                }
                root.put("runtime_options", options);
            }
            if (this.reasoningMode != null) {
                root.put("reasoning_mode", this.reasoningMode.name().toLowerCase(java.util.Locale.ROOT));
            }
            return root.toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
