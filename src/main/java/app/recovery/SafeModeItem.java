/*
 * Pairs a relative path with a moved flag. Because the fields are final, markMoved returns a new
 * item rather than changing an existing one.
 */
package app.recovery;

import ee.l_2;

public final class SafeModeItem {
    public final String relativePath;
    public final boolean moved;

    public SafeModeItem(String relativePath, boolean moved) {
        this.relativePath = relativePath;
        this.moved = moved;
    }

    /**
     * Keeps the path and forces moved to true. Called on an item that is already moved, it returns
     * an equal but distinct object.
     */
    public static SafeModeItem markMoved(SafeModeItem item) {
        return new SafeModeItem(item.relativePath, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SafeModeItem)) {
            return false;
        }
        SafeModeItem other = (SafeModeItem) o;
        if (!l_2.e(relativePath, other.relativePath)) {
            return false;
        }
        return moved == other.moved;
    }

    @Override
    public final int hashCode() {
        // Example: path "a" gives 97*31 + 1231 = 4238 when moved and 4244 when not moved, since
        // Boolean.hashCode is 1231 for true and 1237 for false.
        int result = relativePath.hashCode() * 31;
        return Boolean.hashCode(moved) + result;
    }

    @Override
    public final String toString() {
        return "DshSafeModeItem(relativePath=" + relativePath + ", moved=" + moved + ")";
    }
}
