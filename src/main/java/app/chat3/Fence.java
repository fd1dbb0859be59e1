/*
 * A value type for a fence, built from a marker character, a length and an info offset; equality,
 * hashing and the text form all derive from these three fields.
 */
package app.chat3;

import app.format.BooleanLabelAppender;

public final class Fence {
    public final char marker;
    public final int infoOffset;
    public final int length;

    /**
     * Arguments come in the order marker, length, infoOffset, unlike the field declaration order.
     */
    public Fence(char c, int i, int i2) {
        this.marker = c;
        this.length = i;
        this.infoOffset = i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Fence)) {
            return false;
        }
        Fence fence = (Fence) obj;
        return this.marker == fence.marker && this.length == fence.length && this.infoOffset == fence.infoOffset;
    }

    @Override
    public final int hashCode() {
        // Marker and length are combined through ComposeUtilsKt.hashCombine, then infoOffset's
        // hash is added. Every field read here also decides equals.
        return Integer.hashCode(this.infoOffset) + ComposeUtilsKt.hashCombine(this.length, Character.hashCode(this.marker) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sbG = new StringBuilder("Fence(marker=").append(this.marker).append(", length=").append(this.length).append(", infoOffset=");
        // appendEnd receives infoOffset, the closing text ")" and the builder that already holds
        // marker and length.
        return BooleanLabelAppender.appendEnd(this.infoOffset, ")", sbG);
    }
}
