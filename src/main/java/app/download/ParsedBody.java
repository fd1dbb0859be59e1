/*
 * Holds body bytes with their MIME type. hashCode uses Arrays.hashCode so it follows array
 * contents, toString prints each byte through Arrays.toString, and equals hands both arrays to
 * ee.l_2.e.
 */
package app.download;

import app.tasks.Formatter;

import java.util.Arrays;

public final class ParsedBody {
    public final byte[] bytes;
    public final String mimeType;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedBody)) {
            return false;
        }
        ParsedBody that = (ParsedBody) other;
        return ee.l_2.e(this.bytes, that.bytes) && ee.l_2.e(this.mimeType, that.mimeType);
    }

    public int hashCode() {
        return this.mimeType.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    /**
     * Arguments come as mimeType then bytes, the reverse of the field order; the array is stored
     * as passed, not copied.
     */
    public ParsedBody(String mimeType, byte[] bytes) {
        this.bytes = bytes;
        this.mimeType = mimeType;
    }

    public String toString() {
        return Formatter.concat("Parsed(bytes=", Arrays.toString(this.bytes), ", mimeType=", this.mimeType, ")");
    }
}
