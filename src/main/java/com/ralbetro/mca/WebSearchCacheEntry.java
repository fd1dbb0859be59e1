/*
 * Pairs a WebSearchResult with the storedAtMillis value it was recorded under. Equality needs the
 * same timestamp and a result passing l_2.e, so one result stored at two different times gives
 * unequal entries.
 */
package com.ralbetro.mca;

import ee.l_2;

public final class WebSearchCacheEntry {
    public final long storedAtMillis;
    public final WebSearchResult result;

    public WebSearchCacheEntry(long storedAtMillis, WebSearchResult result) {
        this.storedAtMillis = storedAtMillis;
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchCacheEntry)) {
            return false;
        }
        WebSearchCacheEntry webSearchCacheEntry = (WebSearchCacheEntry) obj;
        if (this.storedAtMillis != webSearchCacheEntry.storedAtMillis) {
            return false;
        }
        return l_2.e(this.result, webSearchCacheEntry.result);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together. For example, storedAtMillis 1000
        // gives 1000, and times 31 that is 31000, plus the result hash, which throws
        // NullPointerException if result is null.
        int hashCode = Long.hashCode(this.storedAtMillis);
        return this.result.hashCode() + (hashCode * 31);
    }

    @Override
    public final java.lang.String toString() {
        return "WebSearchCacheEntry(storedAtMillis=" + this.storedAtMillis + ", result=" + this.result + ")";
    }
}
