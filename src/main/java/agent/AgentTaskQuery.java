/*
 * Describes a task listing request made of an optional cursor and a flag for including archived
 * tasks. The page size is not a field but the constant 50, which hashCode and toString both build
 * in. equals compares only the two fields.
 */
package agent;

import java.util.Objects;

public final class AgentTaskQuery {
    public final String cursor;
    public final boolean includeArchived;

    public AgentTaskQuery(String cursor, boolean includeArchived) {
        this.cursor = cursor; this.includeArchived = includeArchived;
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AgentTaskQuery)) return false;
        AgentTaskQuery query = (AgentTaskQuery) other;
        return Objects.equals(cursor, query.cursor) && includeArchived == query.includeArchived;
    }
    @Override public int hashCode() {
        // the limit is fixed at 50
        int result = Integer.hashCode(50);
        result = result * 31 + (cursor == null ? 0 : cursor.hashCode());
        result = result * 31 + Boolean.hashCode(includeArchived);
        return result;
    }
    @Override public String toString() {
        return "AgentTaskQuery(limit=50, cursor=" + cursor + ", includeArchived=" + includeArchived + ")";
    }
}
