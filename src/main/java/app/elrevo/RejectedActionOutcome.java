/*
 * Value object for an action that was refused, holding the install mode, an error code and a
 * message, each required to be non-null. equals compares all three fields, and hashCode combines
 * them in the same order so that equal outcomes hash alike.
 */
package app.elrevo;

import app.crypto.HashUtils;
import app.lang.Checks;
import app.metadata.MetadataUtils;

public final class RejectedActionOutcome implements ActionOutcome {

    public final InstallMode action;

    public final String code;

    public final String safeMessage;

    public RejectedActionOutcome(InstallMode installMode, String str, String str2) {
        Checks.checkParam("action", installMode);
        Checks.checkParam("code", str);
        Checks.checkParam("safeMessage", str2);
        this.action = installMode;
        this.code = str;
        this.safeMessage = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RejectedActionOutcome)) {
            return false;
        }
        RejectedActionOutcome rejectedActionOutcome = (RejectedActionOutcome) obj;
        if (this.action != rejectedActionOutcome.action || !Checks.areEqual(this.code, rejectedActionOutcome.code) || !Checks.areEqual(this.safeMessage, rejectedActionOutcome.safeMessage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the action and then the code with multiplier 31, and adds the message hash last.
        return this.safeMessage.hashCode() + HashUtils.hashCombine(this.action.hashCode() * 31, 31, this.code);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Rejected(action=");
        sb.append(this.action);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", safeMessage=");
        // appendTwo adds the message and the closing parenthesis and finishes the text.
        return MetadataUtils.appendTwo(sb, this.safeMessage, ")");
    }
}
