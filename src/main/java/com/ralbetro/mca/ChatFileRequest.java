package com.ralbetro.mca;

/**
 * A prefix-cache text request to the local chat worker as app.ui.DispatchingLambda case 16 stages it
 * in a file (DiagnosticsViewModel.stageFile) for ILocalChatWorker.beginCompletionWithPrefixCache: the
 * prompt, its parameters and the PersistentPrefixCacheRequest's restore path, write path, fixed
 * system prompt and full-state flag, in ChatRequest's order.
 */
public final class ChatFileRequest extends ChatRequest {
    public ChatFileRequest(String prompt, String paramsJson, String prefixCacheKey, String prefixCacheDigest, String fixedSystemPrompt, boolean persistCache) {
        super(prompt, paramsJson, prefixCacheKey, prefixCacheDigest, fixedSystemPrompt, persistCache);
    }
}
