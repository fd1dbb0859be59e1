/*
 * Immutable value for one SMS as passed on from the inbox: the senderMasked string, the receive
 * time in milliseconds and an optional bodyPreview, with field-wise equals, hashCode and a debug
 * toString.
 */
package agent.sms;

import app.chat3.ComposeUtilsKt;
import ee.Intrinsics;
import util.HashUtils;

public final class AgentSmsMessage {
    public final String senderMasked;
    public final long receivedAtMillis;
    public final String bodyPreview;

    public AgentSmsMessage(long receivedAtMillis, String senderMasked, String bodyPreview) {
        Intrinsics.i("senderMasked", senderMasked);
        this.senderMasked = senderMasked;
        this.receivedAtMillis = receivedAtMillis;
        this.bodyPreview = bodyPreview;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentSmsMessage)) {
            return false;
        }
        AgentSmsMessage agentSmsMessage = (AgentSmsMessage) obj;
        return Intrinsics.areEqual(this.senderMasked, agentSmsMessage.senderMasked) && this.receivedAtMillis == agentSmsMessage.receivedAtMillis && Intrinsics.areEqual(this.bodyPreview, agentSmsMessage.bodyPreview);
    }

    @Override
    public final int hashCode() {
        // A null bodyPreview adds 0, but senderMasked.hashCode() is called directly, so a null
        // sender cannot be hashed. HashUtils.mixLong combines the time and the sender hash before
        // the preview hash is added.
        return (this.bodyPreview == null ? 0 : this.bodyPreview.hashCode()) + HashUtils.mixLong(this.receivedAtMillis, this.senderMasked.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = ComposeUtilsKt.startBuilder(this.receivedAtMillis, "AgentSmsMessage(senderMasked=", this.senderMasked, ", receivedAtMillis=");
        return HashUtils.appendToString(sb, ", bodyPreview=", this.bodyPreview, ")");
    }
}
