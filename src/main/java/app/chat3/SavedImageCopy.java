/*
 * Holds a saved image's Uri, display path and MIME type. equals compares all three through l_2.e,
 * hashCode combines them in the same order, and toString prints SavedImageCopy(uri=...,
 * displayPath=..., mimeType=...).
 */
package app.chat3;

import android.net.Uri;
import ee.l_2;
import helpers.HashUtils;
import app.metadata.MetadataUtils;

public final class SavedImageCopy {
    public final Uri uri;
    public final String displayPath;
    public final String mimeType;

    public SavedImageCopy(Uri uri, String displayPath, String mimeType) {
        l_2.i("displayPath", displayPath);
        this.uri = uri;
        this.displayPath = displayPath;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SavedImageCopy)) {
            return false;
        }
        object = (SavedImageCopy)object;
        if (!l_2.e(this.uri, ((SavedImageCopy)object).uri)) {
            return false;
        }
        if (!l_2.e(this.displayPath, ((SavedImageCopy)object).displayPath)) {
            return false;
        }
        if (!l_2.e(this.mimeType, ((SavedImageCopy)object).mimeType)) {
            return false;
        }
        return true;
    }

    /**
     * Treats a null uri or mimeType as hash 0, since the constructor checks only displayPath.
     */
    public final int hashCode() {
        // The uri hash, or 0, is multiplied by 31 and passed with displayPath to
        // HashUtils.hashString. The mimeType hash is then added with no further multiplication, so
        // a null uri and a null mimeType contribute nothing.
        int result = HashUtils.hashString((this.uri == null ? 0 : this.uri.hashCode()) * 31, 31, this.displayPath);
        return (this.mimeType == null ? 0 : this.mimeType.hashCode()) + result;
    }

    public final String toString() {
        // A null uri prints as the text null, since append(Object) uses String.valueOf.
        return MetadataUtils.appendLast(new StringBuilder("SavedImageCopy(uri=").append(this.uri).append(", displayPath=").append(this.displayPath).append(", mimeType="), this.mimeType, ")");
    }
}
