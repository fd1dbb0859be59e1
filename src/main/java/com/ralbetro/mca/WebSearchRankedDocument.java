/*
 * Immutable record pairing a SearchDocument with the numbers used to rank it: an overall score,
 * core and strong-core match counts, a direct-URL flag, authority and freshness scores, an
 * optional detected year and the host. The class only carries these values and computes none of
 * them. equals, hashCode and toString cover all nine fields in constructor order.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import hashing.HashUtils;

public final class WebSearchRankedDocument {
    public final int authorityScore;
    public final int coreMatchCount;
    public final SearchDocument document;
    public final Integer detectedYear;
    public final int freshnessScore;
    public final String host;
    public final boolean isDirectUrl;
    public final int score;
    public final int strongCoreMatchCount;

    /**
     * No parameter goes through ee.l_2.i, yet hashCode calls document.hashCode() and
     * host.hashCode() directly, so both must be non-null. detectedYear is the only field that
     * hashCode treats as nullable.
     */
    public WebSearchRankedDocument(SearchDocument searchDocument, int i, int i2, int i3, boolean z, int i4, int i5, Integer num, String str) {
        this.document = searchDocument;
        this.score = i;
        this.coreMatchCount = i2;
        this.strongCoreMatchCount = i3;
        this.isDirectUrl = z;
        this.authorityScore = i4;
        this.freshnessScore = i5;
        this.detectedYear = num;
        this.host = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchRankedDocument)) {
            return false;
        }
        WebSearchRankedDocument webSearchRankedDocument = (WebSearchRankedDocument) obj;
        // Scores, counts and the flag are compared as primitives, while document, detectedYear and
        // host go through ee.l_2.e.
        return ee.l_2.e(this.document, webSearchRankedDocument.document) && this.score == webSearchRankedDocument.score && this.coreMatchCount == webSearchRankedDocument.coreMatchCount && this.strongCoreMatchCount == webSearchRankedDocument.strongCoreMatchCount && this.isDirectUrl == webSearchRankedDocument.isDirectUrl && this.authorityScore == webSearchRankedDocument.authorityScore && this.freshnessScore == webSearchRankedDocument.freshnessScore && ee.l_2.e(this.detectedYear, webSearchRankedDocument.detectedYear) && ee.l_2.e(this.host, webSearchRankedDocument.host);
    }

    public final int hashCode() {
        // Folds the fields in constructor order, starting from document times 31: score, the two
        // match counts, the flag, then authority and freshness. Each step goes through
        // ComposeUtilsKt.hashCombine or HashUtils.hashBoolean with factor 31.
        int iHashCodeHashCombine = ComposeUtilsKt.hashCombine(this.freshnessScore, ComposeUtilsKt.hashCombine(this.authorityScore, HashUtils.hashBoolean(ComposeUtilsKt.hashCombine(this.strongCoreMatchCount, ComposeUtilsKt.hashCombine(this.coreMatchCount, ComposeUtilsKt.hashCombine(this.score, this.document.hashCode() * 31, 31), 31), 31), 31, this.isDirectUrl), 31), 31);
        Integer num = this.detectedYear;
        // A null detectedYear adds 0, and host is added last, after the final multiplication by
        // 31.
        return this.host.hashCode() + ((iHashCodeHashCombine + (num == null ? 0 : num.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WebSearchRankedDocument(document=");
        sb.append(this.document);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", coreMatchCount=");
        StringFormatter.appendIntPair(sb, this.coreMatchCount, ", strongCoreMatchCount=", this.strongCoreMatchCount, ", isDirectUrl=");
        sb.append(this.isDirectUrl);
        sb.append(", authorityScore=");
        sb.append(this.authorityScore);
        sb.append(", freshnessScore=");
        sb.append(this.freshnessScore);
        sb.append(", detectedYear=");
        sb.append(this.detectedYear);
        sb.append(", host=");
        return MetadataUtils.appendTwo(sb, this.host, ")");
    }
}
