/*
 * Wraps one BrowserCall as a value; equals compares the call through l_2.e, and hashCode is the
 * call's own hash, so call must be set before an instance is hashed.
 */
package app.browser;

import ee.l_2;

public final class ParsedOutcome {
    public final BrowserCall call;

    public ParsedOutcome(BrowserCall call) {
        this.call = call;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedOutcome)) {
            return false;
        }
        ParsedOutcome that = (ParsedOutcome) other;
        if (!l_2.e(call, that.call)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return call.hashCode();
    }

    @Override
    public final String toString() {
        return "Parsed(call=" + call + ")";
    }
}
