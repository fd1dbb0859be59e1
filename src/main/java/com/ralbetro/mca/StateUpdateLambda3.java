/*
 * One UnaryFunction type that serves several state reducers, chosen by kind. Each constructor
 * stores its captures in the same generic slots under its own mapping, and c casts them back by
 * kind and returns a new state or the one it was given. Kind 0 attaches references and a search
 * trace to the last assistant message and rebuilds the session, and kind 1 adds two messages and
 * upserts the session. Kinds 14 and 15 belong to the chat send, and every other kind refreshes the
 * model catalog. Kind 0 and the catalog branch first check a captured version or timestamp and
 * return the state as received when that check fails.
 */
package com.ralbetro.mca;

import app.agent.admin.AgentRuntimeHolder;
import app.importer.MultiCaseMatcher;
import app.inference.ChatMessage2;
import app.inference.ChatWebSearchTrace;
import app.inference.ContextWindowAdmission;
import app.chat3.ChatImageActionDraftUi;
import app.chat3.LaunchResult;
import app.inference.MessageRole;
import app.inference.PromptContextUsage;
import app.models.ModelConfig;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;

public final class StateUpdateLambda3 implements app.callbacks.UnaryFunction {
    /**
     * Set to 0, 1 or 2 by the typed constructors and to any value by the three-argument one. c
     * handles 0, 1, 14 and 15 separately and sends every other value, including 2, to the catalog
     * branch.
     */
    public final int kind;
    /**
     * The slots are typed Object so one class fits every kind. c casts them back, so a slot
     * holding the wrong type only fails, with ClassCastException, when c runs.
     */
    public final Object secondary;
    public final Object primary;
    public final Object list;
    public final Object map;
    public final Object secondList;
    /**
     * Kind 0 passes this to buildSession, kind 1 to upsertSession, and the catalog branch to
     * isRefreshCurrent; the three-argument constructor sets it to 0.
     */
    public final long timestamp;
    /**
     * Holds the session id used by kinds 0 and 1 when no chat is active, and the fallback local
     * image model id for the catalog branch.
     */
    public final String fallback;

    /**
     * Kind 0 mapping: primary holds the version, map the runtime holder, list the references,
     * secondList the trace and secondary the fallback message.
     */
    public StateUpdateLambda3(Long l, AgentRuntimeHolder agentRuntimeHolder, List list, ChatWebSearchTrace chatWebSearchTrace, ChatMessage2 chatMessage2, String fallbackSessionId, long timestamp) {
        this.kind = 0;
        this.primary = l;
        this.map = agentRuntimeHolder;
        this.list = list;
        this.secondList = chatWebSearchTrace;
        this.secondary = chatMessage2;
        this.fallback = fallbackSessionId;
        this.timestamp = timestamp;
    }

    /**
     * Kind 2 mapping: primary holds the services, list the local image model records, map the
     * record map, secondList the model configs and secondary the visible id set.
     */
    public StateUpdateLambda3(ChatModelServices chatModelServices, long j, String str, List list, Map map, List list2, Set set) {
        this.kind = 2;
        this.primary = chatModelServices;
        this.timestamp = j;
        this.fallback = str;
        this.list = list;
        this.map = map;
        this.secondList = list2;
        this.secondary = set;
    }

    /**
     * Kind 1 mapping: secondary holds the first message and primary the second, map holds the
     * text, list the conversation snapshot and secondList the context usage.
     */
    public StateUpdateLambda3(String str, ChatMessage2 chatMessage2, ChatMessage2 chatMessage22, String str2, AssistantConversationSnapshot assistantConversationSnapshot, long j, PromptContextUsage promptContextUsage) {
        this.kind = 1;
        this.fallback = str;
        this.secondary = chatMessage2;
        this.primary = chatMessage22;
        this.map = str2;
        this.list = assistantConversationSnapshot;
        this.timestamp = j;
        this.secondList = promptContextUsage;
    }

