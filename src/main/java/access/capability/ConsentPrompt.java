/*
 * Holds the text shown when asking the user to allow a capability: a title, a detail line and the
 * capability itself. The constructor refuses a title that q_2.J0 accepts or that is longer than
 * 300 characters, and a detail longer than 300. Both cases throw with the same generic message.
 */
package access.capability;

import ah.q_2;
import ee.l_2;
import l.e0_2;

public final class ConsentPrompt {
    public final String title;
    public final String detail;
    public final Capability capability;

    public ConsentPrompt(String title, String detail, Capability capability) {
        l_2.i("detail", detail);
        this.title = title;
        this.detail = detail;
        this.capability = capability;
        if (!(!q_2.J0(title) && title.length() <= 300)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Unlike the title, the detail has only an upper bound, so an empty detail is allowed.
        if (!(detail.length() <= 300)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsentPrompt)) {
            return false;
        }
        ConsentPrompt consentPrompt = (ConsentPrompt) obj;
        if (!l_2.e(this.title, consentPrompt.title)) {
            return false;
        }
        if (!l_2.e(this.detail, consentPrompt.detail)) {
            return false;
        }
        if (this.capability != consentPrompt.capability) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes title, detail and capability, the same fields that equals compares.
        return this.capability.hashCode() + e0_2.d(this.title.hashCode() * 31, 31, this.detail);
    }

    public final String toString() {
        return e0_2.v("DshCapabilityConsentPrompt(title=", this.title, ", detail=", this.detail, ", capability=")
                .append(this.capability).append(")").toString();
    }
}
