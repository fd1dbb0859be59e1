package com.ralbetro.mca;

import java.util.Arrays;
import java.util.List;

/**
 * Words in a web-search question that tell SupportUtils.rankSources what the user wants: recent
 * material, official sources, or news and comparisons. Matched as lower-case substrings of the query.
 */
public final class QueryKeywords {
    public static final List recencyKeywords = Arrays.asList("latest", "recent", "newest", "today", "this year",
            "current", "\u6700\u65b0", "\u6700\u8fd1", "\u8fd1\u671f", "\u4eca\u5e74", "\u4eca\u5929",
            "\u76ee\u524d", "\u73b0\u5728", "\u65b0\u7248");
    public static final List officialKeywords = Arrays.asList("official", "docs", "documentation", "api",
            "release notes", "changelog", "\u5b98\u65b9", "\u5b98\u7f51", "\u6587\u6863", "\u8bf4\u660e");
    public static final List otherKeywords = Arrays.asList("news", "review", "vs", "compare", "\u65b0\u95fb",
            "\u8bc4\u6d4b", "\u5bf9\u6bd4", "\u6bd4\u8f83");

    private QueryKeywords() {
    }
}
