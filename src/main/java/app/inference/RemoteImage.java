/*
 * Image held in memory as raw bytes along with its MIME type. Instances are compared and hashed by
 * byte content rather than by array identity.
 */
package app.inference;

import app.tasks.Formatter;
import ee.l_2;
import java.util.Arrays;

public final class RemoteImage {
    public final byte[] bytes;
    public final String mimeType;

    public RemoteImage(String mimeType, byte[] bytes) {
        // The caller's array is stored without copying, so later writes to it change this object's
        // equality and hash.
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteImage)) {
            return false;
        }
        RemoteImage remoteImage = (RemoteImage) obj;
        if (!Arrays.equals(this.bytes, remoteImage.bytes)) {
            return false;
        }
        if (!l_2.e(this.mimeType, remoteImage.mimeType)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int bytesHash = Arrays.hashCode(this.bytes);
        return this.mimeType.hashCode() + (bytesHash * 31);
    }

    /**
     * Arrays.toString prints every byte as a signed decimal, for example [-1, 10], so the text
     * grows with the size of the image.
     */
    public final String toString() {
        return Formatter.concat("RemoteImage(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ")");
    }
}
