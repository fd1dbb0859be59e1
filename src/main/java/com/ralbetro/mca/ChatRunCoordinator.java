package com.ralbetro.mca;

import android.content.SharedPreferences;

import app.chat4.StateAccessor;
import app.importer.SharedHelpers;
import app.inference.ContextSummaryHelper;
import app.inference.ContextWindowAdmission;
import app.inference.GenerationParams;
import app.inference.MessageRole;
import app.inference.MiscUtils;
import app.inference.PromptContextUsage;
import app.inference.PromptMessageRetention;
import app.inference.RuntimeManager;
import app.task.CollectionUtils2;
import app.task.SwitchTask;
import ee.l_2;

import java.util.ArrayList;
import java.util.List;

public final class ChatRunCoordinator extends ContextSummarySettings {

    public final ReducerStore sessionStore;
    public final RuntimeManager engine;
    public final ChatRequestHelper cloudChatProvider;
    public final GenerationProfileStore modelGenerationProfileStore;
    public final StateAccessor accessorA;
    public final UniqueTokenSet manualContextCompressionRequests;
    public final SharedPreferences preferences;
    public final McaServiceHub chatRuns;
    public final StateAccessor accessorB;
    public final MainViewModelActionAdapter actionAdapter;
    public final SwitchTask switchTask;
    public final MainViewModelFunctionRef functionRef;
    public final StateAccessor accessorC;
    /** accessorB (the container's StateAccessor kind 9: the generation session's runtime identity), as ModelRequestFunction reads it. */
    public final StateAccessor runtimeIdentitySource;
    /** functionRef (the view model's message reference), as ChatActionLambda kind 19 posts the manual compression's refusals through it. */
    public final MainViewModelFunctionRef notifier;
    /*
     * The two steps ChatActionLambda 20 runs after storing a session's context summary, under its names: pendingLoad =
     * actionAdapter (MainViewModelActionAdapter 13, markLocalConversationContextInvalid: the loaded model's context is
     * rebuilt on the next local turn), pendingSave = switchTask (SwitchTask 27 over ChatFunctionAdapter 12, the
     * session write). JUDGEMENT by what each step does; the factory hands no other Function0 parts.
     */
    public final MainViewModelActionAdapter pendingLoad;
    public final SwitchTask pendingSave;
    public final ContextSummaryHelper contextSummaryHelper = new ContextSummaryHelper();
    /** The context compression run of a generation (ModelRequestFunction kind 0, summarizeContextForGeneration). */
    public final app.chat4.ContextCompressionRunner runner = new app.chat4.ContextCompressionRunner();

    public ChatRunCoordinator(ReducerStore sessionStore, RuntimeManager engine, ChatRequestHelper cloudChatProvider, GenerationProfileStore modelGenerationProfileStore, StateAccessor accessorA, UniqueTokenSet manualContextCompressionRequests, SharedPreferences preferences, McaServiceHub chatRuns, StateAccessor accessorB, MainViewModelActionAdapter actionAdapter, SwitchTask switchTask, MainViewModelFunctionRef functionRef, StateAccessor accessorC) {
        super(sessionStore, preferences);
        this.sessionStore = sessionStore;
        this.engine = engine;
        this.cloudChatProvider = cloudChatProvider;
        this.modelGenerationProfileStore = modelGenerationProfileStore;
        this.accessorA = accessorA;
        this.manualContextCompressionRequests = manualContextCompressionRequests;
        this.preferences = preferences;
        this.chatRuns = chatRuns;
        this.accessorB = accessorB;
        this.actionAdapter = actionAdapter;
        this.switchTask = switchTask;
        this.functionRef = functionRef;
        this.accessorC = accessorC;
        this.runtimeIdentitySource = accessorB;
        this.notifier = functionRef;
        this.pendingLoad = actionAdapter;
        this.pendingSave = switchTask;
    }

    /** The session store's state flow (the MainUiState values ChatActionHandler2's image retry reads). */
    public final gh.a1_2 stateFlow() {
        return this.sessionStore.getState();
    }

    /**
     * The state its session store holds now (ChatActionHandler2 kind 11, retry an image task: the task is looked up
     * in its imageTasks, the image jobs; ImageGenerationJobRecord there, the TaskItem cast the decompiled kind had is
     * the task list's view of the same job).
     */
    public final MainUiState current() {
        return (MainUiState) stateFlow().getValue();
    }

