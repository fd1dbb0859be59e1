/*
 * Counts for an installed tree: an entry count, a file count and a byte total. The three are
 * compared field by field.
 */
package app.container;

import app.hash.HashUtils;
import app.chat3.ComposeUtilsKt;

/** Counts of the installed tree. */
public final class ContainerStats {

    public final int entries;
    public final int files;
    public final long bytes;

    /**
     * The constructor takes bytes first, then entries and files, which differs from the field
     * order.
     */
    public ContainerStats(long bytes, int entries, int files) {
        this.entries = entries;
        this.files = files;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o instanceof ContainerStats) {
            ContainerStats other = (ContainerStats) o;
            if (this.entries != other.entries) {
                return false;
            } else if (this.files != other.files) {
                return false;
            } else {
                return this.bytes == other.bytes;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int entriesHash = Integer.hashCode(this.entries) * 31;
        int filesHash = ComposeUtilsKt.hashCombine(this.files, entriesHash, 31);
        // Chains entries, files and bytes with multiplier 31, then adds the constant
        // Boolean.hashCode(true). That constant matches the fixed hasShell=true that toString
        // prints; no field backs that flag.
        return Boolean.hashCode(true) + HashUtils.hashLong(this.bytes, filesHash, 31);
    }

    @Override
    public final String toString() {
        // The builder gets the entries, files and bytes labels; the bytes value and the closing
        // text are added next.
        StringBuilder builder = HashUtils.builderWithInts(this.entries, "Stats(entries=", ", files=", ", bytes=", this.files);
        return HashUtils.appendLongAndClose(this.bytes, ", hasShell=true)", builder);
    }
}
