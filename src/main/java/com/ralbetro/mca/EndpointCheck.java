package com.ralbetro.mca;

import java.util.Collections;
import java.util.List;

/**
 * One line of the web search preflight's endpoint checks (ScopedRequest case 2 adds a passed check
 * as a pass line, a failed one as an issue, for the main provider and for each enabled fallback).
 */
public final class EndpointCheck {
    public final boolean passed;
    public final String message;

    public EndpointCheck(boolean passed, String message) {
        this.passed = passed;
        this.message = message;
    }

    /**
     * The checks of a provider's parsed endpoint, after the scheme and path lines the preflight
     * writes itself and before its host lookup. READING: the first commit holds no text of any
     * such check (the function that made them is missing with its strings), so none is listed and
     * the preflight's own scheme, path, host and API key lines stand. (PreflightReport, where the
     * caller looked for it, is staged and may not name this class.)
     */
    public static List checksFor(WebSearchConfig settings, net.ParsedUrl url) {
        return Collections.emptyList();
    }
}
