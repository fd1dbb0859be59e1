/*
 * Wraps a document reference string in a value type whose equality, hash and text form depend only
 * on that string. The constructor stores any value unchecked, so callers that need a non-blank
 * reference must call requireValid themselves.
 */
package app.agent4;

import ah.StringsKt;
import ee.Intrinsics;

public final class AgentDocumentRef {
    public final String rawValue;

    public AgentDocumentRef(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * Throws for blank input, meaning empty or whitespace-only text; a valid value is simply left
     * as is, with nothing returned.
     */
    public static void requireValid(String value) {
        if (StringsKt.isBlank(value)) {
            throw new IllegalArgumentException("document reference must not be blank");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Only another AgentDocumentRef can compare equal, and only when its string matches this
        // one.
        if (other instanceof AgentDocumentRef) {
            String otherValue = ((AgentDocumentRef) other).rawValue;
            if (Intrinsics.areEqual(this.rawValue, otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return rawValue.hashCode();
    }

    @Override
    public final String toString() {
        return "AgentDocumentRef(value=" + rawValue + ")";
    }
}
