/*
 * Holds one ah.o_2 pattern as a value whose equality and hash depend only on that pattern;
 * toString reports the fixed $1<redacted> replacement that Redactor uses.
 */
package redaction;

import ah.o_2;

public final class RedactionRule {
    public final o_2 pattern;

    public RedactionRule(o_2 pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            return (o instanceof RedactionRule) && this.pattern.equals(((RedactionRule) o).pattern);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.pattern.hashCode() * 31 + 761704719;
    }

    @Override
    public String toString() {
        return "Rule(pattern=" + this.pattern + ", replacement=$1<redacted>)";
    }
}
