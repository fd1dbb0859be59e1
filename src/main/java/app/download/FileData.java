/*
 * Holds a file payload made of raw bytes, an optional MIME type and a suggested name, with equals,
 * hashCode and toString covering all three fields.
 */
package app.download;

import java.util.Arrays;

public final class FileData {
    public final byte[] bytes;
    public final String mimeType;
    public final String suggestedFileName;

    /**
     * The arguments arrive as MIME type, name, then bytes, which differs from the field order.
     * Only the name passes through the ee.l_2.i check.
     */
    public FileData(String str, String str2, byte[] bArr) {
        ee.l_2.i("suggestedFileName", str2);
        this.bytes = bArr;
        this.mimeType = str;
        this.suggestedFileName = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileData)) {
            return false;
        }
        FileData fileData = (FileData) obj;
        return ee.l_2.e(this.bytes, fileData.bytes) && ee.l_2.e(this.mimeType, fileData.mimeType) && ee.l_2.e(this.suggestedFileName, fileData.suggestedFileName);
    }

    public final int hashCode() {
        return this.suggestedFileName.hashCode() + l.e0_2.d(Arrays.hashCode(this.bytes) * 31, 31, this.mimeType);
    }

    public final String toString() {
        // Arrays.toString writes out every byte, so a large payload yields a very long string.
        String arrays = Arrays.toString(this.bytes);
        String str = this.mimeType;
        String str2 = this.suggestedFileName;
        StringBuilder v = l.e0_2.v("Data(bytes=", arrays, ", mimeType=", str, ", suggestedFileName=");
        return cf.a_2.s(v, str2, ")");
    }
}
