/*
 * Immutable value holder whose equality, hash and text form all use the same three fields: a
 * nullable title, a required content string and the initially-open flag.
 */
package app.chat3;

import app.tasks.Formatter;
import app.util.Checks;
import app.util2.HashUtils;

/**
 * Collapsible details block with an optional title.
 */
public final class Details implements LazyProvider {
    public final String title;
    public final String content;
    public final boolean initiallyOpen;

    public Details(String title, String content, boolean initiallyOpen) {
        Checks.checkParameter("content", content);
        this.title = title;
        this.content = content;
        this.initiallyOpen = initiallyOpen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Details)) {
            return false;
        }
        Details details = (Details) other;
        // The title may be null, so it is compared with Checks.areEqual; two blocks that differ
        // only in initiallyOpen are unequal.
        return Checks.areEqual(this.title, details.title) && Checks.areEqual(this.content, details.content) && this.initiallyOpen == details.initiallyOpen;
    }

    @Override
    public final int hashCode() {
        // A null title contributes 0 before the multiply by 31; the flag adds Boolean.hashCode,
        // 1231 for true and 1237 for false.
        return Boolean.hashCode(this.initiallyOpen) + HashUtils.combine((this.title == null ? 0 : this.title.hashCode()) * 31, 31, this.content);
    }

    @Override
    public final String toString() {
        return Formatter.appendAndClose(")", HashUtils.concat("Details(title=", this.title, ", content=", this.content, ", initiallyOpen="), this.initiallyOpen);
    }
}
