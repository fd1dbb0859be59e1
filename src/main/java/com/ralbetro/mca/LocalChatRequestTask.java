/*
 * b() checks the request's three prefix-cache fields against kind and throws
 * IllegalArgumentException on a mismatch. On a matching request it returns the runner's int status
 * as an Object, and 0 is the only status that counts as success for the generation sequence.
 */
package com.ralbetro.mca;

import app.inference.LiteRtSession;
import app.inference.PersistentPrefixCacheRequest;

/**
 * Runs a chat request on the worker service's runner. Kind 0 sends a prefix-cache request, any other kind an
 * ordinary isolated text request; a successful run advances the generation sequence.
 */
public final class LocalChatRequestTask implements app.callbacks.ValueSupplier {

    public final int kind;

    public LocalChatRequestTask(ChatRequest chatRequest, LocalChatWorkerService localChatWorkerService, int kind) {
        this.kind = kind;
        this.request = chatRequest;
        this.service = localChatWorkerService;
    }
    public final ChatRequest request;
    public final LocalChatWorkerService service;

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                ChatRequest request = this.request;
                String fixedSystemPrompt = request.fixedSystemPrompt;
                String prefixCacheDigest = request.prefixCacheDigest;
                String prefixCacheKey = request.prefixCacheKey;
                // Any one of key, digest or fixed prompt passes this first check, but the fixed
                // prompt is still required below. A request with a key and digest but no fixed
                // prompt fails at the second check.
                if (prefixCacheKey != null || prefixCacheDigest != null || fixedSystemPrompt != null) {
                    LocalChatWorkerService localChatWorkerService = this.service;
                    // requireRunner runs before the fixed prompt is checked, so it is called even
                    // for a request that is then rejected.
                    LiteRtSession requireRunner = localChatWorkerService.requireRunner();
                    String prompt = request.prompt;
                    String paramsJson = request.paramsJson;
                    if (fixedSystemPrompt != null) {
                        boolean persistCache = request.persistCache;
                        // The key or digest may still be null here; all four values travel
                        // together in one PersistentPrefixCacheRequest.
                        int runPromptCached = requireRunner.applyParamsFor(prompt, paramsJson, new PersistentPrefixCacheRequest(prefixCacheKey, prefixCacheDigest, fixedSystemPrompt, persistCache));
                        if (runPromptCached == 0) {
                            localChatWorkerService.getGenerationSequence$app_release().incrementAndGet();
                        }
                        return runPromptCached;
                    }
                    throw new IllegalArgumentException("A prefix-cache request must contain its fixed system prompt.");
                }
                throw new IllegalArgumentException("A prefix-cache request must contain prefix-cache metadata.");
            default:
                ChatRequest isolatedRequest = this.request;
                // An ordinary request needs all three prefix-cache fields null; one non-null field
                // rejects it before the runner is requested.
                if (isolatedRequest.prefixCacheKey == null && isolatedRequest.prefixCacheDigest == null && isolatedRequest.fixedSystemPrompt == null) {
                    LocalChatWorkerService isolatedService = this.service;
                    int applyParams = isolatedService.requireRunner().applyParams(isolatedRequest.prompt, isolatedRequest.paramsJson);
                    if (applyParams == 0) {
                        isolatedService.getGenerationSequence$app_release().incrementAndGet();
                    }
                    return applyParams;
                }
                throw new IllegalArgumentException("An ordinary isolated text request must not contain prefix-cache metadata.");
        }
    }
}
