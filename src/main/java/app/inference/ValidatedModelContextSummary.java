/*
 * Holds a summary text together with its evidence list. Instances are compared and hashed by both
 * values.
 */
package app.inference;

import ee.l_2;
import java.util.List;

public final class ValidatedModelContextSummary {
    public final List evidence;
    public final String text;

    /**
     * Both values are stored as given; the constructor runs no checks.
     */
    public ValidatedModelContextSummary(String text, List evidence) {
        this.text = text;
        this.evidence = evidence;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidatedModelContextSummary)) {
            return false;
        }
        ValidatedModelContextSummary validatedModelContextSummary = (ValidatedModelContextSummary) obj;
        if (!l_2.e(this.text, validatedModelContextSummary.text)) {
            return false;
        }
        return l_2.e(this.evidence, validatedModelContextSummary.evidence);
    }

    /**
     * Takes text's hash times 31 plus the evidence list's hash, so both the order and the content
     * of the list affect the result.
     */
    public final int hashCode() {
        return this.evidence.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "ValidatedModelContextSummary(text=" + this.text + ", evidence=" + this.evidence + ")";
    }
}
