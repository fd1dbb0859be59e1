/*
 * A piece of text paired with the offset to continue from next, compared on both; toString labels
 * it Data.
 */
package app.console;

import ee.Intrinsics;

public final class TextChunk {
    public final String text;
    public final long nextOffset;
    public TextChunk(String text, long nextOffset) {
        this.text = text;
        this.nextOffset = nextOffset;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextChunk)) return false;
        TextChunk that = (TextChunk) other;
        if (!Intrinsics.areEqual(text, that.text)) return false;
        return this.nextOffset == that.nextOffset;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced here, so a null text throws when hashed; the offset is mixed in
        // through Long.hashCode.
        return text.hashCode() * 31 + Long.hashCode(nextOffset);
    }

    @Override
    public final String toString() {
        return "Data(text=" + text + ", nextOffset=" + nextOffset + ")";
    }
}
