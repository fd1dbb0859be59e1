/*
 * One overlay row made of an optional id and its raw text, with equality, hashing and the text
 * form all covering both fields.
 */
package app.mcp.config;

import ee.l_2;
import app.tasks.Formatter;

public final class OverlayBlock {

    public final String id;
    public final String raw;

    public OverlayBlock(String id, String raw) {
        this.id = id;
        this.raw = raw;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OverlayBlock)) {
            return false;
        }
        OverlayBlock overlayBlock = (OverlayBlock) obj;
        if (!l_2.e(this.id, overlayBlock.id)) {
            return false;
        }
        if (!l_2.e(this.raw, overlayBlock.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null id contributes 0, but raw is used directly, so a null raw throws
        // NullPointerException.
        return this.raw.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return Formatter.concatFive("OverlayBlock(id=", this.id, ", raw=", this.raw, ")");
    }
}
