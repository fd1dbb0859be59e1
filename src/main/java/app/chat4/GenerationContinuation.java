/*
 * Resume record for CapabilityBridgeHost.startBridgeCapability: its public fields carry values
 * across a suspension, and invokeSuspend stores the resumed value, sets the sign bit of label
 * while leaving the low bits intact, and calls startBridgeCapability again with this record.
 */
package app.chat4;

public final class GenerationContinuation extends ud.c_2 {
    public app.browser.ProgressSnapshot progress;
    public app.capability.CapabilityLoopbackBinding binding;
    public app.capability.OriginPolicy policy;
    public mh.a_2 mutex;
    public CapabilityBridgeHost host;
    public int attempts;
    public int index;
    public long startedAt;
    public app.capability.CapabilityRequest request;
    public Object result;
    public int label;

    public final CapabilityBridgeHost owner;

    public GenerationContinuation(CapabilityBridgeHost owner, ud.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CapabilityBridgeHost.startBridgeCapability(this.owner, this);
    }
}
