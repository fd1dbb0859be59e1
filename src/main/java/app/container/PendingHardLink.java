/*
 * Holds a target File plus a name and a link name, compared on all three. It matches
 * PendingSymlink field for field, but the two are distinct types, so equals never matches across
 * them.
 */
package app.container;

import java.io.File;

import app.lang.Checks;
import app.hash.HashUtils;
import app.metadata.MetadataUtils;

public final class PendingHardLink {

    public final File target;

    public final String name;

    public final String linkName;

    /**
     * No argument is checked here, so nulls are accepted at construction.
     */
    public PendingHardLink(File target, String name, String linkName) {
        this.target = target;
        this.name = name;
        this.linkName = linkName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PendingHardLink)) {
            return false;
        } else {
            PendingHardLink other = (PendingHardLink) o;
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
        // target and linkName are hashed by calling hashCode directly, so hashCode needs both to
        // be non-null. name goes through HashUtils.hashString.
        int hash = HashUtils.hashString(this.target.hashCode() * 31, 31, this.name);
        return this.linkName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints as PendingHardLink(...) with all three fields, closed by MetadataUtils.appendTwo.
        return MetadataUtils.appendTwo(new StringBuilder("PendingHardLink(target=").append(this.target).append(", name=").append(this.name).append(", linkName="), this.linkName, ")");
    }
}
