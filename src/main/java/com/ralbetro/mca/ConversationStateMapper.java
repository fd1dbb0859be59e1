/*
 * One function object with two behaviours, chosen by caseIndex, which each constructor fixes. Case
 * 0 takes a ConversationSelectionFields and returns a new one pointed at the given conversation,
 * keeping state values unless an override supplies them. Case 1 receives a LazyListScope and adds
 * two EngineSectionBuilder items that share the streaming flag and the header, extra and label
 * builders. The nine Object fields are reused by position, so their names describe only case 0;
 * the second constructor stores lists and builders in them.
 */
package com.ralbetro.mca;

import app.callbacks.UnaryFunction;
import app.chat3.BrowserTask;
import app.chat3.ConversationOwnership;
import app.composables.ComposableHolder;
import app.inference.GenerationParams;
import app.ui2.EngineSectionBuilder;
import app.vscreen.LazyListScope;
import runtime.Intrinsics;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;

public final class ConversationStateMapper implements UnaryFunction {
    public final int caseIndex;
    public final Object conversation;
    public final Object knowledgeBaseIds;
    public final Object assistantOverride;
    public final Object params;
    public final Object modelSettings;
    public final Object cloudOverride;
    public final boolean streaming;
    public final Object selectedAssistant;

    /**
     * Case 0 constructor: the conversation, knowledge base ids, params and model settings are
     * always used, while a null assistant or cloud override falls back to values in the incoming
     * state.
     */
    public ConversationStateMapper(ChatSessionRecord conversation, Set knowledgeBaseIds, AssistantConfig assistantOverride, GenerationParams params, ChatBackend modelSettings, CloudModelRecord cloudOverride, boolean streaming, String selectedAssistant, LocalApiServer server) {
        this.caseIndex = 0;
        this.conversation = conversation;
        this.knowledgeBaseIds = knowledgeBaseIds;
        this.assistantOverride = assistantOverride;
        this.params = params;
        this.modelSettings = modelSettings;
        this.cloudOverride = cloudOverride;
        this.streaming = streaming;
        this.selectedAssistant = selectedAssistant;
    }

