/*
 * Reports a media id whose state is not known. Equality, hash and text form depend only on that
 * id, so two reports for the same id are interchangeable as map keys or set members.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class MediaUnknown extends CheckKind {
    public final String mediaId;

    public MediaUnknown(String str) {
        l_2.i("mediaId", str);
        this.mediaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUnknown)) {
            return false;
        }
        if (!l_2.e(this.mediaId, ((MediaUnknown) obj).mediaId)) {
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
        return StringFormatter.concat("Unknown(mediaId=", this.mediaId, ")");
    }
}
