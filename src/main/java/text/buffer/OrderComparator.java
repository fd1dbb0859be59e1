package text.buffer;

import agent.AgentEvent;
import agent.AgentTask;
import agent.packaging.AgentPackageArtifactEntry;
import java.util.Comparator;

/**
 * The shrinker's merged comparators, picked by kind. Worked out from TimelineBuilder: kind 19 puts a run's events in
 * the order they were logged (their sequence), which the timeline's grouping relies on. From PagedListMerger (as
 * TaskComparator): kind 22 orders agent tasks as the task pages come (TaskQuery: updatedAt DESC, taskId DESC), so a
 * merged list keeps the paging order. From TaskPackageCodec (as BufferComparator): kinds 3 and 4 put a task
 * package's artifact entries in relativePath order, once when the manifest is read and once before it is written,
 * so the written bytes do not depend on the list's order. From AgentStateBuilderContinuation (as SortKeyComparator):
 * kind 23 is the home task list's first key, archived (imported-archived) tasks after the others (READING: the list
 * shows them only when archived tasks are included, marked as not runnable); ties go on to updatedAt / createdAt DESC.
 */
public class OrderComparator implements Comparator {
    public final int kind;

    public OrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
            case 4:
                return ((AgentPackageArtifactEntry) a).relativePath.compareTo(((AgentPackageArtifactEntry) b).relativePath);
            case 19:
                return Long.compare(((AgentEvent) a).sequence, ((AgentEvent) b).sequence);
            case 22: {
                AgentTask first = (AgentTask) a;
                AgentTask second = (AgentTask) b;
                int byUpdate = Long.compare(second.updatedAtMillis, first.updatedAtMillis);
                return byUpdate != 0 ? byUpdate : second.taskId.compareTo(first.taskId);
            }
            case 23:
                return Boolean.compare(((AgentTask) a).lifecycle == agent.TaskLifecycle.IMPORTED_ARCHIVED,
                        ((AgentTask) b).lifecycle == agent.TaskLifecycle.IMPORTED_ARCHIVED);
            default:
                throw new IllegalStateException("OrderComparator kind " + this.kind);
        }
    }
}
