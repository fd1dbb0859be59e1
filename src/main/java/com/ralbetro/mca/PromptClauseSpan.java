/*
 * Pairs a piece of prompt text, which may be null, with the TextRange it covers, as a value
 * compared on both fields.
 */
package com.ralbetro.mca;

import com.ralbetro.mca.TextRange;
import ee.l_2;

public final class PromptClauseSpan {
    public final TextRange range;
    public final String value;

    public PromptClauseSpan(String str, TextRange range) {
        l_2.i("range", range);
        this.value = str;
        this.range = range;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PromptClauseSpan
                && l_2.e(value, ((PromptClauseSpan) other).value)
                && l_2.e(range, ((PromptClauseSpan) other).range));
    }

    @Override
    public final int hashCode() {
        // A null value contributes 0, so with a value hash of 2 and a range hash of 5 the result
        // is 5 + 2 * 31 = 67.
        return range.hashCode() + (value == null ? 0 : value.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "PromptClauseSpan(value=" + value + ", range=" + range + ")";
    }
}
