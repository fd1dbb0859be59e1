/*
 * Continuation with fields for upsertArtifact's working values, such as the artifact, transition,
 * task and entity. Resuming stores the value, sets the top bit of flags and calls
 * owner.upsertArtifact again with a null first argument and itself.
 */
package app.agent2;

import agent.AgentArtifact;
import agent.UpsertArtifactTransition;

public final class SuspendedLoad extends ud.c_2 {
    public Object input;
    public int flags;
    public AgentArtifact source;
    public String key;
    public Object result;
    public UpsertArtifactTransition store;
    public TaskEntity state;
    public long length;
    public int count;
    public int index;
    public long offset;
    public String name;
    public AgentArtifactEntity step;
    public Object payload;
    public final RuntimeService owner;

    public SuspendedLoad(RuntimeService owner, ud.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        input = value;
        flags |= Integer.MIN_VALUE;
        return owner.upsertArtifact(null, this);
    }
}
