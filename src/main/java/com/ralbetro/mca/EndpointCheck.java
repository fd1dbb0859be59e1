package com.ralbetro.mca;

/**
 * One line of the web search preflight's endpoint checks (ScopedRequest case 2 adds a passed check
 * as a pass line, a failed one as an issue, for the main provider and for each enabled fallback;
 * PreflightReport.endpointChecks lists them).
 */
public final class EndpointCheck {
    public final boolean passed;
    public final String message;

    public EndpointCheck(boolean passed, String message) {
        this.passed = passed;
        this.message = message;
    }
}
