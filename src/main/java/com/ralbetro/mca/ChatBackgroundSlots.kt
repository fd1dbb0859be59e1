package com.ralbetro.mca

import app.prefs.PreferenceStore
import app.service.AppServiceHub
import com.google.android.play.core.assetpacks.i0_2
import kotlinx.coroutines.runBlocking

/*
 * The chat appearance coordinator's slot steps (the view model's imageQueue, an i0_2 over the appearance slice
 * ChatAppearanceFields; X the global appearance store, Y the background image store, Z the assistant store, o0 the
 * chat session store). A slot (ToolPackageAdmin) is the background of one scope: the global one (stored as
 * appearance_json, which createInitialAppState reads back), the selected assistant's (its appearanceJson) or the
 * active session's (its appearanceOverride). Worked out from ChatActionHandler3 kinds 2 and 3, AssetSyncRunner,
 * ImageLoadContinuation and AssetPackSyncCoroutine.
 */

/** The slot of [scope] for what the state has selected now; null when there is no assistant or session to hold it (i0_2.f). */
fun backgroundSlot(coordinator: i0_2, scope: ScopeKind): ToolPackageAdmin? {
    val state = (coordinator.s as ReducerStore).snapshot
    val owner = when (scope) {
        ScopeKind.GLOBAL -> return ToolPackageAdmin(scope, null, Attachment2())
        ScopeKind.ASSISTANT -> state.selectedAssistantId
        ScopeKind.CHAT -> state.activeChatSessionId
    } ?: return null
    return ToolPackageAdmin(scope, owner, Attachment2())
}

/** The background [slot] holds now, or null (i0_2.b). */
fun slotBackground(coordinator: i0_2, slot: ToolPackageAdmin): Attachment2? =
    backgroundIn((coordinator.s as ReducerStore).snapshot.assistants, (coordinator.s as ReducerStore).snapshot.chatSessions,
        (coordinator.s as ReducerStore).snapshot.globalChatAppearance, slot)

private fun backgroundIn(assistants: List<*>, sessions: List<*>, global: Attachment2?, slot: ToolPackageAdmin): Attachment2? =
    when (slot.scope) {
        ScopeKind.GLOBAL -> global
        ScopeKind.ASSISTANT -> assistants.filterIsInstance<AssistantConfig>().firstOrNull { it.id == slot.ownerId }
            ?.let { parseAppearance(it.appearanceJson) }
        ScopeKind.CHAT -> sessions.filterIsInstance<ChatSessionRecord>().firstOrNull { it.id == slot.ownerId }?.appearanceOverride
    }

/** Stores [background] (null: none) as what [slot] holds: the global store, the assistant store or the session's row (i0_2.e). */
fun storeSlotBackground(coordinator: i0_2, slot: ToolPackageAdmin, background: Attachment2?) {
    val state = (coordinator.s as ReducerStore).snapshot
    when (slot.scope) {
        ScopeKind.GLOBAL -> (coordinator.X as PreferenceStore).prefs.edit()
            .putString("appearance_json", (background ?: Attachment2()).toJson().toString()).apply()
        ScopeKind.ASSISTANT -> (coordinator.Z as AppServiceHub).saveAssistants(withAssistantBackground(state.assistants, slot, background))
        ScopeKind.CHAT -> {
            val store = coordinator.o0 as ChatSessionStore
            val sessions = withSessionBackground(state.chatSessions, slot, background).filterIsInstance<ChatSessionRecord>()
            runBlocking { RuntimeProfileService.syncSessions(store.database.chatDao(), sessions, emptySet()) }
        }
    }
}

/** The appearance state once [slot] took [background] (FailureCode kind 4). */
fun withSlotBackground(fields: ChatAppearanceFields, slot: ToolPackageAdmin, background: Attachment2?): ChatAppearanceFields =
    when (slot.scope) {
        ScopeKind.GLOBAL -> ChatAppearanceFields.copy(fields, false, null, background ?: Attachment2(), null, null, 2 or 4 or 16 or 32)
        ScopeKind.ASSISTANT -> ChatAppearanceFields.copy(fields, false, null, null,
            withAssistantBackground(fields.assistants, slot, background), null, 2 or 4 or 8 or 32)
        ScopeKind.CHAT -> ChatAppearanceFields.copy(fields, false, null, null, null,
            withSessionBackground(fields.chatSessions, slot, background), 2 or 4 or 8 or 16)
    }

private fun withAssistantBackground(assistants: List<*>, slot: ToolPackageAdmin, background: Attachment2?): ArrayList<Any?> =
    assistants.mapTo(ArrayList()) {
        if (it is AssistantConfig && it.id == slot.ownerId) {
            AssistantConfig.copy(it, null, null, null, null, null, null, null, null, null, false, 0, false, false,
                background?.toJson()?.toString(), 0L, 0L, 0xFFFF and 8192.inv())
        } else it
    }

private fun withSessionBackground(sessions: List<*>, slot: ToolPackageAdmin, background: Attachment2?): ArrayList<Any?> =
    sessions.mapTo(ArrayList()) {
        if (it is ChatSessionRecord && it.id == slot.ownerId) {
            ChatSessionRecord.copy(it, null, null, false, 0L, null, null, null, null, background, null, 0xFFFF and 4096.inv())
        } else it
    }

/**
 * Drops the stored background images no slot holds any more (i0_2.g: after a background changed, and after an
 * assistant was deleted, under the coordinator's mutex).
 */
fun pruneBackgroundImages(coordinator: i0_2): Any {
    val state = (coordinator.s as ReducerStore).snapshot
    val used = HashSet<String>()
    state.globalChatAppearance?.imageUri?.let { used.add(it) }
    state.assistants.filterIsInstance<AssistantConfig>().forEach { a -> parseAppearance(a.appearanceJson)?.imageUri?.let { used.add(it) } }
    state.chatSessions.filterIsInstance<ChatSessionRecord>().forEach { s -> s.appearanceOverride?.imageUri?.let { used.add(it) } }
    (coordinator.Y as BackgroundImageStore).imageDir.listFiles()?.forEach { if (it.isFile && it.path !in used) it.delete() }
    return Unit
}
