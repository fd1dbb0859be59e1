package com.ralbetro.mca;

/** How deep a web search turn researches: one search, or several rounds of search and reading. */
public enum WebSearchResearchMode {
    STANDARD,
    DEEP;

}
