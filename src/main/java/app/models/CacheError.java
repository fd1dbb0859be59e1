package app.models;

/**
 * What kind of model an MNN bundle check was run for. Worked out from MnnBundleReadiness (its
 * scope; the chat LLM bundle contract applies to CHAT_LLM only) and ModelFileUtilsKt.toDisplayName,
 * which prints a constant as its lower-cased name with spaces.
 */
public enum CacheError {
    CHAT_LLM,
    VISION_LLM,
    AUDIO_LLM,
    EMBEDDING,
    DIFFUSION
}
