/*
 * Holds one page of tasks plus the cursor for the following page. nextCursor may be null, and
 * equals compares both fields null-safely, while hashCode calls tasks.hashCode() directly.
 */
package agent;

import java.util.List;
import java.util.Objects;

public final class AgentTaskPage {
    public final List<AgentTask> tasks;
    public final String nextCursor;

    public AgentTaskPage(List<AgentTask> tasks, String nextCursor) {
        this.tasks = tasks; this.nextCursor = nextCursor;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentTaskPage)) return false;
        AgentTaskPage page = (AgentTaskPage) other;
        return Objects.equals(tasks, page.tasks) && Objects.equals(nextCursor, page.nextCursor);
    }
    @Override public int hashCode() {
        return tasks.hashCode() * 31 + (nextCursor == null ? 0 : nextCursor.hashCode());
    }
    @Override public String toString() {
        return "AgentTaskPage(tasks=" + tasks + ", nextCursor=" + nextCursor + ")";
    }
}
