package com.ralbetro.mca;

import app.inference.GenerationParams;

/**
 * The assistant save's parameter helpers (ViewModelActionHandler 4), each the tree's existing helper for the same
 * thing: normalizeModelMode = CacheWriter.resolveBackendKey (an assistant's model mode trimmed and lower-cased, as
 * AgentRunService compares it with "cloud" / "local"); resolveProfileKey = DownloadRequestCodec.profileKey (the
 * per-model generation profile key of a model id on a backend, null without one); mergeParams =
 * CacheWriter.applyAssistantParams (the assistant's params over the base).
 */
public final class AssistantParams {
    private AssistantParams() {
    }

    public static String normalizeModelMode(String modelMode) {
        return CacheWriter.resolveBackendKey(modelMode);
    }

    public static String resolveProfileKey(String modelId, ChatBackend backend) {
        return DownloadRequestCodec.profileKey(backend, modelId);
    }

    public static GenerationParams mergeParams(Object assistant, GenerationParams base) {
        return CacheWriter.applyAssistantParams((AssistantConfig) assistant, base);
    }
}
