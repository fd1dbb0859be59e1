package app.agent2;

import app.callbacks.UnaryFunction;
import ee.l_2;
import nd.a0_2;
import n6.Connection;

/**
 * Writes one artifact. Kind 0 inserts it through the bridge adapter, and every other kind updates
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
                this.codecs.bridge.insert(connection, this.artifact);
                return a0_2.a;
            default:
                Connection connection2 = (Connection) obj;
                l_2.i("_connection", connection2);
                this.codecs.encoder.update(connection2, this.artifact);
                return a0_2.a;
        }
    }
}
