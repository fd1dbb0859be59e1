/*
 * Resumes CapabilityBridgeHost.startLoopbackServer: it records the resumed value, sets label's
 * sign bit as the resume marker, and calls the method again with this frame.
 */
package app.chat4;

import app.capability.LoopbackServer;
import ud.Continuation;

import java.io.IOException;

public final class ImageLoadContinuation extends Continuation {
    public final CapabilityBridgeHost this$0;
    public int label;
    public LoopbackServer L$0;
    public Object result;

    public ImageLoadContinuation(CapabilityBridgeHost capabilityBridgeHost, Continuation continuation) {
        super(continuation);
        this.this$0 = capabilityBridgeHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // An IOException from the server start propagates to the caller.
        return this.this$0.startLoopbackServer(this);
    }
}
