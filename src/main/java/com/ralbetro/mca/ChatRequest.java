package com.ralbetro.mca;

import java.util.Objects;

/**
 * One text request to the local chat worker: the prompt and its parameters, and for a prefix-cache
 * request the cache key, digest and fixed system prompt and whether the cache is to be persisted.
 * Worked out from LocalChatRequestTask, which runs a request with any prefix-cache metadata as a
 * prefix-cache request (the fixed system prompt then required) and one without as an ordinary
 * isolated request.
 */
public class ChatRequest {
    public final String prompt;
    public final String paramsJson;
    public final String prefixCacheKey;
    public final String prefixCacheDigest;
    public final String fixedSystemPrompt;
    public final boolean persistCache;

    public ChatRequest(String prompt, String paramsJson, String prefixCacheKey, String prefixCacheDigest, String fixedSystemPrompt, boolean persistCache) {
        ee.l_2.i("prompt", prompt);
        ee.l_2.i("paramsJson", paramsJson);
        this.prompt = prompt;
        this.paramsJson = paramsJson;
        this.prefixCacheKey = prefixCacheKey;
        this.prefixCacheDigest = prefixCacheDigest;
        this.fixedSystemPrompt = fixedSystemPrompt;
        this.persistCache = persistCache;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatRequest)) {
            return false;
        }
        ChatRequest other = (ChatRequest) obj;
        return this.prompt.equals(other.prompt) && this.paramsJson.equals(other.paramsJson)
                && Objects.equals(this.prefixCacheKey, other.prefixCacheKey)
                && Objects.equals(this.prefixCacheDigest, other.prefixCacheDigest)
                && Objects.equals(this.fixedSystemPrompt, other.fixedSystemPrompt)
                && this.persistCache == other.persistCache;
    }

    @Override
    public final int hashCode() {
        int result = this.prompt.hashCode();
        result = result * 31 + this.paramsJson.hashCode();
        result = result * 31 + Objects.hashCode(this.prefixCacheKey);
        result = result * 31 + Objects.hashCode(this.prefixCacheDigest);
        result = result * 31 + Objects.hashCode(this.fixedSystemPrompt);
        return result * 31 + Boolean.hashCode(this.persistCache);
    }

    @Override
    public final String toString() {
        return "ChatRequest(prompt=" + this.prompt + ", paramsJson=" + this.paramsJson + ", prefixCacheKey=" + this.prefixCacheKey
                + ", prefixCacheDigest=" + this.prefixCacheDigest + ", fixedSystemPrompt=" + this.fixedSystemPrompt
                + ", persistCache=" + this.persistCache + ")";
    }
}
