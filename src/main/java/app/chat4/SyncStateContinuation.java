/*
 * Resumes CapabilityBridgeHost.stopStaleVscreenServer: it records the resumed value, sets label's
 * sign bit to mark a resumption, and calls the method again with this frame.
 */
package app.chat4;

import ud.Continuation;

public final class SyncStateContinuation extends Continuation {
    public final CapabilityBridgeHost this$0;
    public Object result;
    public int label;

    public SyncStateContinuation(CapabilityBridgeHost capabilityBridgeHost, Continuation continuation) {
        super(continuation);
        this.this$0 = capabilityBridgeHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.stopStaleVscreenServer(this);
    }
}
