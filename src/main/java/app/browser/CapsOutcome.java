/*
 * Carries a single BrowserCapsPayload as a BrowserOutcome value; equals compares the payload
 * through l_2.e, and hashCode is the payload's own hash.
 */
package app.browser;

import ee.l_2;

public final class CapsOutcome implements BrowserOutcome {
    public final BrowserCapsPayload caps;

    public CapsOutcome(BrowserCapsPayload caps) {
        this.caps = caps;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CapsOutcome)) {
            return false;
        }
        CapsOutcome that = (CapsOutcome) other;
        if (!l_2.e(caps, that.caps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls caps directly, so caps must be set before an instance is hashed.
        return caps.hashCode();
    }

    @Override
    public final String toString() {
        return "CapsOutcome(caps=" + caps + ")";
    }
}
