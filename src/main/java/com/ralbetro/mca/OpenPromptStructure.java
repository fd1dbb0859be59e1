/*
 * Small value pairing the start index of an opened structure with the character expected to close
 * it, with equality, hash and text over both fields.
 */
package com.ralbetro.mca;

public final class OpenPromptStructure {
    public final int start;
    public final char expectedClose;

    /**
     * The arguments come character first, then index, which is the reverse of the field order.
     */
    public OpenPromptStructure(char c, int i) {
        this.start = i;
        this.expectedClose = c;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        boolean z2;
        if (this == obj) {
            z = true;
        } else {
            z = obj instanceof OpenPromptStructure;
        }
        if (!z) {
            return false;
        }
        OpenPromptStructure openPromptStructure = (OpenPromptStructure) obj;
        // The index is compared before the character, and either difference makes the two unequal.
        if (this.start != openPromptStructure.start) {
            z2 = false;
        } else {
            z2 = true;
        }
        if (!z2) {
            return false;
        }
        if (this.expectedClose != openPromptStructure.expectedClose) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 3 with ')' gives 3 * 31 + 41 = 134.
        return Character.hashCode(this.expectedClose) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("OpenPromptStructure(start=");
        sb2.append(this.start);
        sb2.append(", expectedClose=");
        sb2.append(this.expectedClose);
        sb2.append(")");
        return sb2.toString();
    }
}
