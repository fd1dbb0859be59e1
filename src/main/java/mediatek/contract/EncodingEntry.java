/*
 * Holds an Encoding together with two truncation flags, truncatedQwen and truncatedT5, as a value
 * object whose equality, hash and text form all cover exactly those three fields.
 */
package mediatek.contract;

import app.hash.HashUtils;
import app.tasks.Formatter;

public final class EncodingEntry {
    public final Encoding encoding;
    public final boolean truncatedQwen;
    public final boolean truncatedT5;

    public EncodingEntry(Encoding encoding, boolean truncatedQwen, boolean truncatedT5) {
        this.encoding = encoding;
        this.truncatedQwen = truncatedQwen;
        this.truncatedT5 = truncatedT5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingEntry)) {
            return false;
        }
        EncodingEntry encodingEntry = (EncodingEntry) obj;
        return ee.l_2.e(this.encoding, encodingEntry.encoding) && this.truncatedQwen == encodingEntry.truncatedQwen && this.truncatedT5 == encodingEntry.truncatedT5;
    }

    @Override
    public final int hashCode() {
        // The encoding hash is multiplied by 31 and folded with truncatedQwen, then
        // Boolean.hashCode of truncatedT5 is added; encoding.hashCode() is called directly, so a
        // null encoding throws here.
        return Boolean.hashCode(this.truncatedT5) + HashUtils.combineBoolean(this.encoding.hashCode() * 31, 31, this.truncatedQwen);
    }

    @Override
    public final String toString() {
        // The text starts with "Entry(" rather than the class name, and ")" is passed to
        // appendWithSuffix as the closing suffix.
        StringBuilder sb = new StringBuilder("Entry(encoding=");
        sb.append(this.encoding);
        sb.append(", truncatedQwen=");
        sb.append(this.truncatedQwen);
        sb.append(", truncatedT5=");
        return Formatter.appendWithSuffix(")", sb, this.truncatedT5);
    }
}
