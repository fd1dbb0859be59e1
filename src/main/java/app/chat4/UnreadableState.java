/*
 * A LoadState value that holds a retained CatalogState and an optional detail text. retained is
 * passed to l_2.i in the constructor, while detail may be null. Equality, hashing and text output
 * are based on both fields.
 */
package app.chat4;

import ee.l_2;

public final class UnreadableState implements LoadState {
    public final CatalogState retained;
    public final String detail;

    public UnreadableState(CatalogState retained, String detail) {
        l_2.i("retained", retained);
        this.retained = retained;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnreadableState)) {
            return false;
        }

        UnreadableState that = (UnreadableState) other;
        if (!l_2.e(this.retained, that.retained)) {
            return false;
        }
        if (!l_2.e(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the retained hash times 31 plus the detail hash, with a null detail counting
        // as 0, in line with equals comparing both fields.
        int result = this.retained.hashCode();
        result = (31 * result) + (this.detail == null ? 0 : this.detail.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints as "Unreadable(...)" rather than the class name.
        return "Unreadable(retained=" + retained + ", detail=" + detail + ")";
    }
}
