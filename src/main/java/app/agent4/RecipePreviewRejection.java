/*
 * Represents a refused recipe preview as a UI event. It carries a code and a display message,
 * which must be both non-null and non-blank.
 */
package app.agent4;

import app.tasks.Formatter;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RecipePreviewRejection implements AgentUiEvent {

    public final String code;

    public final String safeMessage;

    /**
     * Nulls are rejected first by the Intrinsics checks. The blank checks then run with code
     * before safeMessage, so a blank code is reported even when the message is also blank.
     */
    public RecipePreviewRejection(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(str2, "safeMessage");
        this.code = str;
        this.safeMessage = str2;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("preview rejection code must not be blank");
        } else if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("preview rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipePreviewRejection)) {
            return false;
        }
        RecipePreviewRejection previewRejection = (RecipePreviewRejection) obj;
        if (!Intrinsics.areEqual(this.code, previewRejection.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.safeMessage, previewRejection.safeMessage);
    }

    public final int hashCode() {
        // 31 × code hash + safeMessage hash, consistent with equals on the same two fields.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // Prints as "Rejected(code=…, safeMessage=…)", the same text shape used by the other
        // rejection types.
        return Formatter.join("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
