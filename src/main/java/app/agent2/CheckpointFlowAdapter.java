/*
 * Forwards a connection-backed source flow to a downstream emitter by wrapping the emitter in a
 * MappingCollector whose kind is chosen from classId. Only classId 0 gives kind 0; every other
 * value falls back to kind 4.
 */
package app.agent2;

import app.db.sqlite.ConnectionMappingFlow;
import app.sync.EventCollector;
import app.sync.EventEmitter;

/**
 * Collects the source flow through a {@link MappingCollector} of the kind picked by
 * {@code classId}.
 */
public final class CheckpointFlowAdapter implements EventCollector {
    public final int classId;

    public final ConnectionMappingFlow source;

    public CheckpointFlowAdapter(ConnectionMappingFlow source, int classId) {
        this.classId = classId;

        this.source = source;
    }

    @Override
    public final Object collect(EventEmitter collector, sd.d_2 continuation) {
        switch (classId) {
            case 0: {
                    var agentMessageIdCollector = new MappingCollector(
                            collector, 0
                    );

                    var collect = source.collect(agentMessageIdCollector, continuation);
                    // When source.collect returns the suspension marker, that marker is passed up
                    // so the caller suspends too. Any other result means collection finished, and
                    // nd.a0_2.a is returned.
                    return collect == td.a_2.COROUTINE_SUSPENDED ? collect : nd.a0_2.a
                    ;
            }
            default: {
                    MappingCollector collector2 = new MappingCollector(collector, 4);
                    Object collect2 = source.collect(collector2, continuation);
                    return collect2 == td.a_2.COROUTINE_SUSPENDED ? collect2 : nd.a0_2.a
                    ;
            }
        }
    }
}
