/*
 * pruneMessageCache's names for the chat-run classes it works with: the chat twin of
 * RetainedOwnerSync (same snapshot, page-index and prune steps), whose coordinator is the
 * SessionSyncPort (filterSnapshot / updateChatRuns are its members). The version check is the
 * world store's (McaServiceHub.isVersionCurrent, as DispatchingLambda asks it), the records are chat
 * session rows, the remote sync is the session store's page replacement, and a failed sync is
 * reported with FailureStateTransform kind 13 ("聊天历史保存失败…"). Worked out from
 * MessageCachePruner.kt and RetainedOwnerSync.kt.
 */
package com.ralbetro.mca

internal typealias RooteryVariantCursor = McaServiceHub

internal typealias RemoteChatRecord = ChatSessionRecord

internal typealias PreferencesDao = ChatSessionStore

internal typealias ChatSyncController = SessionSyncPort

internal typealias PaneFocus = ScopeKind

internal typealias MainBottomTabBar = FailureStateTransform

/** Replaces the stored sessions and their pages (RetainedOwnerSync's replacePages). */
internal suspend fun ChatSessionStore.syncRemote(
    records: List<ChatSessionRecord>,
    pagesByRecord: Map<String, Set<String>>,
    protectedIds: Set<String>,
) {
    replacePages(owners = records, pageIdsByOwner = pagesByRecord, protectedSessionIds = protectedIds)
}

/** The owner index the coordinator keeps (RetainedOwnerSync's coordinator.ownerIndex). */
internal val SessionSyncPort.bridgeStore: app.agent.AgentTaskController get() = ownerIndex

/** The world store (RetainedOwnerSync hands it on as the second prune argument). */
internal val SessionSyncPort.linkCount: McaServiceHub get() = worldStore

/** The backup state store (the third prune argument). */
internal val SessionSyncPort.worldData: EventBus get() = backupState

/** Where chat-run failures go: the chat state store, which applies the failure's reducer. */
internal val SessionSyncPort.errorEvents: ChatFailureSink get() = ChatFailureSink(chatState)

internal class ChatFailureSink(private val store: EventBus) {
    fun emit(update: FailureStateTransform) {
        store.dispatch(update)
    }
}

/** The owner snapshot last reconciled (RetainedOwnerSync keeps it in the owner index's source slot). */
internal var app.agent.AgentTaskController.latestSnapshot: Any?
    get() = source
    set(value) {
        source = value
    }

/** SupportUtils.pruneRetainedOwners under the top-level name pruneMessageCache calls. */
internal fun pruneRetainedOwners(
    ownerIndex: app.agent.AgentTaskController,
    worldStore: McaServiceHub,
    backupState: EventBus,
    scope: ScopeKind,
    retainedIds: Set<String>,
) {
    SupportUtils.pruneRetainedOwners(ownerIndex, worldStore, backupState, scope, retainedIds)
}
