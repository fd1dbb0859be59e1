/*
 * Immutable snapshot of the agent home screen: a status, three task lists, four loading and paging
 * flags, an optional error message and the archived filter. Equality, hashing and text form are
 * all built over the ten constructor values in the same order. historyTasks is left out of all
 * three because it always holds the same list as recentTasks, so two states that agree on the ten
 * values are equal.
 */
package app.agent4;

import app.localapi.Utils;
import format.BooleanLabelAppender;
import java.util.List;
import pointer.icon.StringBuilderUtils;
import util.HashUtils;

public final class AgentHomeUiState {

    public final AgentStatus status;

    public final List tasks;

    public final List activeTasks;

    public final List recentTasks;
    public final List historyTasks; // recentTasks under the name AgentHomeComponents reads

    public final boolean loading;

    public final boolean loadingMore;

    public final boolean endReached;

    public final boolean empty;

    public final String errorMessage;

    public final boolean includeArchived;

    /**
     * The parameters map in order onto status, tasks, activeTasks and recentTasks, then loading,
     * loadingMore, endReached, empty, errorMessage and includeArchived. errorMessage is the only
     * reference parameter not passed to ee.l_2.i, and hashCode allows it to be null.
     */
    public AgentHomeUiState(AgentStatus agentStatus, List list, List list2, List list3, boolean z, boolean z2, boolean z3, boolean z4, String str, boolean z5) {
        ee.l_2.i("status", agentStatus);
        ee.l_2.i("tasks", list);
        ee.l_2.i("activeTasks", list2);
        ee.l_2.i("recentTasks", list3);
        this.status = agentStatus;
        this.tasks = list;
        this.activeTasks = list2;
        this.recentTasks = list3;
        // Both fields point at one list object; equals and hashCode read only recentTasks.
        this.historyTasks = list3;
        this.loading = z;
        this.loadingMore = z2;
        this.endReached = z3;
        this.empty = z4;
        this.errorMessage = str;
        this.includeArchived = z5;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgentHomeUiState)) {
            return false;
        }
        AgentHomeUiState agentHomeUiState = (AgentHomeUiState) obj;
        // status is compared by reference with !=, not through ee.l_2.e like the lists and
        // errorMessage.
        if (this.status != agentHomeUiState.status) {
            return false;
        }
        if (!ee.l_2.e(this.tasks, agentHomeUiState.tasks)) {
            return false;
        }
        if (!ee.l_2.e(this.activeTasks, agentHomeUiState.activeTasks)) {
            return false;
        }
        if (!ee.l_2.e(this.recentTasks, agentHomeUiState.recentTasks)) {
            return false;
        }
        if (this.loading != agentHomeUiState.loading) {
            return false;
        }
        if (this.loadingMore != agentHomeUiState.loadingMore) {
            return false;
        }
        if (this.endReached != agentHomeUiState.endReached) {
            return false;
        }
        if (this.empty != agentHomeUiState.empty) {
            return false;
        }
        if (!ee.l_2.e(this.errorMessage, agentHomeUiState.errorMessage)) {
            return false;
        }
        if (this.includeArchived != agentHomeUiState.includeArchived) {
            return false;
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals checks them, starting from status.hashCode()
        // times 31 and passing 31 as the multiplier to each helper call.
        int iB = BooleanLabelAppender.hashWithObject(BooleanLabelAppender.hashWithObject(BooleanLabelAppender.hashWithObject(this.status.hashCode() * 31, 31, this.tasks), 31, this.activeTasks), 31, this.recentTasks);
        int iE = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(iB, 31, this.loading), 31, this.loadingMore), 31, this.endReached), 31, this.empty);
        String str = this.errorMessage;
        // A null errorMessage contributes 0; includeArchived is then added after the final
        // multiply by 31.
        int iHashCode = (iE + (str == null ? 0 : str.hashCode())) * 31;
        return Boolean.hashCode(this.includeArchived) + iHashCode;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AgentHomeUiState(status=");
        sb.append(this.status);
        sb.append(", tasks=");
        sb.append(this.tasks);
        sb.append(", activeTasks=");
        // Labels are passed to the helpers in the order of the constructor's fields, so a new
        // field needs its label inserted at the matching point in this chain.
        Utils.appendListPair(sb, this.activeTasks, ", recentTasks=", this.recentTasks, ", loading=");
        StringBuilderUtils.appendBooleans(", loadingMore=", ", endReached=", sb, this.loading, this.loadingMore);
        StringBuilderUtils.appendBooleans(", empty=", ", errorMessage=", sb, this.endReached, this.empty);
        return BooleanLabelAppender.finishWithStringAndBoolean(this.errorMessage, ", includeArchived=", ")", sb, this.includeArchived);
    }
}
