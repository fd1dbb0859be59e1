/*
 * Value pairing a trust label with its reason. Both fields take part in equality and hashing.
 */
package com.ralbetro.mca;

public final class WebSearchSourceTrust {
    public final String label;
    public final String reason;

    public WebSearchSourceTrust(String label, String reason) {
        this.label = label;
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSearchSourceTrust)) {
            return false;
        }
        WebSearchSourceTrust webSearchSourceTrust = (WebSearchSourceTrust) obj;
        if (!ee.l_2.e(this.label, webSearchSourceTrust.label)) {
            return false;
        }
        return ee.l_2.e(this.reason, webSearchSourceTrust.reason);
    }

    /**
     * Both fields are dereferenced, so they must be non-null. Example: label hash 2 and reason
     * hash 5 give 2*31 + 5 = 67.
     */
    public final int hashCode() {
        return this.reason.hashCode() + (this.label.hashCode() * 31);
    }

    public final String toString() {
        return a7.e_2.l("WebSearchSourceTrustClass(label=", this.label, ", reason=", this.reason, ")");
    }
}
