/*
 * Bundles a ChatImageRoute with the source text it was decided from, plus an optional prompt,
 * reason, two counts and reference image request id. The constructor taking an int mask nulls
 * selected optionals and then delegates to the full constructor, which stores every value as
 * given. equals and hashCode cover all seven fields in declaration order.
 */
package com.ralbetro.mca;

public final class ChatImageIntentDecision
{
    public final ChatImageRoute route;
    public final String sourceText;
    public final String prompt;
    public final String reason;
    public final Integer requestedOutputCount;
    public final Integer visualSubjectCount;
    public final String referenceImageRequestId;

    // Bits of defaultMask mark the optional arguments that fall back to null.
    public ChatImageIntentDecision(final ChatImageRoute route, final String sourceText, final String prompt, final String reason, final Integer requestedOutputCount, final Integer visualSubjectCount, final int defaultMask) {
        // Bit 4 nulls prompt, 0x10 requestedOutputCount and 0x20 visualSubjectCount; route,
        // sourceText and reason pass through, and referenceImageRequestId is always null. E.g.
        // mask 0x30 with prompt "cat" keeps "cat" and drops both counts.
        this(route, sourceText, (defaultMask & 4) != 0 ? null : prompt, reason, (defaultMask & 0x10) != 0 ? null : requestedOutputCount, (defaultMask & 0x20) != 0 ? null : visualSubjectCount, null);
    }

    public ChatImageIntentDecision(final ChatImageRoute route, final String sourceText, final String prompt, final String reason, final Integer requestedOutputCount, final Integer visualSubjectCount, final String referenceImageRequestId) {
        ee.l_2.i("sourceText", sourceText);
        this.route = route;
        this.sourceText = sourceText;
        this.prompt = prompt;
        this.reason = reason;
        this.requestedOutputCount = requestedOutputCount;
        this.visualSubjectCount = visualSubjectCount;
        this.referenceImageRequestId = referenceImageRequestId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatImageIntentDecision)) {
            return false;
        }
        final ChatImageIntentDecision other = (ChatImageIntentDecision)o;
        // route alone is compared with ==, so it matches only the very same object; the six other
        // fields go through ee.l_2.e.
        return this.route == other.route && ee.l_2.e(this.sourceText, other.sourceText) && ee.l_2.e(this.prompt, other.prompt) && ee.l_2.e(this.reason, other.reason) && ee.l_2.e(this.requestedOutputCount, other.requestedOutputCount) && ee.l_2.e(this.visualSubjectCount, other.visualSubjectCount) && ee.l_2.e(this.referenceImageRequestId, other.referenceImageRequestId);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: route, then sourceText, then each optional in order, with
        // every null optional adding 0 before the next multiply.
        int result = (this.route.hashCode() * 31 + this.sourceText.hashCode()) * 31;
        result = (result + (this.prompt == null ? 0 : this.prompt.hashCode())) * 31;
        // A null reason adds 0, matching the null-aware equals.
        result = (result + (this.reason == null ? 0 : this.reason.hashCode())) * 31;
        result = (result + (this.requestedOutputCount == null ? 0 : this.requestedOutputCount.hashCode())) * 31;
        result = (result + (this.visualSubjectCount == null ? 0 : this.visualSubjectCount.hashCode())) * 31;
        return result + (this.referenceImageRequestId == null ? 0 : this.referenceImageRequestId.hashCode());
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; a null optional appears as the text null.
        final StringBuilder sb = new StringBuilder("ChatImageIntentDecision(route=");
        sb.append(this.route);
        sb.append(", sourceText=");
        sb.append(this.sourceText);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", requestedOutputCount=");
        sb.append(this.requestedOutputCount);
        sb.append(", visualSubjectCount=");
        sb.append(this.visualSubjectCount);
        sb.append(", referenceImageRequestId=");
        sb.append(this.referenceImageRequestId);
        sb.append(")");
        return sb.toString();
    }
}
