package com.ralbetro.mca;

import android.util.LruCache;
import app.chat3.TextRange;

/**
 * Prompt token counts by cache key (model key and prompt), least recently used first out.
 * TokenCountCoroutine reads it and McaServiceHub.cacheResult (kind 2) writes it; both lock the
 * cache object itself around each access.
 */
public final class PromptTokenCache extends LruCache<String, TextRange> {
    public PromptTokenCache(int maxSize) {
        super(maxSize);
    }
}
