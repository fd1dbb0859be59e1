/*
 * Immutable record of an image prompt and the millisecond time it was submitted, compared and
 * hashed on both values.
 */
package app.chat3;

import ee.Intrinsics;

public final class PendingImagePromptJob {
    public final long submittedAtMillis;
    public final String prompt;

    /**
     * Arguments come prompt first, then time, the reverse of the field declaration order.
     */
    public PendingImagePromptJob(String str, long j) {
        Intrinsics.i("prompt", str);
        this.prompt = str;
        this.submittedAtMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingImagePromptJob)) {
            return false;
        }
        PendingImagePromptJob pendingImagePromptJob = (PendingImagePromptJob) obj;
        // The same prompt submitted at different times gives distinct jobs, so repeated
        // submissions stay separate in sets or maps.
        return Intrinsics.e(this.prompt, pendingImagePromptJob.prompt) && this.submittedAtMillis == pendingImagePromptJob.submittedAtMillis;
    }

    public final int hashCode() {
        return Long.hashCode(this.submittedAtMillis) + (this.prompt.hashCode() * 31);
    }

    public final String toString() {
        return ComposeUtilsKt.newStringBuilderWith(this.submittedAtMillis, "PendingImagePromptJob(prompt=", this.prompt, ", submittedAtMillis=").append(")").toString();
    }
}
