/*
 * Holds three nullable token counts: input, output and cached input, where null means the count
 * was not reported. merge lets a newer report fill or override counts, while equality, hashing and
 * toString cover all three fields.
 */
package com.ralbetro.mca;

public final class CloudTokenUsage {
    public final Integer inputTokens;
    public final Integer outputTokens;
    public final Integer cachedInputTokens;

    public CloudTokenUsage(Integer input, Integer output, Integer cachedInput) {
        this.inputTokens = input;
        this.outputTokens = output;
        this.cachedInputTokens = cachedInput;
    }

    /**
     * A non-null field of other wins; otherwise this object's value stays. For example, (10, 5,
     * null).merge((null, 7, 2)) gives (10, 7, 2). A new object is returned each time.
     */
    public final CloudTokenUsage merge(CloudTokenUsage other) {
        return new CloudTokenUsage(
                other.inputTokens != null ? other.inputTokens : this.inputTokens,
                other.outputTokens != null ? other.outputTokens : this.outputTokens,
                other.cachedInputTokens != null ? other.cachedInputTokens : this.cachedInputTokens);
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CloudTokenUsage)) return false;
        CloudTokenUsage other = (CloudTokenUsage) obj;
        return ee.l_2.e(this.inputTokens, other.inputTokens)
                && ee.l_2.e(this.outputTokens, other.outputTokens)
                && ee.l_2.e(this.cachedInputTokens, other.cachedInputTokens);
    }

    public final int hashCode() {
        // A 31-multiplier fold in field order, with null counted as 0. For example, (1, null,
        // null) hashes to (1·31 + 0)·31 + 0 = 961.
        int i = 0;
        Integer num = this.inputTokens;
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.outputTokens;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.cachedInputTokens;
        if (num3 != null) {
            i = num3.hashCode();
        }
        return iHashCode2 + i;
    }

    public final String toString() {
        return "CloudTokenUsage(input=" + this.inputTokens + ", output=" + this.outputTokens + ", cachedInput=" + this.cachedInputTokens + ")";
    }
}
