/*
 * Reports, as a RunOutcome, that a task was created but its run was rejected, carrying the new
 * task id, a rejection code and a safeMessage. All three fields are required and immutable, and
 * equality, hashing and toString cover them in that order.
 */
package app.agent4;

import ee.l_2;
import ah.q_2;
import app.metadata.MetadataUtils;
import util.HashUtils;

public final class TaskCreatedRunRejected implements RunOutcome {

    public final String safeMessage;
    public final String code;
    public final String taskId;

    /**
     * Each string first passes through l_2.i, and then q_2.J0 is tested on taskId, code and
     * safeMessage in that order. The first string that fails decides which
     * IllegalArgumentException message is thrown.
     */
    public TaskCreatedRunRejected(String str, String str2, String str3) {
        l_2.i("taskId", str);
        l_2.i("code", str2);
        l_2.i("safeMessage", str3);
        this.taskId = str;
        this.code = str2;
        this.safeMessage = str3;
        if (q_2.J0(str)) {
            throw new IllegalArgumentException("created taskId must not be blank");
        }
        if (q_2.J0(str2)) {
            throw new IllegalArgumentException("run rejection code must not be blank");
        }
        if (q_2.J0(str3)) {
            throw new IllegalArgumentException("run rejection message must not be blank");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCreatedRunRejected)) {
            return false;
        }
        TaskCreatedRunRejected taskCreatedRunRejected = (TaskCreatedRunRejected) obj;
        if (!l_2.e(this.taskId, taskCreatedRunRejected.taskId)) {
            return false;
        }
        if (!l_2.e(this.code, taskCreatedRunRejected.code)) {
            return false;
        }
        if (l_2.e(this.safeMessage, taskCreatedRunRejected.safeMessage)) {
            return true;
        }
        return false;
    }

    /**
     * Folds taskId and code through HashUtils.addStringHash with factor 31 and adds
     * safeMessage.hashCode() last.
     */
    public final int hashCode() {
        return this.safeMessage.hashCode() + HashUtils.addStringHash(this.taskId.hashCode() * 31, 31, this.code);
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.newBuilder("TaskCreatedRunRejected(taskId=", this.taskId, ", code=", this.code, ", safeMessage=");
        return MetadataUtils.appendTwo(sbV, this.safeMessage, ")");
    }
}
