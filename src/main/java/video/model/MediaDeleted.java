/*
 * Reports that a media item was deleted, naming it by media id. Equality, hash and text form
 * depend only on that id, so two reports for the same id act as one key in a map or set.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class MediaDeleted extends CheckKind {
    public final String mediaId;

    public MediaDeleted(String str) {
        l_2.i("mediaId", str);
        this.mediaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDeleted)) {
            return false;
        }
        if (!l_2.e(this.mediaId, ((MediaDeleted) obj).mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls mediaId.hashCode() directly, so the report needs a non-null id.
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("Deleted(mediaId=", this.mediaId, ")");
    }
}
