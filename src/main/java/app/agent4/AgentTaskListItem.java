/*
 * Holds the display data for one agent task row: its id, goal, status and status label, update
 * text, and active and archived flags. The object is immutable, and equality, hashing and toString
 * use the seven primary fields and ignore the id alias.
 */
package app.agent4;

import ee.l_2;
import app.tasks.Formatter;
import util.HashUtils;
import textutil.BooleanLabelAppender;

public final class AgentTaskListItem {
    public final String taskId;
    public final String id; // taskId under the name AgentHomeComponents reads
    public final String goal;
    public final AgentStatus status;
    public final String statusLabel;
    public final String updatedText;
    public final boolean isActive;
    public final boolean archived;

    /**
     * taskId, goal and updatedText are passed to l_2.i by name, but status and statusLabel are
     * not. The same string is stored in both taskId and id, so the two can never diverge.
     */
    public AgentTaskListItem(String str, String str2, AgentStatus agentStatus, String str3, String str4, boolean z, boolean z2) {
        l_2.i("taskId", str);
        l_2.i("goal", str2);
        l_2.i("updatedText", str4);
        this.taskId = str;
        this.id = str;
        this.goal = str2;
        this.status = agentStatus;
        this.statusLabel = str3;
        this.updatedText = str4;
        this.isActive = z;
        this.archived = z2;
    }

    /**
     * Compares status by identity and the other fields in declaration order. id needs no check
     * because it holds the same string as taskId.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTaskListItem)) {
            return false;
        }
        AgentTaskListItem agentTaskListItem = (AgentTaskListItem) obj;
        if (!l_2.e(this.taskId, agentTaskListItem.taskId)) {
            return false;
        }
        if (!l_2.e(this.goal, agentTaskListItem.goal)) {
            return false;
        }
        if (this.status != agentTaskListItem.status) {
            return false;
        }
        if (!l_2.e(this.statusLabel, agentTaskListItem.statusLabel)) {
            return false;
        }
        if (!l_2.e(this.updatedText, agentTaskListItem.updatedText)) {
            return false;
        }
        if (this.isActive != agentTaskListItem.isActive) {
            return false;
        }
        if (this.archived != agentTaskListItem.archived) {
            return false;
        }
        return true;
    }

    /**
     * Calls taskId.hashCode() and status.hashCode() directly, folds goal, statusLabel, updatedText
     * and isActive through HashUtils helpers, and adds Boolean.hashCode(archived) last without a
     * further multiply.
     */
    public final int hashCode() {
        int iD = HashUtils.addStringHash(this.taskId.hashCode() * 31, 31, this.goal);
        return Boolean.hashCode(this.archived) + HashUtils.addBooleanHash(HashUtils.addStringHash(HashUtils.addStringHash((this.status.hashCode() + iD) * 31, 31, this.statusLabel), 31, this.updatedText), 31, this.isActive);
    }

    public final String toString() {
        StringBuilder sbV = HashUtils.newBuilder("AgentTaskListItem(taskId=", this.taskId, ", goal=", this.goal, ", status=");
        sbV.append(this.status);
        sbV.append(", statusLabel=");
        sbV.append(this.statusLabel);
        sbV.append(", updatedText=");
        BooleanLabelAppender.appendStringBoolean(this.updatedText, ", isActive=", ", archived=", sbV, this.isActive);
        return Formatter.finishWithBoolean(")", sbV, this.archived);
    }
}
