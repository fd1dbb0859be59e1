package com.ralbetro.mca;

/**
 * A selected range of an editor's text, start inclusive and end exclusive. Worked out from
 * IntRangeTransform, its only caller, which sets start and end through withRange.
 */
public final class TextSelection {
    public final int start;
    public final int end;

    public TextSelection(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Copy with a new range. In mask, bit 2 keeps the old start and bit 3 the old end (the places
     * the copy gives start and end); the other bits name nothing here.
     */
    public static TextSelection withRange(TextSelection selection, int start, int end, int mask) {
        if ((mask & 4) != 0) {
            start = selection.start;
        }
        if ((mask & 8) != 0) {
            end = selection.end;
        }
        return new TextSelection(start, end);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection other = (TextSelection) obj;
        return this.start == other.start && this.end == other.end;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end);
    }

    @Override
    public String toString() {
        return "TextSelection(start=" + this.start + ", end=" + this.end + ")";
    }
}
