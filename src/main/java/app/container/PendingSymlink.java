/*
 * Holds a symlink's target File with a name and a link name, compared on all three. Its layout
 * mirrors PendingHardLink, yet an instance is never equal to a PendingHardLink.
 */
package app.container;

import java.io.File;

import app.lang.Checks;
import app.hash.HashUtils;
import app.metadata.MetadataUtils;

public final class PendingSymlink {

    public final File target;

    public final String name;

    public final String linkName;

    /**
     * The constructor checks nothing, so any argument may be null.
     */
    public PendingSymlink(File target, String name, String linkName) {
        this.target = target;
        this.name = name;
        this.linkName = linkName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PendingSymlink)) {
            return false;
        } else {
            PendingSymlink other = (PendingSymlink) o;
            if (!Checks.equal(this.target, other.target)) {
                return false;
            } else if (!Checks.equal(this.name, other.name)) {
                return false;
            } else {
                return Checks.equal(this.linkName, other.linkName);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls target.hashCode() and linkName.hashCode() directly, so both must be non-null when
        // hashing. name is folded in through HashUtils.hashString.
        int hash = HashUtils.hashString(this.target.hashCode() * 31, 31, this.name);
        return this.linkName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // The label printed here is PendingSymlink(...); appendTwo adds the link name and the
        // closing parenthesis.
        return MetadataUtils.appendTwo(new StringBuilder("PendingSymlink(target=").append(this.target).append(", name=").append(this.name).append(", linkName="), this.linkName, ")");
    }
}
