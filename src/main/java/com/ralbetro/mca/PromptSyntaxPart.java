/*
 * Immutable piece of prompt text with an optional kind label, compared and hashed over both
 * fields.
 */
package com.ralbetro.mca;

import app.tasks.Formatter;
import support.Intrinsics;

public final class PromptSyntaxPart {
    public final String kind;
    public final String text;

    /**
     * Only text is null-checked, and it is taken first; a null kind is allowed and adds 0 to the
     * hash.
     */
    public PromptSyntaxPart(String str, String str2) {
        Intrinsics.checkNotNullParameter("text", str);
        this.text = str;
        this.kind = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromptSyntaxPart)) {
            return false;
        }
        PromptSyntaxPart promptSyntaxPart = (PromptSyntaxPart) obj;
        if (!Intrinsics.areEqual(this.text, promptSyntaxPart.text) || !Intrinsics.areEqual(this.kind, promptSyntaxPart.kind)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        String str = this.kind;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // The label literal here differs from the class name, so printed values carry that other
        // name.
        return Formatter.format("OfflinePromptTranslationSyntaxPart(text=", this.text, ", kind=", this.kind, ")");
    }
}
