/*
 * Holds an error code and message as an immutable value. The constructor rejects null for either
 * field, and equality, hashing and the text form all use exactly these two fields.
 */
package app.agent4;

import app.tasks.Formatter;
import kotlin.jvm.internal.Intrinsics;

public final class AgentPackageErrorUi {

    public final String code;

    public final String message;

    public AgentPackageErrorUi(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "code");
        Intrinsics.checkNotNullParameter(str2, "message");
        this.code = str;
        this.message = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentPackageErrorUi)) {
            return false;
        }
        AgentPackageErrorUi agentPackageErrorUi = (AgentPackageErrorUi) obj;
        if (!Intrinsics.areEqual(this.code, agentPackageErrorUi.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, agentPackageErrorUi.message);
    }

    public final int hashCode() {
        // Gives 31 × code hash + message hash, so two instances with equal code and message always
        // hash alike, which keeps the hash consistent with equals.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    public final String toString() {
        return Formatter.join("AgentPackageErrorUi(code=", this.code, ", message=", this.message, ")");
    }
}
