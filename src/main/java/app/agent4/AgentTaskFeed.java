/*
 * Immutable state of a paged task list. It holds the tasks, two loading flags, the cursor for the
 * next page, whether the end is reached, an error text and whether archived tasks are included. A
 * two-argument constructor builds the starting state. copy derives a new state with chosen loading
 * flags and keeps or replaces the error text according to a bit mask. equals, hashCode and
 * toString cover all seven fields.
 */
package app.agent4;

import app.tasks.Formatter;
import builders.FieldAppender;
import ee.l_2;
import hashing.HashUtils;
import java.util.List;
import od.w_2;

public final class AgentTaskFeed {
    public final String nextCursor;
    public final boolean endReached;
    public final String errorMessage;
    public final boolean includeArchived;
    public final List tasks;
    public final boolean loading;
    public final boolean loadingMore;

    public AgentTaskFeed(List tasks, boolean loading, boolean loadingMore, String nextCursor, boolean endReached, String errorMessage, boolean includeArchived) {
        l_2.i("tasks", tasks);
        this.tasks = tasks;
        this.loading = loading;
        this.loadingMore = loadingMore;
        this.nextCursor = nextCursor;
        this.endReached = endReached;
        this.errorMessage = errorMessage;
        this.includeArchived = includeArchived;
    }

    /**
     * tasks, nextCursor, endReached and includeArchived are always carried over, and loadingMore
     * always comes from the argument. Bit 2 of mask keeps the old loading instead of the argument.
     * Bit 32 keeps the old errorMessage; without it the message becomes a fixed text. For example,
     * copy(feed, true, false, 32) gives loading true, loadingMore false and the old message, while
     * mask 2 keeps the old loading and replaces the message.
     */
    public static AgentTaskFeed copy(AgentTaskFeed agentTaskFeed, boolean loading, boolean loadingMore, int mask) {
        List list = agentTaskFeed.tasks;
        if ((mask & 2) != 0) {
            loading = agentTaskFeed.loading;
        }
        String cursor = agentTaskFeed.nextCursor;
        boolean reached = agentTaskFeed.endReached;
        String message = (mask & 32) != 0 ? agentTaskFeed.errorMessage : "\u4efb\u52a1\u5217\u8868\u6682\u65f6\u65e0\u6cd5\u8f7d\u5165";
        boolean archived = agentTaskFeed.includeArchived;
        agentTaskFeed.getClass();
        l_2.i("tasks", list);
        return new AgentTaskFeed(list, loading, loadingMore, cursor, reached, message, archived);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentTaskFeed)) {
            return false;
        }
        AgentTaskFeed agentTaskFeed = (AgentTaskFeed) obj;
        return l_2.e(this.tasks, agentTaskFeed.tasks) && this.loading == agentTaskFeed.loading && this.loadingMore == agentTaskFeed.loadingMore && l_2.e(this.nextCursor, agentTaskFeed.nextCursor) && this.endReached == agentTaskFeed.endReached && l_2.e(this.errorMessage, agentTaskFeed.errorMessage) && this.includeArchived == agentTaskFeed.includeArchived;
    }

    public final int hashCode() {
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(this.tasks.hashCode() * 31, 31, this.loading), 31, this.loadingMore);
        String cursor = this.nextCursor;
        int cursorHash = HashUtils.mixBoolean((flagsHash + (cursor == null ? 0 : cursor.hashCode())) * 31, 31, this.endReached);
        String message = this.errorMessage;
        // A null errorMessage adds 0 before the multiply by 31.
        int messageHash = (cursorHash + (message != null ? message.hashCode() : 0)) * 31;
        // includeArchived is added last with no multiply: 1231 for true, 1237 for false.
        return Boolean.hashCode(this.includeArchived) + messageHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("AgentTaskFeed(tasks=");
        builder.append(this.tasks);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", loadingMore=");
        FieldAppender.appendBooleanAndValue(", nextCursor=", this.nextCursor, ", endReached=", builder, this.loadingMore);
        FieldAppender.appendBooleanAndValue(", errorMessage=", this.errorMessage, ", includeArchived=", builder, this.endReached);
        return Formatter.closeWithBool(")", builder, this.includeArchived);
    }

    /**
     * Starting state: tasks from w_2.a, loading true, loadingMore false, no cursor, endReached
     * false and no error text. Only includeArchived comes from the caller.
     */
    public AgentTaskFeed(boolean includeArchived, int mask) {
        this(w_2.a, true, false, null, false, null, includeArchived);
    }
}
