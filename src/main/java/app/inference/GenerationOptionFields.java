/*
 * Names the generation option keys and copies a chosen subset of options from one parameter set
 * onto another.
 */
package app.inference;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class GenerationOptionFields {
    /**
     * Insertion order of the listed keys is preserved.
     */
    public static final LinkedHashSet DEFAULT_KEYS = od.h0_2.J(new String[]{"n_predict", "temperature", "top_k", "top_p", "min_p",
            "repeat_penalty", "presence_penalty", "frequency_penalty", "stop_words", "reasoning_mode"});
    /**
     * Built from DEFAULT_KEYS plus seed and hide_reasoning, keys the default set leaves out.
     */
    public static final LinkedHashSet ALL_KEYS = od.h0_2.N(GenerationOptionFields.DEFAULT_KEYS,
            (Iterable) od.l_2.p1(new String[]{"seed", "hide_reasoning"}));

    // Takes each listed field from source and every other field from base
    public static GenerationParams mergeOptions(GenerationParams base, GenerationParams source, Set fields) {
        // Keys not matching a known option are ignored, and an empty set returns a copy carrying
        // only base's values.
        ee.l_2.i("base", base);
        ee.l_2.i("source", source);
        ee.l_2.i("fields", fields);
        return GenerationParams.copy$default(base, 0, fields.contains("n_predict") ? source.nPredict : base.nPredict, 0,
                fields.contains("temperature") ? source.temperature : base.temperature,
                fields.contains("top_k") ? source.topK : base.topK,
                fields.contains("top_p") ? source.topP : base.topP,
                fields.contains("min_p") ? source.minP : base.minP,
                fields.contains("repeat_penalty") ? source.repeatPenalty : base.repeatPenalty,
                fields.contains("presence_penalty") ? source.presencePenalty : base.presencePenalty,
                fields.contains("frequency_penalty") ? source.frequencyPenalty : base.frequencyPenalty,
                fields.contains("seed") ? source.seed : base.seed, null,
                fields.contains("stop_words") ? source.stopWords : base.stopWords, null, null,
                fields.contains("reasoning_mode") ? source.reasoningMode : base.reasoningMode,
                !fields.contains("hide_reasoning") && !fields.contains("reasoning_mode") ? base.hideReasoning : source.hideReasoning,
                26629);
    }
}