    @Override
    public final Object invoke(Object value) {
        // Fields are copied to locals before the switch so each case can cast them to its own
        // types.
        int caseIndex = this.caseIndex;
        BrowserTask browserTask = null;
        Object selectedRef = this.selectedAssistant;
        Object cloudRef = this.cloudOverride;
        Object modelRef = this.modelSettings;
        Object paramsRef = this.params;
        Object assistantRef = this.assistantOverride;
        Object knowledgeRef = this.knowledgeBaseIds;
        Object conversationRef = this.conversation;
        switch (caseIndex) {
            case 0:
                ChatSessionRecord conversation = (ChatSessionRecord) conversationRef;
                Set knowledgeBaseIds = (Set) knowledgeRef;
                AssistantConfig assistantOverride = (AssistantConfig) assistantRef;
                GenerationParams params = (GenerationParams) paramsRef;
                ChatBackend modelSettings = (ChatBackend) modelRef;
                CloudModelRecord cloudOverride = (CloudModelRecord) cloudRef;
                String selectedAssistant = (String) selectedRef;
                ConversationSelectionFields state = (ConversationSelectionFields) value;
                Intrinsics.checkNotNullParameter("it", state);
                List messages = conversation.messages;
                String sessionId = conversation.id;
                // An existing browser task survives only if its ownerId equals the new session id;
                // otherwise it is invalidated with a reason string and the returned task takes its
                // place. With no task, browserTask stays null.
                BrowserTask existingTask = state.browserTask;
                if (existingTask != null) {
                    if (Intrinsics.areEqual(existingTask.ownerId, sessionId)) {
                        browserTask = existingTask;
                    } else {
                        AtomicLong ownerChanges = ConversationOwnership.sequence;
                        browserTask = ConversationOwnership.invalidate(existingTask, "Conversation owner changed");
                    }
                }
                String selectedAssistantId;
                // The override's id wins only when both the override and its id are non-null; e.g.
                // an override with a null id still takes state.selectedAssistantId.
                if (assistantOverride == null || (selectedAssistantId = assistantOverride.id) == null) {
                    selectedAssistantId = state.selectedAssistantId;
                }
                String cloudModelId;
                if (cloudOverride == null || (cloudModelId = cloudOverride.id) == null) {
                    cloudModelId = state.selectedCloudChatModelId;
                }
                CloudApiConfig cloudApiConfig;
                // A cloud override replaces the whole API config, built from its chat config, even
                // when its id was null and the id fell back to the state above.
                if (cloudOverride != null) {
                    cloudApiConfig = ImageSupport.buildImageRequest(cloudOverride.toChatConfig());
                } else {
                    cloudApiConfig = state.cloudApiConfig;
                }
                MainUiState snapshot = state.snapshot;
                // Null checks on the values about to be passed in, including any fallback read
                // from the incoming state.
                Intrinsics.checkNotNullParameter("snapshot", snapshot);
                Intrinsics.checkNotNullParameter("messages", messages);
                Intrinsics.checkNotNullParameter("selectedKnowledgeBaseIds", knowledgeBaseIds);
                Intrinsics.checkNotNullParameter("selectedAssistantId", selectedAssistantId);
                Intrinsics.checkNotNullParameter("params", params);
                Intrinsics.checkNotNullParameter("cloudApiConfig", cloudApiConfig);
                // The new state takes the conversation's messages and id, an empty string in the
                // third slot, null in the twelfth, and streaming and selectedAssistant from this
                // object.
                return new ConversationSelectionFields(snapshot, messages, "", sessionId, browserTask, knowledgeBaseIds, selectedAssistantId, params, modelSettings, cloudModelId, cloudApiConfig, null, this.streaming, selectedAssistant);
            default:
                // Case 1 reads the same fields as lists and builders, in the order the second
                // constructor stored them.
                ArrayList items = (ArrayList) conversationRef;
                UnaryFunction headerBuilder = (UnaryFunction) knowledgeRef;
                UnaryFunction optionsBuilder = (UnaryFunction) assistantRef;
                UnaryFunction extraBuilder = (UnaryFunction) paramsRef;
                UnaryFunction labelBuilder = (UnaryFunction) modelRef;
                ArrayList secondItems = (ArrayList) cloudRef;
                UnaryFunction footerBuilder = (UnaryFunction) selectedRef;
                LazyListScope scope = (LazyListScope) value;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", scope);
                boolean streaming;
                UnaryFunction callback;
                UnaryFunction extra;
                // The inline assignments capture streaming, the header builder and the extra
                // builder so the second section can reuse them.
                EngineSectionBuilder section = new EngineSectionBuilder(items, streaming = this.streaming, callback = headerBuilder, optionsBuilder, extra = extraBuilder, labelBuilder, 0);
                LazyListScope.item(scope, null, new ComposableHolder(section, true, 1251422883), 3);
                // The second section swaps in secondItems and footerBuilder where the first used
                // items and optionsBuilder, and passes 1 instead of 0 as its last argument.
                EngineSectionBuilder secondSection = new EngineSectionBuilder(secondItems, streaming, callback, footerBuilder, extra, labelBuilder, 1);
                LazyListScope.item(scope, null, new ComposableHolder(secondSection, true, -2114983014), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Case 1 constructor; headerBuilder through footerBuilder go into fields named for case 0.
     */
    public ConversationStateMapper(ArrayList items, boolean streaming, UnaryFunction headerBuilder, UnaryFunction optionsBuilder, UnaryFunction extraBuilder, UnaryFunction labelBuilder, ArrayList secondItems, UnaryFunction footerBuilder) {
        this.caseIndex = 1;
        this.conversation = items;
        this.streaming = streaming;
        this.knowledgeBaseIds = headerBuilder;
        this.assistantOverride = optionsBuilder;
        this.params = extraBuilder;
        this.modelSettings = labelBuilder;
        this.cloudOverride = secondItems;
        this.selectedAssistant = footerBuilder;
    }
}
