package com.ralbetro.mca

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The character-card import commit (AgentRunService.persistChatSessions = finishCharacterCardImport, through
 * CacheWriter.persistChatSessions). Worked out from its callers and the service's members: the parse result is
 * a SuccessResult (the card) or a CharacterCardParseFailure (its error, thrown so the import task reports it, as the preview's
 * CharacterCardImport does); the card with the default system prompt (CharacterCard.withDefaultSystemPrompt)
 * joins the assistant store's list (AppServiceHub.saveAssistants) and the UI state's; when the owner the import
 * was started under is still current (AgentRunService.isCurrentOwner: same selection revision, session and
 * assistant), the new assistant is selected (AgentRunService.selectAssistant, the function reference the
 * service passes).
 */
object CharacterCardCommit {
    @JvmStatic
    suspend fun commit(service: AgentRunService, parsed: Any?, owner: OwnerKey): Any {
        val card = when (parsed) {
            is SuccessResult -> parsed.card
            else -> throw IllegalStateException((parsed as CharacterCardParseFailure).error.message)
        }
        val assistant = withContext(Dispatchers.Default) { CharacterCard.withDefaultSystemPrompt(card) }
        val store = service.serviceHub
        val assistants = withContext(Dispatchers.IO) {
            val list = (store.assistants ?: emptyList<Any?>()) + assistant
            store.saveAssistants(list)
            list
        }
        val stillOwned = service.isCurrentOwner(owner, service.stateHolder.snapshot)
        // stateHolder is the service's AssistantProfileFields slice (ServiceWiring's ModelFactory 20): the list is
        // written on the root state the slice reads from.
        val root = (service.stateHolder as? UiStore)?.delegate
        if (root != null) {
            root.update { state -> MainUiStateEdits.withAssistants(state as MainUiState, assistants) }
        } else {
            service.stateHolder.update({ state: Any? -> MainUiStateEdits.withAssistants(state as MainUiState, assistants) })
        }
        if (stillOwned) {
            service.selectAssistant(assistant.id)
        }
        return true
    }
}
