/*
 * Value holder for one text string, used as a LazyProvider, whose equality, hash and string form
 * all derive only from content.
 */
package app.chat3;

import app.runtime3.StringFormatter;
import checks.Intrinsics;

public final class TextContent implements LazyProvider {
    public final String content;

    public TextContent(String str) {
        this.content = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextContent)) {
            return false;
        }
        // Contents are compared with Intrinsics.areEqual, so two distinct instances with equal
        // strings are equal; this agrees with hashCode, which reads the same field.
        if (!Intrinsics.areEqual(this.content, ((TextContent) obj).content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        // Passes the pieces "Text(content=", the content and ")" to StringFormatter.concat.
        return StringFormatter.concat("Text(content=", this.content, ")");
    }
}
