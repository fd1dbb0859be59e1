/*
 * Wraps a video run id string. Equality and hashing use the string, and toString returns it
 * unchanged. The constructor does no checking; validate is a separate static check run on the raw
 * string.
 */
package video.model;

import ee.l_2;
import validation.ResultUtils;

public final class VideoRunId {
    public final String value;

    public VideoRunId(String str) {
        this.value = str;
    }

    public static void validate(String str) {
        l_2.i("value", str);
        // On failure, throws IllegalArgumentException with the input appended, so input "abc"
        // gives "malformed VideoRunId: abc".
        if (!ResultUtils.isWellFormedId(str)) {
            String message = "malformed VideoRunId: ".concat(str);
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // A null argument or any other type falls through to false.
        if (obj instanceof VideoRunId) {
            String other = ((VideoRunId) obj).value;
            if (l_2.e(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
