/*
 * Immutable value of three ints that is compared, hashed and printed field by field.
 */
package app.chat3;

import l.HashUtils;

/**
 * Index, offset and size of one visible item of the chat list.
 */
public final class ScrollVisibleItem {
    public final int index;
    public final int offset;

    public final int size;

    public ScrollVisibleItem(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollVisibleItem)) {
            return false;
        }
        ScrollVisibleItem that = (ScrollVisibleItem) other;
        if (this.index != that.index) {
            return false;
        }
        if (this.offset != that.offset) {
            return false;
        }
        if (this.size != that.size) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: index 1, offset 2 and size 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = Integer.hashCode(this.index);
        result = result * 31 + Integer.hashCode(this.offset);
        result = result * 31 + Integer.hashCode(this.size);
        return result;
    }

    @Override
    public final String toString() {
        // HashUtils.startFields receives index, the three labels and offset; size and the closing
        // parenthesis are appended here.
        return HashUtils.startFields(this.index, "ChatScrollVisibleItem(index=", ", offset=", ", size=", this.offset) + this.size + ')';
    }
}
