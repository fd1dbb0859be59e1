/*
 * Immutable value pair of a text string and a reasoning string, compared and hashed by both
 * fields.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import app.util.Intrinsics;

public final class ResponseDelta {
    public final String reasoning;
    public final String text;

    /**
     * Bit 1 of the mask replaces text with "" and bit 2 replaces reasoning with "", and this
     * happens before the null checks run. For example, mask 2 with ("hi", null) gives text "hi"
     * and reasoning "".
     */
    public ResponseDelta(int i, String str, String str2) {
        if ((i & 1) != 0) {
            str = "";
        }
        str2 = (i & 2) != 0 ? "" : str2;
        Intrinsics.checkNotNullParameter("text", str);
        Intrinsics.checkNotNullParameter("reasoning", str2);
        this.text = str;
        this.reasoning = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseDelta)) {
            return false;
        }
        ResponseDelta responseDelta = (ResponseDelta) other;
        if (!Intrinsics.areEqual(this.text, responseDelta.text) || !Intrinsics.areEqual(this.reasoning, responseDelta.reasoning)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equals the usual text * 31 + reasoning combination, which stays consistent with equals.
        return this.reasoning.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.format("ResponsesDelta(text=", this.text, ", reasoning=", this.reasoning, ")");
    }
}
