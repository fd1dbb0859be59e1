/*
 * Immutable code-and-message pair whose message ErrorNoticeContent shows. The constructor rejects
 * code first and then message when J0 returns true, and equality and hashing use both fields.
 */
package workflow2;

public final class WorkflowRunErrorUi {
    public final String code;
    public final String message;

    public WorkflowRunErrorUi(String code, String message) {
        this.code = code;
        this.message = message;
        if (ah.q_2.J0(code)) {
            throw new IllegalArgumentException("workflow run error code must not be blank");
        }
        if (ah.q_2.J0(message)) {
            throw new IllegalArgumentException("workflow run error message must not be blank");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkflowRunErrorUi)) {
            return false;
        }
        if (!ee.l_2.e(this.code, ((WorkflowRunErrorUi) obj).code)) {
            return false;
        }
        return ee.l_2.e(this.message, ((WorkflowRunErrorUi) obj).message);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced; with hashes 2 for code and 5 for message, the result is 5
        // + 2 * 31 = 67.
        return this.message.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WorkflowRunErrorUi(code=" + this.code + ", message=" + this.message + ")";
    }
}
