/*
 * Immutable, validated record of one console session, used by the snapshot, which rejects two
 * sessions sharing a sessionId. The constructor assigns every field and then rejects an id failing
 * CursorUtil.isOpaqueId, a negative timestamp or a negative message count, in that order, throwing
 * IllegalArgumentException.
 */
package app.console;

import app.chat3.ComposeUtilsKt;
import app.localapi.Utils;
import app.work.CursorUtil;
import hashing.HashUtils;

public final class MaintenanceSession {

    public final String sessionId;
    public final long updatedAtMillis;
    public final int messageCount;
    public final boolean messageCountKnown;
    public final boolean trashed;

    /**
     * The count is checked even when messageCountKnown is false, so an unknown count must still be
     * passed as 0 or more.
     */
    public MaintenanceSession(String sessionId, long updatedAtMillis, int messageCount, boolean messageCountKnown, boolean trashed) {
        this.sessionId = sessionId;
        this.updatedAtMillis = updatedAtMillis;
        this.messageCount = messageCount;
        this.messageCountKnown = messageCountKnown;
        this.trashed = trashed;
        if (!CursorUtil.isOpaqueId(this.sessionId)) {
            throw new IllegalArgumentException("session id must be an opaque bounded id");
        }
        if (this.updatedAtMillis < 0) {
            throw new IllegalArgumentException("session timestamp must be non-negative");
        }
        if (this.messageCount < 0) {
            throw new IllegalArgumentException("session message count must be non-negative");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // sessionId.equals is called directly, so equals and hashCode both need a non-null id.
            return (other instanceof MaintenanceSession) && this.sessionId.equals(((MaintenanceSession) other).sessionId) && this.updatedAtMillis == ((MaintenanceSession) other).updatedAtMillis && this.messageCount == ((MaintenanceSession) other).messageCount && this.messageCountKnown == ((MaintenanceSession) other).messageCountKnown && this.trashed == ((MaintenanceSession) other).trashed;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.sessionId.hashCode() * 31;
        int result2 = HashUtils.mixLong(this.updatedAtMillis, result, 31);
        // The hash folds sessionId, updatedAtMillis, messageCount, messageCountKnown and trashed
        // in that order, each step with factor 31, matching the fields equals compares.
        return HashUtils.mixBoolean(HashUtils.mixBoolean(ComposeUtilsKt.mixInt(this.messageCount, result2, 31), 31, this.messageCountKnown), 31, this.trashed);
    }

    @Override
    public final String toString() {
        // The text always ends with label=null because the record holds no label.
        return Utils.appendBoolean(ComposeUtilsKt.startWithStringThenLong(this.updatedAtMillis, "DshMaintenanceSession(sessionId=", this.sessionId, ", updatedAtMillis=").append(", messageCount=")
                .append(this.messageCount).append(", messageCountKnown=").append(this.messageCountKnown), ", trashed=", this.trashed, ", label=null)");
    }
}
