/*
 * Immutable value that pairs a piece of text with an index; it is compared and hashed on both
 * fields.
 */
package app.skill;

import ee.l_2;
import app.tasks.Formatter;

public final class BlockScalar {

    public final String text;
    /**
     * nextIndex is kept as given; the constructor places no range on it.
     */
    public final int nextIndex;

    public BlockScalar(final String text, final int nextIndex) {
        l_2.i("text", text);
        this.text = text;
        this.nextIndex = nextIndex;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BlockScalar)) return false;
        final BlockScalar that = (BlockScalar) other;
        if (!l_2.e(this.text, that.text)) return false;
        return this.nextIndex == that.nextIndex;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the index, so equal text with different indexes
        // hashes apart.
        return Integer.hashCode(this.nextIndex) + this.text.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return Formatter.format(this.nextIndex, "BlockScalar(text=", this.text, ", nextIndex=", ")");
    }
}
