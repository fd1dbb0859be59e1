/*
 * Wraps an image asset id as an input value. Two references are equal when their ids match, and
 * the hash and text form come from the id alone.
 */
package video.model;

import ee.l_2;
import app.runtime3.StringFormatter;

public final class ImageAssetRefValue extends InputValue {
    public final String assetId;

    public ImageAssetRefValue(String str) {
        l_2.i("assetId", str);
        this.assetId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAssetRefValue)) {
            return false;
        }
        if (!l_2.e(this.assetId, ((ImageAssetRefValue) obj).assetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the id's own hash, so equal ids give equal hashes, as equals requires.
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("ImageAssetRefValue(assetId=", this.assetId, ")");
    }
}
