/*
 * Merges each incoming AgentTaskPage into the feed held in the owner's taskListState. It rebuilds
 * the task list keyed by id, then settles the next cursor and the end flag. It retries until the
 * holder accepts the new AgentTaskFeed built from the value it read.
 */
package app.agent4;

import agent.AgentTask;
import agent.AgentTaskPage;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import text.buffer.TaskComparator;

public final class PagedListMerger implements gh.i_2 {
    public final AgentWorkspaceViewModel2 owner;
    public final boolean includeArchived;

    public PagedListMerger(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, boolean z) {
        this.owner = agentWorkspaceViewModel2;
        this.includeArchived = z;
    }

    // Merges the page into the current tasks, keeping the newest revision per task id and at most 200 tasks.
    @Override
    public final Object a(Object obj, sd.d_2 dVar) {
        AgentTaskPage agentTaskPage = (AgentTaskPage) obj;
        gh.c1_2 chatStateHolder = this.owner.taskListState;
        Object value;
        List tasks;
        String str3;
        boolean z2;
        do {
            value = chatStateHolder.getValue();
            AgentTaskFeed agentTaskFeed = (AgentTaskFeed) value;
            tasks = agentTaskFeed.tasks;
            ee.l_2.i("current", tasks);
            ee.l_2.i("page", agentTaskPage);
            if (!agentTaskPage.tasks.isEmpty()) {
                // Insertion order keeps current tasks first. A page task replaces one with the
                // same id when its revision is equal or higher; otherwise it is dropped. Example:
                // current A rev 3 and a page with A rev 2 and B rev 1 keeps A rev 3 and adds B.
                LinkedHashMap linkedHashMap = new LinkedHashMap(tasks.size() + agentTaskPage.tasks.size());
                Iterator it = tasks.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    linkedHashMap.put(((AgentTask) next).taskId, next);
                }
                Iterator it2 = agentTaskPage.tasks.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    AgentTask agentTask = (AgentTask) linkedHashMap.get(((AgentTask) next2).taskId);
                    if (agentTask == null || ((AgentTask) next2).revision >= agentTask.revision) {
                        linkedHashMap.put(((AgentTask) next2).taskId, next2);
                    }
                }
                tasks = od.p_2.p1(od.p_2.n1(linkedHashMap.values(), new TaskComparator(22)), 200);
            }
            // Reaching 200 tasks ignores the page cursor, so the old cursor is kept and endReached
            // becomes true. Below 200, a null page cursor also keeps the old cursor and ends
            // paging, and once the feed's endReached is true it stays true.
            boolean z = tasks.size() >= 200;
            String str2 = z ? null : agentTaskPage.nextCursor;
            str3 = str2 == null ? agentTaskFeed.nextCursor : str2;
            z2 = agentTaskFeed.endReached || str2 == null || z;
        } while (!chatStateHolder.i(value, new AgentTaskFeed(tasks, false, false, str3, z2, null, this.includeArchived)));
        return nd.a0_2.a;
    }
}
