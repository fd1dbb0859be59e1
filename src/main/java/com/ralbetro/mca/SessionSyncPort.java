/*
 * Keeps chat session ownership and run tracking in step with the session lists and the persisted
 * history. releaseOwners drops ids from the CHAT owner set under the controller's lock.
 * updateChatRuns indexes the sessions by id and asks the chat state whether runs need a refresh.
 * filterSnapshot fetches a set of owner ids from the session store and may swap the given snapshot
 * for a freshly loaded list. The constructor only stores its ten collaborators.
 */
package com.ralbetro.mca;

import app.agent.AgentTaskController;
import app.task.CollectionUtils2;
import app.task.MapCapacity;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import dispatch.DefaultDispatcher;
import dispatch.DispatcherContext;
import app.inference.RuntimeManager;
import results.ResultUtils;
import ih.AppSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SessionSyncPort {

    public final EventBus chatState;
    public final EventBus backupState;
    public final AppSettings scope;
    public final RuntimeManager engineRef;
    public final McaServiceHub chatRuns;
    public final ChatSessionStore chatSessionStore;
    public final AgentTaskController ownerIndex;
    public final TokenBuffer permissionStore;
    public final McaServiceHub worldStore;
    public final GenerationSession admission;

    public SessionSyncPort(EventBus chatState, EventBus backupState, AppSettings scope, RuntimeManager engineRef, McaServiceHub chatRuns, ChatSessionStore chatSessionStore, AgentTaskController ownerIndex, TokenBuffer permissionStore, McaServiceHub worldStore, GenerationSession admission) {
        ee.l_2.i("engineRef", engineRef);
        ee.l_2.i("chatRunsRef", chatRuns);
        ee.l_2.i("chatSessionStoreRef", chatSessionStore);
        ee.l_2.i("worldStoreRef", worldStore);
        ee.l_2.i("admissionRef", admission);
        this.chatState = chatState;
        this.backupState = backupState;
        this.scope = scope;
        this.engineRef = engineRef;
        this.chatRuns = chatRuns;
        this.chatSessionStore = chatSessionStore;
        this.ownerIndex = ownerIndex;
        this.permissionStore = permissionStore;
        this.worldStore = worldStore;
        this.admission = admission;
    }

    /**
     * Removes the given ids from the CHAT entry and deletes the entry once it becomes empty. For
     * example, owners {a, b} minus {a} leaves {b}, while minus {a, b} removes the CHAT key. An
     * empty input returns before the lock is taken.
     */
    public final void releaseOwners(Set set) {
        ScopeKind scopeKind = ScopeKind.CHAT;
        ee.l_2.i("ownerIds", set);
        AgentTaskController agentTaskController = this.ownerIndex;
        if (set.isEmpty()) {
            return;
        }

        // All reads and writes of the owner map happen while holding the controller's cache
        // monitor.
        synchronized (agentTaskController.cache) {
            Set owners = (Set) ((LinkedHashMap) agentTaskController.chatClient).get(scopeKind);
            if (owners != null) {
                owners.removeAll((Collection) set);
                if (owners.isEmpty()) {
                    ((LinkedHashMap) agentTaskController.chatClient).remove(scopeKind);
                }
            }
        }
    }

    /**
     * Does nothing when the two lists are equal. Otherwise it indexes every record of list by id,
     * and only the records of list2 flagged with mixed assistant history. Both maps go to
     * chatState in a code-12 request, and runs are refreshed only when the answer is true. Where
     * ids repeat, the later record wins.
     */
    public final void updateChatRuns(List list, List list2) {
        McaServiceHub mcaServiceHub = this.chatRuns;
        ee.l_2.i("chatRuns", mcaServiceHub);
        if (!list.equals(list2)) {
            int capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(list, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap linkedhashmap = new LinkedHashMap(capacity);
            Map map = linkedhashmap;

            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                ChatSessionRecord cr = (ChatSessionRecord) item;
                String sessionId = cr.id;
                map.put(sessionId, item);
            }

            ArrayList mixedHistory = new ArrayList<>();
            Iterator driver = list2.iterator();
            while (driver.hasNext()) {
                Object element = driver.next();
                ChatSessionRecord cr = (ChatSessionRecord) element;
                if (cr.mixedAssistantHistory) {
                    mixedHistory.add(element);
                }
            }

            capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(mixedHistory, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap linkedhashmap2 = new LinkedHashMap(capacity);
            Map map2 = linkedhashmap2;
            Iterator iterator2 = mixedHistory.iterator();
            while (iterator2.hasNext()) {
                Object item = iterator2.next();
                ChatSessionRecord cr2 = (ChatSessionRecord) item;
                String sessionId = cr2.id;
                map2.put(sessionId, item);
            }

            FailureCode request = new FailureCode(12, linkedhashmap2, linkedhashmap);
            if ((Boolean) this.chatState.selectValue(request)) {
                mcaServiceHub.refresh();
            }
        }
    }

    /**
     * Returns the given snapshot unchanged unless the store reports owner ids that need a reload.
     * Fetching that set goes through blockingRun on the default dispatcher, and any Throwable
     * there is caught, so a failing fetch also returns the snapshot as is.
     */
    public final List filterSnapshot(List list) {
        ee.l_2.i("snapshot", list);
        ChatSessionStore chatSessionStore = this.chatSessionStore;
        ee.l_2.i("chatSessionStore", chatSessionStore);
        List reloaded = null;
        Object pending;
        try {
            DispatcherContext defaultDispatcher = IoDispatchers.DEFAULT;
            pending = (Set) CoroutineLauncher.blockingRun(DefaultDispatcher.INSTANCE, new JobWaitCoroutine(chatSessionStore, null, 1));
        } catch (Throwable th) {
            pending = ResultUtils.failureOf(th);
        }

        // A result of the nd.m_2 type becomes null, and a null set returns list untouched.
        Set failedOwners = (Set) (pending instanceof nd.m_2 ? null : pending);
        if (failedOwners != null) {
            int capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(list, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap linkedhashmap = new LinkedHashMap(capacity);
            Map map = linkedhashmap;
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                ChatSessionRecord cr = (ChatSessionRecord) item;
                String sessionId = cr.id;
                map.put(sessionId, item);
            }

            // Records from the owner index's source list serve as the previous state, so the
            // current snapshot can be compared against them id by id.
            Iterable previousSessions = (List) this.ownerIndex.source;
            capacity = MapCapacity.capacity(CollectionUtils2.sizeOrDefault(previousSessions, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            LinkedHashMap linkedhashmap2 = new LinkedHashMap(capacity);
            Map map2 = linkedhashmap2;

            Iterator iterator2 = previousSessions.iterator();
            while (iterator2.hasNext()) {
                Object item = iterator2.next();
                ChatSessionRecord cr2 = (ChatSessionRecord) item;
                String sessionId = cr2.id;
                map2.put(sessionId, item);
            }

            Iterable ownerIds = (Iterable) failedOwners;
            boolean isCollection = ownerIds instanceof Collection;
            // An empty id collection skips the loop. An Iterable that is not a Collection is
            // always iterated.
            if (!isCollection || !((Collection) ownerIds).isEmpty()) {
                for (String id : (Iterable<String>) ownerIds) {
                    ChatSessionRecord cr3 = (ChatSessionRecord) map.get(id);
                    // An id is passed over only when the snapshot holds it with mixed history and
                    // ee.l_2.e(snapshot record, previous record) is true. The first id that fails
                    // this test triggers a single history load, and the method returns from inside
                    // this loop.
                    if (cr3 != null && cr3.mixedAssistantHistory && ee.l_2.e(map.get(id), map2.get(id))) {
                        continue;
                    }
                    DispatcherContext defaultDispatcher = IoDispatchers.DEFAULT;
                    List loaded = (List) CoroutineLauncher.blockingRun(DefaultDispatcher.INSTANCE, new ChatHistoryLoader(chatSessionStore, null, 0));
                    // The reloaded list is used only when every pending owner is in it with mixed history
                    allOwnersLoaded:
                    {
                        // For the load to be used, every owner id must match a loaded record with
                        // mixed history. For example, with ids {a, b}: if only a is loaded and
                        // mixed, list is returned; if a and b are both loaded and mixed, the
                        // loaded list is returned. An empty loaded list also keeps list.
                        if (!isCollection || !((Collection) ownerIds).isEmpty()) {
                            nextOwner:
                            for (String ownerId : (Iterable<String>) ownerIds) {
                                if (loaded != null && loaded.isEmpty()) {
                                    break allOwnersLoaded;
                                }
                                for (Object cell : loaded) {
                                    ChatSessionRecord cr4 = (ChatSessionRecord) cell;
                                    if (ee.l_2.e(cr4.id, ownerId) && cr4.mixedAssistantHistory) {
                                        continue nextOwner;
                                    }
                                }
                                break allOwnersLoaded;
                            }
                        }
                        reloaded = loaded;
                    }
                    // Reaching here with reloaded still null means a labelled break fired, so the
                    // caller keeps its own snapshot.
                    if (reloaded == null) {
                        return list;
                    }
                    list = reloaded;
                    return list;
                }
            }
        }
        return list;
    }
}
