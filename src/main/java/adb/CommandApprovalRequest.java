/*
 * Immutable record of one command awaiting approval. It holds an id, an ApprovalKind, the command
 * text in masked form, a reason code and two millisecond values, and equality, hashing and
 * printing cover all six fields.
 */
package adb;

import app.tasks.Formatter;

import pointer.icon.StringBuilderUtils;

import util.HashUtils;

public final class CommandApprovalRequest {
    public final long id;
    public final ApprovalKind kind;
    public final String commandMasked;
    public final String reasonCode;
    public final long atMillis;
    public final long timeoutMillis;

    /**
     * Only kind, commandMasked and reasonCode are handed to ee.l_2.i with their names before the
     * fields are set; the three long values are stored unchanged.
     */
    public CommandApprovalRequest(long j, ApprovalKind approvalKind, String str, String str2, long j2, long j3) {
        ee.l_2.i("kind", approvalKind);
        ee.l_2.i("commandMasked", str);
        ee.l_2.i("reasonCode", str2);
        this.id = j;
        this.kind = approvalKind;
        this.commandMasked = str;
        this.reasonCode = str2;
        this.atMillis = j2;
        this.timeoutMillis = j3;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommandApprovalRequest) {
                CommandApprovalRequest commandApprovalRequest = (CommandApprovalRequest) obj;
                // kind is compared by reference, the two strings through ee.l_2.e and the longs by
                // value; any single difference makes the requests unequal.
                if (this.id != commandApprovalRequest.id || this.kind != commandApprovalRequest.kind || !ee.l_2.e(this.commandMasked, commandApprovalRequest.commandMasked) || !ee.l_2.e(this.reasonCode, commandApprovalRequest.reasonCode) || this.atMillis != commandApprovalRequest.atMillis || this.timeoutMillis != commandApprovalRequest.timeoutMillis) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The hash nests from the inside out in field order, starting with id and kind, then
        // commandMasked, reasonCode and atMillis. The hash of timeoutMillis is added last, outside
        // the nesting.
        return Long.hashCode(this.timeoutMillis) + HashUtils.hashStepLong(this.atMillis, HashUtils.hashStep(HashUtils.hashStep((this.kind.hashCode() + (Long.hashCode(this.id) * 31)) * 31, 31, this.commandMasked), 31, this.reasonCode), 31);
    }

    public String toString() {
        // The printed label is DshCommandApprovalRequest, not the class name.
        StringBuilder sb = new StringBuilder("DshCommandApprovalRequest(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        StringBuilderUtils.appendFields(sb, ", commandMasked=", this.commandMasked, ", reasonCode=", this.reasonCode);
        Formatter.appendTimestamps(this.atMillis, ", atMillis=", ", timeoutMillis=", sb);
        return HashUtils.finishWithLong(this.timeoutMillis, ")", sb);
    }
}