    /**
     * Kinds 14 and 15 of the chat send (AgentTaskController.sendUserInput), with their two captures in primary
     * and secondary: 14 (request id, prepared input) shows the ambiguous image intent's draft, 15 (the state the
     * send started from, the final admission) reports a request still over the context window.
     */
    public StateUpdateLambda3(int kind, Object first, Object second) {
        this.kind = kind;
        this.primary = first;
        this.secondary = second;
        this.list = null;
        this.map = null;
        this.secondList = null;
        this.timestamp = 0L;
        this.fallback = null;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 14: {
                // The draft asks whether to generate an image or keep chatting; the input stays until
                // the user answers it.
                String requestId = (String) this.primary;
                PreparedChatInput input = (PreparedChatInput) this.secondary;
                ConversationWorkflowFields fields = (ConversationWorkflowFields) obj;
                ee.l_2.i("it", fields);
                // The draft is built from the request id and the prepared input's text, with
                // LaunchResult.AMBIGUOUS and an empty string as its last two values.
                ChatImageActionDraftUi draft = new ChatImageActionDraftUi(requestId, input.text, LaunchResult.AMBIGUOUS, "");
                return ConversationWorkflowFields.copy(fields, null, null, null, null, fields.statusMessage, false, draft, 7902);
            }
            case 15: {
                // Nothing is sent; the admission's message is shown while the chat is still the one
                // the send started in.
                MainUiState sent = (MainUiState) this.primary;
                ContextWindowAdmission admission = (ContextWindowAdmission) this.secondary;
                ConversationWorkflowFields fields = (ConversationWorkflowFields) obj;
                ee.l_2.i("it", fields);
                // The chat the state shows now is compared with the one in the captured state.
                // Example: a send that started in chat A while chat B is now active returns fields
                // untouched.
                if (!ee.l_2.e(fields.activeChatSessionId, sent.activeChatSessionId)) {
                    return fields;
                }
                // A null userMessage keeps the current status message instead of clearing it.
                String message = admission.userMessage != null ? admission.userMessage : fields.statusMessage;
                return ConversationWorkflowFields.copy(fields, null, null, null, null, message, false, null, 8158);
            }
            case 0: {
                Long version = (Long) this.primary;
                AgentRuntimeHolder agentRuntimeHolder = (AgentRuntimeHolder) this.map;
                List references = (List) this.list;
                ChatWebSearchTrace chatWebSearchTrace = (ChatWebSearchTrace) this.secondList;
                ChatMessage2 fallbackMessage = (ChatMessage2) this.secondary;
                ConversationSettlementFields state = (ConversationSettlementFields) obj;
                ee.l_2.i("state", state);
                // A null version skips the check; otherwise the McaServiceHub in
                // agentRuntimeHolder.secondary must accept it, and a rejected version returns
                // state unchanged.
                if (version == null || ((McaServiceHub) agentRuntimeHolder.secondary).isVersionCurrent(version)) {
                    ArrayList messages = od.p_2.w1(state.messages);
                    // Attach the references and trace to the last assistant message, or append the fallback message
                    ListIterator listIterator = messages.listIterator(messages.size());
                    int index;
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            index = -1;
                            break;
                        }
                        if (((ChatMessage2) listIterator.previous()).role == MessageRole.ASSISTANT) {
                            index = listIterator.nextIndex();
                            break;
                        }
                    }
                    if (index >= 0) {
                        ChatMessage2 lastAssistant = (ChatMessage2) messages.get(index);
                        // An empty references list keeps the message's existing sourceReferences
                        // and a null trace keeps its webSearchTrace, so a settle without new data
                        // leaves the earlier ones in place.
                        messages.set(index, ChatMessage2.copy(lastAssistant, null, null, null, 0L, null,
                                references.isEmpty() ? lastAssistant.sourceReferences : references,
                                chatWebSearchTrace == null ? lastAssistant.webSearchTrace : chatWebSearchTrace,
                                null, null, false, null, 15999));
                    } else {
                        // The captured fallback message is added as is; the references and trace
                        // above are not applied to it.
                        messages.add(fallbackMessage);
                    }
                    String activeChatSessionId = state.activeChatSessionId;
                    // When no chat is active the fallback id becomes the session id, and that id
                    // is stored back on the state below.
                    String sessionId = activeChatSessionId == null ? this.fallback : activeChatSessionId;
                    MainUiState snapshot = state.snapshot;
                    List chatSessions = state.chatSessions;
                    String secondaryId = ModelImportUtils.getSecondaryId(state);
                    String lowerName = GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(state));
                    MainUiState currentSnapshot = state.snapshot;
                    ee.l_2.i("state", currentSnapshot);
                    String modelPath = SupportUtils.currentModelId(currentSnapshot);
                    // buildSession gets the edited messages rather than state.messages, along with
                    // the snapshot, timestamp, session list, session id and the values read just
                    // above.
                    return ConversationSettlementFields.copy(state, messages,
                            agentRuntimeHolder.buildSession(snapshot, this.timestamp, chatSessions, sessionId, messages, secondaryId, lowerName, modelPath),
                            sessionId, null, null, null, 113);
                }
                return state;
            }
            case 1: {
                ChatMessage2 firstMessage = (ChatMessage2) this.secondary;
                ChatMessage2 secondMessage = (ChatMessage2) this.primary;
                String text = (String) this.map;
                AssistantConversationSnapshot conversationSnapshot = (AssistantConversationSnapshot) this.list;
                PromptContextUsage promptContextUsage = (PromptContextUsage) this.secondList;
                ConversationWorkflowFields fields = (ConversationWorkflowFields) obj;
                ee.l_2.i("it", fields);
                String activeChatSessionId = fields.activeChatSessionId;
                String sessionId = activeChatSessionId == null ? this.fallback : activeChatSessionId;
                // od.p_2.g1 is applied with firstMessage, taken from secondary, before
                // secondMessage, taken from primary, so the constructor's first message argument
                // is handled first.
                ArrayList messages = od.p_2.g1(od.p_2.g1(fields.messages, firstMessage), secondMessage);
                // The session entry gets the new message list, the text from map, the conversation
                // snapshot, the model name and id, and timestamp; the trailing 32 is passed as
                // given.
                List chatSessions = SupportUtils.upsertSession(fields.chatSessions, fields.snapshot, sessionId, messages, text, conversationSnapshot,
                        GenerationSupport.toLowerName(ModelImportUtils.getResolvedSpec(fields)), SupportUtils.currentModelId(fields.snapshot), this.timestamp, 32);
                // promptContextUsage goes into the new fields with a null and true beside it, and
                // sessionId is stored even when it came from the fallback.
                ConversationWorkflowFields updated = ConversationWorkflowFields.copy(fields, messages, sessionId, chatSessions, promptContextUsage, null, true, null, 257);
                nd.q_2 sessionUpdate = new nd.q_2(chatSessions, sessionId, fields.getSnapshot().selectedKnowledgeBaseIds);
                // Unlike the other kinds this returns a Pair, so the caller must unpack it. The
                // first element is the new fields, and the second is an nd.q_2 of the updated
                // sessions, the session id and the snapshot's selected knowledge base ids.
                return new Pair(updated, sessionUpdate);
            }
            default: {
                ChatModelServices chatModelServices = (ChatModelServices) this.primary;
                List records = (List) this.list;
                Map recordMap = (Map) this.map;
                List configs = (List) this.secondList;
                Set visibleIds = (Set) this.secondary;
                ModelCatalogFields latest = (ModelCatalogFields) obj;
                ee.l_2.i("latest", latest);
                List models = latest.models;
                ImageBackend imageBackend = latest.selectedImageBackend;
                // When isRefreshCurrent rejects timestamp, latest is returned as received and none
                // of the captured records, configs or ids are applied.
                if (chatModelServices.isRefreshCurrent(this.timestamp)) {
                    String selectedId = latest.selectedLocalImageModelId;
                    if (selectedId != null) {
                        // Fall back when the selection matches no local image model record
                        boolean found = false;
                        Iterator iterator = records.iterator();
                        while (iterator.hasNext()) {
                            if (ee.l_2.e(((LocalImageModelRecord) iterator.next()).id, selectedId)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            selectedId = this.fallback;
                        }
                    } else {
                        selectedId = this.fallback;
                    }
                    // The chosen id is resolved against both the records and the record map, and
                    // the result may be null.
                    String resolvedId = AssistantMapper.resolveLocalModelId(selectedId, records, recordMap);
                    // With no resolved local model a LOCAL backend switches to CLOUD, so this
                    // update does not leave LOCAL selected without a model; any other backend is
                    // kept.
                    if (resolvedId == null && imageBackend == ImageBackend.LOCAL) {
                        imageBackend = ImageBackend.CLOUD;
                    }
                    // visibleConfigs is configs passed through zg.l_2.f0 with a MultiCaseMatcher
                    // built from visibleIds.
                    zg.h_2 visibleConfigs = zg.l_2.f0(od.p_2.E0(configs), new MultiCaseMatcher(4, visibleIds));
                    LinkedHashMap visibleRevisions = new LinkedHashMap();
                    zg.g configIterator = new zg.g(visibleConfigs);
                    while (configIterator.hasNext()) {
                        ModelConfig config = (ModelConfig) configIterator.next();
                        // Holds one revision per id; a repeated id keeps its first position in the
                        // map but takes the later revision.
                        visibleRevisions.put(config.id, config.revision);
                    }
                    int capacity = od.d0_2.L(od.q_2.t0(models, 10));
                    // The computed capacity has a floor of 16.
                    LinkedHashMap modelRevisions = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object item : models) {
                        ModelConfig config = (ModelConfig) item;
                        // Same shape as visibleRevisions but over the current models, so
                        // changedKeys receives two id-to-revision maps.
                        modelRevisions.put(config.id, config.revision);
                    }
                    // The set built from both revision maps is stored on the snapshot and also
                    // drives the recommendation ids (selectRecommended over the recommended remote
                    // models).
                    Set changedIds = SupportUtils.changedKeys(visibleRevisions, modelRevisions);
                    // records, recordMap, resolvedId, the possibly switched backend, changedIds
                    // and the recommendations all land in one copy, with false among the fixed
                    // values.
                    latest = ModelCatalogFields.copy(latest, null, records, recordMap, resolvedId, imageBackend, changedIds,
                            AssistantMapper.selectRecommended(models, changedIds, latest.getSnapshot().recommendedRemoteModels), false, null, null, null, null,
                            0L, 0L, 0L, null, null, null, null, null, null, null, null, null, 33554179);
                }
                // Returns either the rebuilt fields or, when the refresh check fails, the state as
                // it came in.
                return latest;
            }
        }
    }
}
