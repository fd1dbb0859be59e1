/*
 * Notice pairing a numeric id with text; two notices are equal only when id and text both match,
 * so equal text under different ids stays distinct.
 */
package app.download;

import app.localapi.Utils;

public final class Notice {
    public final long id;
    public final String text;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Notice)) {
            return false;
        }
        Notice that = (Notice) other;
        if (this.id != that.id) {
            return false;
        }
        return ee.l_2.e(this.text, that.text);
    }

    public int hashCode() {
        // Adds the text hash to 31 times the Long hash of the id, using the same fields equals
        // compares.
        return this.text.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public Notice(long id, String text) {
        this.id = id;
        this.text = text;
    }

    public String toString() {
        StringBuilder builder = Utils.buildLong(this.id, "DshNotice(id=", ", text=", this.text);
        builder.append(")");
        return builder.toString();
    }
}
