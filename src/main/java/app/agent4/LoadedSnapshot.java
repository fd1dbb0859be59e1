/*
 * Marker for a loaded agent snapshot, wrapping one AgentSnapshot that is passed to ee.l_2.i on
 * construction. Equality and hashing delegate entirely to the snapshot, so two markers holding
 * equal snapshots act as the same value.
 */
package app.agent4;

import agent.AgentSnapshot;

public final class LoadedSnapshot implements AgentUiMarker {

    public final AgentSnapshot snapshot;

    public LoadedSnapshot(AgentSnapshot agentSnapshot) {
        ee.l_2.i("snapshot", agentSnapshot);
        this.snapshot = agentSnapshot;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedSnapshot)) {
            return false;
        }
        if (ee.l_2.e(this.snapshot, ((LoadedSnapshot) obj).snapshot)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.snapshot.hashCode();
    }


    @Override
    public final String toString() {
        return "Loaded(snapshot=" + this.snapshot + ")";
    }
}
