/*
 * Validates a rejected preview in its constructor, then acts as a plain value of code, message and
 * detail lines. It is compared, hashed and printed field by field.
 */
package app.agent4;

import ah.q_2;
import app.localapi.Utils;
import common.HashUtils;
import ee.Intrinsics;
import java.util.Iterator;
import java.util.List;
import od.w_2;

/**
 * Rejected preview: a non-blank code, a non-blank user-safe message and
 * optional detail lines without blank entries or control characters.
 */
public final class PreviewRejection implements PreviewOutcome {
    public final String code;
    public final String safeMessage;
    public final List details;

    public PreviewRejection(String code, String safeMessage) {
        // Delegates with w_2.a as the detail list, so the two-argument form runs the same checks.
        this(code, safeMessage, w_2.a);
    }

    public PreviewRejection(String code, String safeMessage, List details) {
        Intrinsics.i("code", code);
        Intrinsics.i("safeMessage", safeMessage);
        Intrinsics.i("details", details);
        this.code = code;
        this.safeMessage = safeMessage;
        this.details = details;
        boolean hasControl = false;
        // Fields are assigned before the checks, but a throw here means no instance is returned.
        // code is checked first, then safeMessage.
        if (q_2.J0(code)) {
            throw new IllegalArgumentException("preview rejection code must not be blank");
        }
        if (q_2.J0(safeMessage)) {
            throw new IllegalArgumentException("preview rejection message must not be blank");
        }
        // Every detail line goes through the blank check before any control-character scan. So a
        // list holding both a blank line and a line with a tab fails with the blank-line message.
        if (!details.isEmpty()) {
            Iterator iterator2 = details.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                } else if (q_2.J0((String) iterator2.next())) {
                    throw new IllegalArgumentException("preview detail lines must not be blank");
                }
            }
        }
        List list = this.details;
        if (list == null || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Scans each character with Character.isISOControl, which is true for
                // U+0000–U+001F and U+007F–U+009F. For example, "step\tone" stops at the tab and
                // throws, so tabs and newlines are rejected too.
                CharSequence chars = (String) it.next();
                int i = 0;
                while (true) {
                    if (i >= chars.length()) {
                        break;
                    } else if (Character.isISOControl(chars.charAt(i))) {
                        hasControl = true;
                        break;
                    } else {
                        i++;
                    }
                }
                if (hasControl) {
                    throw new IllegalArgumentException("preview detail lines must not contain control characters");
                }
            }
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewRejection)) {
            return false;
        }
        PreviewRejection previewRejection = (PreviewRejection) obj;
        if (!Intrinsics.areEqual(this.code, previewRejection.code) || !Intrinsics.areEqual(this.safeMessage, previewRejection.safeMessage) || !Intrinsics.areEqual(this.details, previewRejection.details)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the details list hash plus the 31-based fold of code and safeMessage.
        return this.details.hashCode() + HashUtils.hashWithString(this.code.hashCode() * 31, 31, this.safeMessage);
    }

    public final String toString() {
        StringBuilder builder = HashUtils.builderOf("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ", details=");
        // Printed with the prefix "Rejected(" and the details appended by Utils.appendList.
        return Utils.appendList(builder, this.details, ")");
    }
}
