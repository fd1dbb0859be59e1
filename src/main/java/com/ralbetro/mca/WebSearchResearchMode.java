package com.ralbetro.mca;

/** How deep a web search turn researches: one search, or several rounds of search and reading. */
public enum WebSearchResearchMode {
    STANDARD,
    DEEP;

    /** The stored research mode by its constant name, ignoring case and surrounding blanks; anything else is STANDARD. */
    public static WebSearchResearchMode fromValue(String value) {
        for (WebSearchResearchMode mode : values()) {
            if (value != null && mode.name().equalsIgnoreCase(value.trim())) {
                return mode;
            }
        }
        return STANDARD;
    }

}
