/*
 * Keeps the gateway endpoint of a suspended ArtifactStore.resolveEndpoint call; a resume stores
 * the value, sets the sign bit of label and calls resolveEndpoint again with this object.
 */
package app.process;

import dsh.model.GatewayEndpoint;

import ud.c_2;

public final class SourceContinuation extends c_2 {
    public int label;
    public final ArtifactStore owner;
    public GatewayEndpoint source;

    public Object value;

    public SourceContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveEndpoint(this);
    }
}
