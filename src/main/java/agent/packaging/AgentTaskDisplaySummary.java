/*
 * Display summary of a task as carried in a package manifest: a title that must not be blank, a
 * status, and creation and update timestamps. All four fields take part in equality, hashing and
 * the string form.
 */
package agent.packaging;

import text.StringUtils;
import app.chat3.ComposeUtilsKt;
import agent.TaskDisplay;
import runtime.Intrinsics;
import util.HashUtils;

public final class AgentTaskDisplaySummary {

    public final String displayTitle;

    public final TaskDisplay displayStatus;

    public final long createdAtMillis;

    public final long updatedAtMillis;

    public AgentTaskDisplaySummary(String displayTitle, TaskDisplay displayStatus, long createdAtMillis, long updatedAtMillis) {
        // Only displayStatus gets an explicit null check; the title is checked only by the blank
        // test below.
        Intrinsics.checkNotNullParameter("displayStatus", displayStatus);
        this.displayTitle = displayTitle;
        this.displayStatus = displayStatus;
        this.createdAtMillis = createdAtMillis;
        this.updatedAtMillis = updatedAtMillis;
        // The check runs after assignment, and a whitespace-only title such as three spaces throws
        // IllegalArgumentException. The timestamps are not ordered, so createdAtMillis may be
        // greater than updatedAtMillis.
        if (StringUtils.isBlank(displayTitle)) {
            throw new IllegalArgumentException("displayTitle must not be blank");
        }
    }

    public final long getCreatedAtMillis() {
        return this.createdAtMillis;
    }

    public final TaskDisplay getDisplayStatus() {
        return this.displayStatus;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    public final long getUpdatedAtMillis() {
        return this.updatedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTaskDisplaySummary)) {
            return false;
        }
        AgentTaskDisplaySummary other = (AgentTaskDisplaySummary) obj;
        if (!Intrinsics.areEqual(this.displayTitle, other.displayTitle)) {
            return false;
        }
        if (this.displayStatus != other.displayStatus) {
            return false;
        }
        if (this.createdAtMillis != other.createdAtMillis) {
            return false;
        }
        if (this.updatedAtMillis != other.updatedAtMillis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.displayTitle.hashCode() * 31;
        // The status hash is added before both timestamps are folded in; updatedAtMillis comes
        // last with no further multiplication.
        int i = (this.displayStatus.hashCode() + hashCode) * 31;
        int i2 = HashUtils.mixLong(this.createdAtMillis, i, 31);
        return Long.hashCode(this.updatedAtMillis) + i2;
    }

    @Override
    public final String toString() {
        // The status and creation time are kept in locals and appended first. appendLongParts then
        // finishes with the update time and the closing parenthesis.
        TaskDisplay taskDisplay = this.displayStatus;
        long j = this.createdAtMillis;
        StringBuilder sb = new StringBuilder("AgentTaskDisplaySummary(displayTitle=");
        sb.append(this.displayTitle);
        sb.append(", displayStatus=");
        sb.append(taskDisplay);
        sb.append(", createdAtMillis=");
        sb.append(j);
        return ComposeUtilsKt.appendLongParts(this.updatedAtMillis, ", updatedAtMillis=", ")", sb);
    }
}
