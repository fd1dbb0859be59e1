/*
 * Immutable raw SMS record holding the address, body and receive time in milliseconds; either
 * string may be null, and all three fields take part in equals and hashCode.
 */
package agent.sms;

import kotlin.jvm.internal.Intrinsics;
import util.HashUtils;

public final class AgentSmsRawMessage {
    public final String address;
    public final String body;
    public final long receivedAtMillis;

    public AgentSmsRawMessage(String address, String body, long receivedAtMillis) {
        this.address = address;
        this.body = body;
        this.receivedAtMillis = receivedAtMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSmsRawMessage)) {
            return false;
        }
        AgentSmsRawMessage agentSmsRawMessage = (AgentSmsRawMessage) obj;
        // Kotlin's areEqual treats two nulls as equal, so records with a missing address or body
        // still compare.
        return Intrinsics.areEqual(this.address, agentSmsRawMessage.address) && Intrinsics.areEqual(this.body, agentSmsRawMessage.body) && this.receivedAtMillis == agentSmsRawMessage.receivedAtMillis;
    }

    @Override
    public final int hashCode() {
        String address = this.address;
        int hashCode = (address == null ? 0 : address.hashCode()) * 31;
        String body = this.body;
        // Computes (h(address) * 31 + h(body)) * 31 + Long.hashCode(time), with a null string
        // counting as 0; e.g. both strings null and time 5 give 5.
        return Long.hashCode(this.receivedAtMillis) + ((hashCode + (body != null ? body.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = HashUtils.startBuilder("AgentSmsRawMessage(address=", this.address, ", body=", this.body, ", receivedAtMillis=");
        return HashUtils.appendLongToString(this.receivedAtMillis, ")", builder);
    }
}
