/*
 * Holds the result of a successful publish: the lowercase hex SHA-256 of the JSON written and any
 * notes from the directory fsync.
 */
package app.mcp.config;

import java.util.List;

public final class PublishedDeclaration {
    /**
     * Holds the strings noting an unsupported or failed directory fsync; a fully synced publish
     * gets no such note.
     */
    public final List notes;
    public final String sha256;

    public PublishedDeclaration(String sha256, List notes) {
        ee.l_2.i("sha256", sha256);
        this.sha256 = sha256;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PublishedDeclaration)) {
            return false;
        }
        PublishedDeclaration publishedDeclaration = (PublishedDeclaration) obj;
        if (ee.l_2.e(this.sha256, publishedDeclaration.sha256) && ee.l_2.e(this.notes, publishedDeclaration.notes)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 times the hash of sha256 plus the hash of notes, so notes must be
        // non-null.
        return this.notes.hashCode() + (this.sha256.hashCode() * 31);
    }

    public final String toString() {
        return "Published(sha256=" + this.sha256 + ", notes=" + this.notes + ")";
    }
}
