/*
 * Immutable summary of a session log: message count (may be null), event count, user and assistant
 * message counts, torn-tail flag and size, header version and optional failure text. Equality and
 * hashing cover all eight fields.
 */
package app.recovery;

import app.chat3.ComposeUtilsKt;
import ee.l_2;
import hashing.HashUtils;

public final class SessionStats {
    public final int assistantMessages;
    public final int eventCount;
    public final String failure;
    public final int headerVersion;
    public final Integer messageCount;
    public final boolean tornTail;
    public final long tornTailBytes;
    public final int userMessages;

    /**
     * The last argument is a mask naming the arguments to replace with defaults: bit 2 zeroes
     * eventCount, 4 userMessages, 8 assistantMessages, 16 sets tornTail false, 32 zeroes
     * tornTailBytes and 128 nulls failure. Bits 1 and 64 are never checked, so messageCount and
     * headerVersion always keep the passed values. Example: mask 36 (32|4) stores userMessages 0
     * and tornTailBytes 0 whatever was passed.
     */
    public SessionStats(Integer num, int i, int i2, int i3, boolean z, long j, int i4, String str, int i5) {
        i = (i5 & 2) != 0 ? 0 : i;
        i2 = (i5 & 4) != 0 ? 0 : i2;
        i3 = (i5 & 8) != 0 ? 0 : i3;
        z = (i5 & 16) != 0 ? false : z;
        j = (i5 & 32) != 0 ? 0L : j;
        str = (i5 & 128) != 0 ? null : str;
        this.messageCount = num;
        this.eventCount = i;
        this.userMessages = i2;
        this.assistantMessages = i3;
        this.tornTail = z;
        this.tornTailBytes = j;
        this.headerVersion = i4;
        this.failure = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStats)) {
            return false;
        }
        SessionStats sessionStats = (SessionStats) obj;
        return l_2.e(this.messageCount, sessionStats.messageCount) && this.eventCount == sessionStats.eventCount && this.userMessages == sessionStats.userMessages && this.assistantMessages == sessionStats.assistantMessages && this.tornTail == sessionStats.tornTail && this.tornTailBytes == sessionStats.tornTailBytes && this.headerVersion == sessionStats.headerVersion && l_2.e(this.failure, sessionStats.failure);
    }

    /**
     * A null messageCount or a null failure contributes 0, so an instance with either unset still
     * hashes.
     */
    public final int hashCode() {
        Integer num = this.messageCount;
        int hash = HashUtils.combineLong(this.tornTailBytes, HashUtils.combineBoolean(ComposeUtilsKt.hashCombine(this.assistantMessages, ComposeUtilsKt.hashCombine(this.userMessages, ComposeUtilsKt.hashCombine(this.eventCount, (num == null ? 0 : num.hashCode()) * 31, 31), 31), 31), 31, this.tornTail), 31);
        String str = this.failure;
        return ComposeUtilsKt.hashCombine(this.headerVersion, hash, 31) + (str != null ? str.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DshSessionStats(messageCount=");
        sb.append(this.messageCount);
        sb.append(", eventCount=");
        sb.append(this.eventCount);
        sb.append(", userMessages=");
        sb.append(this.userMessages);
        sb.append(", assistantMessages=");
        sb.append(this.assistantMessages);
        sb.append(", tornTail=");
        sb.append(this.tornTail);
        sb.append(", tornTailBytes=");
        sb.append(this.tornTailBytes);
        sb.append(", headerVersion=");
        sb.append(this.headerVersion);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(")");
        return sb.toString();
    }
}
