/*
 * Value holding two long values, atMillis and delayMillis, with equality over both fields and a
 * hash that combines them.
 */
package workflow3;

import pointer.icon.StringBuilderUtils;
import text.HashUtils;

public final class WorkflowWake {

    public final long atMillis;

    public final long delayMillis;

    public WorkflowWake(long j10, long j11) {
        this.atMillis = j10;
        this.delayMillis = j11;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof WorkflowWake)) {
            return false;
        }
        WorkflowWake workflowWake = (WorkflowWake)obj;
        if(this.atMillis != workflowWake.atMillis) {
            return false;
        }
        return this.delayMillis == workflowWake.delayMillis;
    }

    public final int hashCode() {
        // The hash is 31 times atMillis' hash plus delayMillis' hash; the + 0 leaves the value
        // unchanged.
        return Long.hashCode(this.delayMillis) + ((Long.hashCode(this.atMillis) + 0) * 31);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.start(this.atMillis, "WorkflowWake(atMillis=", ", delayMillis=");
        return HashUtils.finish(this.delayMillis, ")", builder);
    }
}
