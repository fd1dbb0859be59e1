/*
 * Pairs a role string with a content string, with equality and hashing over both.
 */
package app.inference;

import app.tasks.Formatter;
import kt.Intrinsics;

public final class JalviMexLlmMessage {
    public final String content;
    public final String role;

    public JalviMexLlmMessage(String str, String str2) {
        this.role = str;
        this.content = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalviMexLlmMessage)) {
            return false;
        }
        JalviMexLlmMessage jalviMexLlmMessage = (JalviMexLlmMessage) obj;
        return Intrinsics.areEqual(this.role, jalviMexLlmMessage.role) && Intrinsics.areEqual(this.content, jalviMexLlmMessage.content);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields, so a role or content of null makes this throw.
        return this.content.hashCode() + (this.role.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return Formatter.join("JalviMexLlmMessage(role=", this.role, ", content=", this.content, ")");
    }
}
