package app.agent2;

import app.callbacks.UnaryFunction;
import ee.l_2;
import nd.a0_2;
import n6.Connection;

/**
 * Writes one artifact. Kind 0 upserts it through the bridge adapter, and every other kind inserts
 * it through the encoder adapter.
 */
public final class AgentStoreDispatch implements UnaryFunction {

    public final AgentArtifactEntity artifact;
    // Selects which adapter of the codec triple handles the entity.
    public final int kind;
    public final CodecTriple codecs;

    public AgentStoreDispatch(CodecTriple codecTriple, AgentArtifactEntity agentArtifactEntity, int kind) {
        this.kind = kind;
        this.codecs = codecTriple;
        this.artifact = agentArtifactEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Connection connection = (Connection) obj;
                l_2.i("_connection", connection);
                // The bridge is the upsert adapter (insert adapter, update adapter); ToolHelper.k0 upserts through it.
                new app.dispatch.ToolHelper(this.codecs.bridge.first, this.codecs.bridge.second).k0(connection, this.artifact);
                return a0_2.a;
            default:
                Connection connection2 = (Connection) obj;
                l_2.i("_connection", connection2);
                this.codecs.encoder.insert(connection2, this.artifact);
                return a0_2.a;
        }
    }
}
