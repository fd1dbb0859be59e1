/*
 * Value pairing an entity label with its je.j_2 range in a prompt, compared, hashed and printed by
 * both fields.
 */
package com.ralbetro.mca;

public final class PromptEntityOccurrence {
    public final String label;
    public final je.j_2 range;

    public PromptEntityOccurrence(String str, je.j_2 range) {
        ee.l_2.i("label", str);
        ee.l_2.i("range", range);
        this.label = str;
        this.range = range;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof PromptEntityOccurrence;
        }
        if (!z) {
            return false;
        }
        PromptEntityOccurrence promptEntityOccurrence = (PromptEntityOccurrence) obj;
        if (!ee.l_2.e(this.label, promptEntityOccurrence.label)) {
            return false;
        }
        // Both fields must pass the ee.l_2.e check, so the same label at another range makes a
        // different occurrence.
        if (!ee.l_2.e(this.range, promptEntityOccurrence.range)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The label's hash times 31 plus the range's hash, so both fields take part, matching
        // equals.
        return this.range.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints PromptEntityOccurrence(label=..., range=...), using the range's own toString.
        StringBuilder sb2 = new StringBuilder("PromptEntityOccurrence(label=");
        sb2.append(this.label);
        sb2.append(", range=");
        sb2.append(this.range);
        sb2.append(")");
        return sb2.toString();
    }
}
