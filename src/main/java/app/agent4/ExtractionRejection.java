/*
 * Represents an extraction outcome that was refused. It carries a code and a display message, and
 * the constructor rejects either one when blank.
 */
package app.agent4;

import app.tasks.Formatter;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExtractionRejection implements ExtractionResult {

    public final String code;

    public final String safeMessage;

    /**
     * code is validated before safeMessage. A blank code therefore throws even if the message is
     * also blank, and neither argument is separately null-checked.
     */
    public ExtractionRejection(String str, String str2) {
        this.code = str;
        this.safeMessage = str2;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("extraction rejection code must not be blank");
        } else if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("extraction rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractionRejection)) {
            return false;
        }
        ExtractionRejection extractionRejection = (ExtractionRejection) obj;
        if (!Intrinsics.areEqual(this.code, extractionRejection.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.safeMessage, extractionRejection.safeMessage);
    }

    public final int hashCode() {
        // Computed as 31 × code hash + safeMessage hash, so it stays consistent with equals on the
        // same pair.
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.join("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
