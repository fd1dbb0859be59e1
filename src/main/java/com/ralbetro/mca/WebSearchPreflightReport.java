/*
 * Bundles the outcome of a web search preflight: an ok flag, the list of checks and a message.
 * equals and hashCode cover all three fields, and toString prints them in that order.
 */
package com.ralbetro.mca;

import java.util.List;
import labels.BooleanLabelAppender;
import app.metadata.MetadataUtils;

public final class WebSearchPreflightReport {

    public final boolean ok;

    public final List checks;

    public final String message;

    /**
     * Parameter order (message, checks, ok) is the reverse of field order. checks is stored as
     * given, not copied, so later changes to the caller's list show through this report's equality
     * and hash.
     */
    public WebSearchPreflightReport(String message, List checks, boolean ok) {
        super();
        ee.l_2.i("message", message);
        this.ok = ok;
        this.checks = checks;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebSearchPreflightReport)) {
            return false;
        }
        WebSearchPreflightReport report = (WebSearchPreflightReport) other;
        if (this.ok != report.ok) {
            return false;
        }
        if (!ee.l_2.e(this.checks, report.checks)) {
            return false;
        }
        if (!ee.l_2.e(this.message, report.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // message.hashCode() is called directly, so a null message makes hashing throw. ok seeds
        // the value, and checks is folded in through BooleanLabelAppender.hashCombineList.
        return this.message.hashCode() + BooleanLabelAppender.hashCombineList(Boolean.hashCode(this.ok) * 31, 31, this.checks);
    }

    @Override
    public final String toString() {
        return MetadataUtils.appendTwo(new StringBuilder("WebSearchPreflightReport(ok=").append(this.ok).append(", checks=").append(this.checks).append(", message="), this.message, ")");
    }
}
