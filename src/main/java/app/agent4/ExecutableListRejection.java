/*
 * Represents a package-load outcome in which the executable list was refused. It holds a rejection
 * code and a message meant for display, and both must be non-blank.
 */
package app.agent4;

import app.tasks.Formatter;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ExecutableListRejection implements PackageLoadResult {

    public final String code;

    public final String safeMessage;

    /**
     * There is no separate null check: both values go straight to StringUtils.isBlank. code is
     * checked before safeMessage, so when both are blank the code message is thrown.
     */
    public ExecutableListRejection(String str, String str2) {
        this.code = str;
        this.safeMessage = str2;
        if (StringUtils.isBlank(str)) {
            throw new IllegalArgumentException("executable list rejection code must not be blank");
        } else if (StringUtils.isBlank(str2)) {
            throw new IllegalArgumentException("executable list rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExecutableListRejection)) {
            return false;
        }
        ExecutableListRejection executableListRejection = (ExecutableListRejection) obj;
        if (!Intrinsics.areEqual(this.code, executableListRejection.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.safeMessage, executableListRejection.safeMessage);
    }

    /**
     * 31 × code hash + safeMessage hash, which matches equals on the same two fields.
     */
    public final int hashCode() {
        return this.safeMessage.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        // The text form begins "Rejected(" rather than with the class name, so in logs it reads
        // the same as the other rejection types.
        return Formatter.join("Rejected(code=", this.code, ", safeMessage=", this.safeMessage, ")");
    }
}
