/*
 * Pairs a label with a pattern of type o_2 and compares them by value. Equality and hash both
 * cover both fields, so instances can serve as set members or map keys. Neither field is checked
 * at construction.
 */
package app.elrevo;

import app.lang.Checks;
import ah.o_2;

public final class ForbiddenSymbol {
    public final String label;
    public final o_2 pattern;

    public ForbiddenSymbol(String label, o_2 pattern) {
        this.label = label;
        this.pattern = pattern;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForbiddenSymbol)) {
            return false;
        }
        ForbiddenSymbol that = (ForbiddenSymbol) other;
        // Both fields must match; an equal label with a different pattern gives unequal symbols.
        return Checks.areEqual(this.label, that.label) && Checks.areEqual(this.pattern, that.pattern);
    }

    public int hashCode() {
        // The label hash is multiplied by 31 before the pattern hash is added, so hashCode calls
        // hashCode on both fields and throws when either is null.
        return this.pattern.hashCode() + (this.label.hashCode() * 31);
    }

    public String toString() {
        return "ForbiddenSymbol(symbol=" + this.label + ", regex=" + this.pattern + ")";
    }
}
