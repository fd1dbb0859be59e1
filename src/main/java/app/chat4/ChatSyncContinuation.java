/*
 * Resumes CapabilityBridgeHost.stopCapability: it records the resumed value, sets label's sign bit
 * to mark a resumption, and calls stopCapability again with this frame.
 */
package app.chat4;

import ud.Continuation;

public final class ChatSyncContinuation extends Continuation {
    public Object L$0;
    public final CapabilityBridgeHost this$0;
    public Object result;
    public int label;

    public ChatSyncContinuation(CapabilityBridgeHost capabilityBridgeHost, Continuation continuation) {
        super(continuation);
        this.this$0 = capabilityBridgeHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopCapability(this);
    }
}
