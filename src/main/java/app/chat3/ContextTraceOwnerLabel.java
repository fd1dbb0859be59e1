/*
 * Value pair of title and detail strings. Equality, hash and text form all use both fields.
 */
package app.chat3;

import app.tasks.Formatter;

public final class ContextTraceOwnerLabel {
    public final String title;
    public final String detail;

    public ContextTraceOwnerLabel(String title, String detail) {
        ee.l_2.i("title", title);
        ee.l_2.i("detail", detail);
        this.title = title;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextTraceOwnerLabel)) {
            return false;
        }
        ContextTraceOwnerLabel contextTraceOwnerLabel = (ContextTraceOwnerLabel) obj;
        if (!ee.l_2.e(this.title, contextTraceOwnerLabel.title) || !ee.l_2.e(this.detail, contextTraceOwnerLabel.detail)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a title hash of 2 and a detail hash of 5 give 2 * 31 + 5 = 67. Swapping the two
        // strings usually changes the hash.
        return this.detail.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.concat("ContextTraceOwnerLabel(title=", this.title, ", detail=", this.detail, ")");
    }
}
