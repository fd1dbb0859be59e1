/*
 * Value for one frame: its index, its text, whether it decoded, the raw bytes and a trailer
 * string. equals compares every field in turn, and hashCode chains HashUtils helpers over the same
 * five fields.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.support.HashUtils;
import java.util.Arrays;
import pointer.icon.StringBuilderUtils;
import ee.l_2;

public final class SessionFrame {
    public final String text;
    public final boolean decodable;

    public final byte[] raw;

    public final int index;

    public final String trailer;

    /**
     * No argument is checked, and rawBytes is kept by reference, so later writes to the caller's
     * array change this frame's hash and text.
     */
    public SessionFrame(int index, String rawText, boolean decodable, byte[] rawBytes, String integrityTrailer) {
        this.index = index;
        this.text = rawText;
        this.decodable = decodable;
        this.raw = rawBytes;
        this.trailer = integrityTrailer;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionFrame)) {
            return false;
        }
        SessionFrame other = (SessionFrame) obj;
        if (this.index != other.index) {
            return false;
        }
        if (!l_2.e(this.text, other.text)) {
            return false;
        }
        if (this.decodable != other.decodable) {
            return false;
        }
        if (!l_2.e(this.raw, other.raw)) {
            return false;
        }
        if (!l_2.e(this.trailer, other.trailer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils.hashBoolean(HashUtils.hashString(Integer.hashCode(this.index) * 31, 31, this.text), 31, this.decodable);
        // Arrays.hashCode hashes the byte contents, not the array identity. The trailer hash is
        // added last, so trailer must be non-null.
        int partial = (Arrays.hashCode(this.raw) + hash) * 31;
        return this.trailer.hashCode() + partial;
    }

    @Override
    public final String toString() {
        String rawText = Arrays.toString(this.raw);
        StringBuilder sb = StringBuilderUtils.buildHeader(this.index, "DshSessionFrame(index=", ", text=", this.text, ", decodable=");
        // The trailer is printed under the label detail, and the raw bytes appear in
        // Arrays.toString form, such as [1, -2].
        ComposeUtilsKt.appendBool(", raw=", rawText, ", detail=", sb, this.decodable);
        return MetadataUtils.appendTwo(sb, this.trailer, ")");
    }
}
