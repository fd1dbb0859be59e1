package text.buffer;

import agent.AgentEvent;
import java.util.Comparator;

/**
 * The shrinker's merged comparators, picked by kind. Worked out from TimelineBuilder: kind 19 puts a run's events in
 * the order they were logged (their sequence), which the timeline's grouping relies on.
 */
public final class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 19:
                return Long.compare(((AgentEvent) a).sequence, ((AgentEvent) b).sequence);
            default:
                throw new IllegalStateException("OrderComparator kind " + this.kind);
        }
    }
}
