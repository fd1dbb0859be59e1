/*
 * Value pairing a token string with its TextRange, compared and hashed on both.
 */
package com.ralbetro.mca;

import com.ralbetro.mca.TextRange;

public final class EnglishPromptToken {
    public final String value;
    public final TextRange range;

    /**
     * Only range is checked; value may be null, which equals and toString accept but hashCode,
     * calling value.hashCode(), does not.
     */
    public EnglishPromptToken(String value, TextRange range) {
        runtime.Intrinsics.checkNotNullParameter("range", range);
        this.value = value;
        this.range = range;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnglishPromptToken)) {
            return false;
        }
        EnglishPromptToken other = (EnglishPromptToken) o;
                if (!runtime.Intrinsics.areEqual(value, other.value)) {
            return false;
        }
                if (!runtime.Intrinsics.areEqual(range, other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = value.hashCode() * 31;
        // Same order as equals: value's hash times 31, then range's hash added.
        return range.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "EnglishPromptToken(value=" + value + ", range=" + range + ")";
    }
}
