/*
 * Immutable value holding a text with start and end ints, compared field by field and hashed from
 * all three fields.
 */
package app.chat3;

import ee.l_2;

public final class SourceLine {
    public final int end;
    public final int start;
    public final String text;

    /**
     * Arguments run start, end, text, although the fields are declared end first; nothing checks
     * that start is not greater than end.
     */
    public SourceLine(int start, int end, String text) {
        this.start = start;
        this.end = end;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceLine)) {
            return false;
        }
        SourceLine sourceLine = (SourceLine) obj;
        if (this.start != sourceLine.start) {
            return false;
        }
        if (this.end != sourceLine.end) {
            return false;
        }
        if (!l_2.e(this.text, sourceLine.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls text.hashCode() directly, so a SourceLine whose text is null throws
        // NullPointerException here, even though the constructor accepts null.
        return this.text.hashCode() + HashCodeUtils.mix(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order, so SourceLine(start=0, end=5, text=hello)
        // matches the arguments new SourceLine(0, 5, "hello").
        StringBuilder sb = new StringBuilder("SourceLine(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(")");
        return sb.toString();
    }
}
