/*
 * Holds a list of events for one task source, seeded with a first AgentEvent. When that event's
 * type is in TimelineBuilder.toolEventTypes, the lifecycle view from DataFormat.toLifecycleEvent
 * supplies label, detail, kind and origin. Otherwise kind and origin keep their unknown defaults,
 * and label and detail stay null.
 */
package app.agent4;

import ad.n0_2;
import agent.AgentEvent;
import ee.l_2;
import java.util.ArrayList;

public final class TaskSourceState {
    public final boolean isKnownSource;
    public final ArrayList sources;
    public Tag sourceKind;
    public AgentToolSourceUi sourceOrigin;
    public String sourceLabel;
    public String sourceDetail;

    public TaskSourceState(AgentEvent agentEvent) {
        l_2.i("first", agentEvent);
        this.sources = n0_2.T(new AgentEvent[]{agentEvent});
        this.isKnownSource = TimelineBuilder.toolEventTypes.contains(agentEvent.type);
        this.sourceKind = Tag.UNKNOWN;
        this.sourceOrigin = new AgentToolSourceUi(ReleaseFailure.UNKNOWN, "\u6765\u6e90\u672a\u77e5");
        if (this.isKnownSource) {
            AgentToolLifecycleEvent lifecycleEvent = DataFormat.toLifecycleEvent(agentEvent);
            this.sourceLabel = lifecycleEvent.toolKey;
            this.sourceDetail = TimelineBuilder.detailKeyOf(agentEvent, lifecycleEvent);
            this.sourceKind = lifecycleEvent.state;
            this.sourceOrigin = lifecycleEvent.source;
        }
    }
}