    /**
     * True only while chatRuns still reports `now` as the latest revision and the current store
     * snapshot matches the captured `state`: same active session, same messages, same assistant id
     * and snapshot. A session with mixed assistant history is never reused.
     */
    public static final boolean canReuseRun(ChatRunCoordinator coordinator, MainUiState state, long now) {
        Object object = null;
        MainUiState state2 = coordinator.sessionStore.delegate.getSnapshot();
        String sessionId = state.activeChatSessionId;

        Object session2 = null;
        // If the active session id is absent from either list, its record stays null and the
        // result is false.
        for (Object obj : state.chatSessions) {
            if (l_2.e(((ChatSessionRecord) obj).id, sessionId)) {
                session2 = obj;
                break;
            }
        }
        ChatSessionRecord s2 = (ChatSessionRecord) session2;
        for (Object obj : state2.chatSessions) {
            if (l_2.e(((ChatSessionRecord) obj).id, sessionId)) {
                object = obj;
                break;
            }
        }
        ChatSessionRecord s3 = (ChatSessionRecord) object;
        // The revision check runs first, so a stale run returns false without comparing any
        // session fields.
        return coordinator.chatRuns.isLatestRevision(now) 
            ? l_2.e(state2.activeChatSessionId, sessionId) 
                && l_2.e(state2.messages, state.messages) 
                && s2 != null && s3 != null 
                && !s3.mixedAssistantHistory 
                && l_2.e(s3.assistantId, s2.assistantId) 
                && l_2.e(s3.assistantSnapshot, s2.assistantSnapshot) 
            : false;
    }

    /**
     * System-role messages are left out of both counts and of the retention list handed to
     * PromptContextUsage, so the counts cover conversation messages only.
     */
    public static PromptContextUsage buildContextSnapshot(ChatRuntimeContextPlan plan, ContextWindowAdmission admission, GenerationParams params) {
        KnowledgeRetrieval k = plan.knowledge;
        Iterable messageRetentionList = admission.messageRetention;
        ArrayList retention = new ArrayList();
        for (Object obj : messageRetentionList) {
            if (((PromptMessageRetention) obj).role != MessageRole.SYSTEM) {
                retention.add(obj);
            }
        }
        int retainedCount = 0;
        if (retention.isEmpty()) {
            retainedCount = 0;
        } else {
            for (Object obj2 : retention) {
                if (((PromptMessageRetention) obj2).retained) {
                    retainedCount++;
                    // The count only goes negative after wrapping past Integer.MAX_VALUE; it
                    // throws rather than report a negative total.
                    if (retainedCount < 0) SharedHelpers.throwCountOverflow();
                }
            }
        }
        int droppedCount = 0;
        if (retention.isEmpty()) {
            droppedCount = 0;
        } else {
            for (Object obj : retention) {
                if (((PromptMessageRetention) obj).retained == false) {
                    droppedCount++;
                    if (droppedCount < 0) SharedHelpers.throwCountOverflow();
                }
            }
        }
        // Prompt tokens are counted from the final prompt text, not taken from the world book or
        // knowledge estimates.
        int promptTokens = MiscUtils.countTokens(params.prompt);
        WorldBookSelection w = plan.worldBook;
        int worldBookEstimate = w.estimatedTokens;
        // Negative estimates are clamped to zero, so an estimate of -1 is reported as 0. The
        // knowledge and admitted counts below follow the same rule.
        int worldBookTokens = worldBookEstimate >= 0 ? worldBookEstimate : 0;
        int knowledgeEstimate = k.estimatedTokens;
        int knowledgeTokens = knowledgeEstimate >= 0 ? knowledgeEstimate : 0;
        long admitted = admission.admittedUsage.tokenCount;
        long admittedTokens = admitted >= 0L ? admitted : 0L;

        List worldBookEntryIds = w.selectedEntryIds;
        List skippedEntryIds = w.skippedEntryIds;
        Iterable chunks = k.chunks;
        // The capacity only presizes the list. The loop adds one id per chunk, in chunk order.
        ArrayList chunkIds = new ArrayList(CollectionUtils2.sizeOrDefault(chunks, 10));
        for (Object obj : chunks) {
            chunkIds.add(((KnowledgeChunkRecord) obj).id);
        }
        List skippedChunkIds = k.skippedChunkIds;
        return new PromptContextUsage(retainedCount, droppedCount, promptTokens, worldBookTokens, knowledgeTokens, admittedTokens, retention, worldBookEntryIds, skippedEntryIds, chunkIds, skippedChunkIds);
    }
}
