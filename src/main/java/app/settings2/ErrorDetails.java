/*
 * Pairs a summary with details; only details goes through Checks.checkParameter, so summary may be
 * null.
 */
package app.settings2;

import checks.Checks;

public final class ErrorDetails {
    public final String summary;
    public final String details;

    public ErrorDetails(final String summary, final String details) {
        super();
        Checks.checkParameter("details", (Object)details);
        this.summary = summary;
        this.details = details;
    }
}
