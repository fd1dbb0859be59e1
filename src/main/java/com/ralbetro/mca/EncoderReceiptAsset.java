/*
 * Value that ties a file path to its SHA-256 string and byte size; equals and hashCode use all
 * three fields.
 */
package com.ralbetro.mca;

public final class EncoderReceiptAsset {
    public final String path;
    public final String sha256;
    public final long sizeBytes;

    /**
     * Only sha256 goes through ee.l_2.i; path and size are stored as given.
     */
    public EncoderReceiptAsset(String str, String str2, long j) {
        ee.l_2.i("sha256", str2);
        this.path = str;
        this.sha256 = str2;
        this.sizeBytes = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncoderReceiptAsset)) {
            return false;
        }
        EncoderReceiptAsset encoderReceiptAsset = (EncoderReceiptAsset) obj;
        return ee.l_2.e(this.path, encoderReceiptAsset.path) && ee.l_2.e(this.sha256, encoderReceiptAsset.sha256) && this.sizeBytes == encoderReceiptAsset.sizeBytes;
    }

    @Override
    public final int hashCode() {
        // path's hash times 31 is combined with sha256, then the size's Long.hashCode is added, so
        // values equal under equals get equal hashes.
        return Long.hashCode(this.sizeBytes) + outline.StringOutline.hashStep(this.path.hashCode() * 31, 31, this.sha256);
    }

    @Override
    public final String toString() {
        // The printed label is MnnNativeTextEncoderReceiptAsset, not the class name, so log
        // searches must use that text.
        StringBuilder v = outline.StringOutline.startBuilder("MnnNativeTextEncoderReceiptAsset(path=", this.path, ", sha256=", this.sha256, ", sizeBytes=");
        return outline.StringOutline.appendLongAndBuild(this.sizeBytes, ")", v);
    }
}
