package com.ralbetro.mca;

/** Web search back ends, in the order SearchService switches on. value is the stored wire name. */
public enum SearchProvider {
    SEARXNG("searxng", "SearXNG", "https://searx.be", false),
    BRAVE("brave", "Brave Search", "https://api.search.brave.com/res/v1/web/search", true),
    TAVILY("tavily", "Tavily", "https://api.tavily.com/search", true),
    JINA("jina", "Jina Search", "https://s.jina.ai/", true),
    CUSTOM("custom", "自定义搜索", "", false);

    public static final kotlin.enums.EnumEntries<SearchProvider> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public final String value;
    public final String displayName;
    public final String defaultEndpoint;
    public final boolean requiresApiKey;
    public final String defaultBaseUrl;

    SearchProvider(String value, String displayName, String defaultEndpoint, boolean requiresApiKey) {
        this.value = value;
        this.displayName = displayName;
        this.defaultEndpoint = defaultEndpoint;
        this.requiresApiKey = requiresApiKey;
        this.defaultBaseUrl = defaultEndpoint;
    }

    /** Matches the constant name exactly or the wire value ignoring case; anything else is SEARXNG. */
    public static SearchProvider fromValue(String value) {
        for (SearchProvider p : values()) {
            if (p.name().equals(value) || p.value.equalsIgnoreCase(value)) {
                return p;
            }
        }
        return SEARXNG;
    }

    /** The stored preference, by the same rule as fromValue. */
    public static SearchProvider fromStorage(String value) {
        return fromValue(value);
    }
}
