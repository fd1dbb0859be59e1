/*
 * Keeps the gateway endpoint of a suspended ArtifactStore.collectLinks call; a resume stores the
 * value, sets label's sign bit and calls the static collectLinks with the owner, null and this
 * object.
 */
package app.process;

import dsh.model.GatewayEndpoint;

import ud.c_2;

public final class SourceValueContinuation extends c_2 {
    public final ArtifactStore owner;
    public int label;
    public GatewayEndpoint source;

    public Object value;

    public SourceValueContinuation(ArtifactStore owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return ArtifactStore.collectLinks(this.owner, null, this);
    }
}
