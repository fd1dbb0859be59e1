package com.ralbetro.mca;

/** How deep a web search turn researches: AUTO (the stored default, "AUTO" under research_mode, as ChatWorkerUtils reads it) or DEEP (several rounds of search and reading). */
public enum WebSearchResearchMode {
    AUTO,
    DEEP;

    /** The stored research mode by its constant name, ignoring case and surrounding blanks; anything else is AUTO. */
    public static WebSearchResearchMode fromValue(String value) {
        for (WebSearchResearchMode mode : values()) {
            if (value != null && mode.name().equalsIgnoreCase(value.trim())) {
                return mode;
            }
        }
        return AUTO;
    }

}
