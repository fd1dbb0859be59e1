/*
 * Routes single-argument UI callbacks into the main view model, choosing one action by the case id
 * fixed at construction. invoke casts its argument to the type that case expects and then does one
 * of several things. It may update a model selection or a preference flag, persist web search
 * settings along with an encrypted backup-provider list, or save an assistant card. It may also
 * launch background work, validate image LoRA picks, finish an image tool turn, read video run
 * data, or turn catalog refresh states into notices. Most branches return Unit.INSTANCE, but the
 * assistant save returns a Boolean, case 15 returns a list and case 16 returns a string. Any
 * throwable raised inside a branch is rethrown unchanged through sneakyThrow.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import core.ResultFailure;
import kotlin.Unit;
import app.callbacks.UnaryFunction;
import app.chat4.AppServiceContainer;
import app.chat4.CallbackDispatcher;
import chat.ChatFunctionLambda;
import app.chat4.ConditionSupplier;
import app.chat4.RunStateMapper;
import app.chat4.ServiceWiring;
import collections.CollectionUtils;
import app.task.CollectionUtils2;
import app.ui.compose.Awaitable;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.IoDispatchers;
import app.chat3.AssistantEditorDraft;
import app.chat3.LoraSelection;
import app.execution.VideoTaskService;
import app.bridge2.SkillManager;
import identity.IdentityUtils;
import app.importer.AgentSuspendTask;
import app.importer.KnowledgeBaseManager;
import app.importer.SuspendTaskRunner;
import app.inference.GeneratedImageRequest;
import inference.ChatPatterns;
import app.inference.GenerationParams;
import app.inference.CommitOutcome;
import app.inference.ReasoningMode;
import internal.Intrinsics;
import limits.LimitChecks;
import lists.ListFactory;
import ranges.RangeUtils;
import com.ralbetro.mca.ChatRepository;
import results.ResultSupport;
import kotlin.coroutines.CoroutineContext;
import scheduling.DispatcherContext;
import sequences.SequenceUtils;
import app.settings2.WebSearchSettingsDraft;
import storage.AppStorage;
import app.tasks.Formatter;
import app.bridge2.TaskCoroutine;
import text.StringUtils;
import text.TextPattern;
import app.video.VideoMediaAssetEntity;
import app.video.VideoReadTask;

import kotlin.Pair;
import com.ralbetro.mca.assistant.Assistant;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Callback bound to the main view model; {@code caseId} selects which action runs.
 */
public final class ViewModelActionHandler implements UnaryFunction {

    /**
     * Chooses the branch in invoke and never changes after construction. Values 0 to 19 have their
     * own cases, and any other value, negative ones included, falls to the default branch, which
     * expects a PresetValues argument.
     */
    public final
    int caseId;
    /**
     * Target of every branch. Each case reads its stores, features or service container from here,
     * so handlers built with different case ids over one view model act on the same state.
     */
    public final
    MainViewModel viewModel;

    /**
     * Only stores its arguments. A case id paired with the wrong argument type is not caught here
     * and shows up later as a ClassCastException when invoke casts p1.
     */
    public ViewModelActionHandler(MainViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    /**
     * The argument type depends on caseId: a String id, a Boolean flag, a settings or assistant
     * draft, a LoRA list, a reservation, a record or a refresh state. The return value is
     * Unit.INSTANCE except in cases 4, 15 and 16.
     */
    @Override
    public final Object invoke(Object p1) {
        // Everything runs inside one try, so checked exceptions such as JSONException from the
        // JSONObject puts in case 2 leave through sneakyThrow without being wrapped.
        try {
            switch (caseId) {
                case 0: {
                    // Adds the cloud prefix to a bare id, so "abc" becomes "cloudmodel:abc". Case
                    // 11 passes its choice through unprefixed, so callers there must already
                    // supply the full selection string.
                    String selectedModelId = (String) p1;
                    Intrinsics.checkNotNullParameter("modelId", selectedModelId);
                    ChatStateUtils.applyModelSelection(viewModel, "cloudmodel:" + selectedModelId);
                    return Unit.INSTANCE;
                }
                case 1: {
                    MainViewModel vm = viewModel;
                    boolean enabled = (Boolean) p1;
                    // Writes only when the flag differs from the current snapshot. Setting it to
                    // the value it already has touches neither the preference file nor the state
                    // store.
                    if (vm.store.getSnapshot().richBlocksEnabled != enabled) {
                        // The preference is written with apply(), which is asynchronous, and
                        // before the state transform is dispatched. The stored value and the UI
                        // state change together only when the flag actually flips.
                        vm.getContext().getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit().putBoolean("chat_rich_blocks_enabled", enabled).apply();
                        vm.errorStateHolder.dispatch(new StateTransform(enabled, 14));
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    MainViewModel vm = viewModel;
                    // Saves the web search settings immediately. Case 3 receives the same draft
                    // but hands its fields to a preflight job instead of persisting them.
                    WebSearchSettingsDraft settingsDraft = (WebSearchSettingsDraft) p1;
                    Intrinsics.checkNotNullParameter("draft", settingsDraft);
                    boolean enabled = settingsDraft.enabled;
                    String provider = settingsDraft.provider;
                    String endpoint = settingsDraft.endpoint;
                    String apiKey = settingsDraft.apiKey;
                    int maxResults = settingsDraft.maxResults;
                    boolean fetchPageContent = settingsDraft.fetchPageContent;
                    String triggerMode = settingsDraft.triggerMode;
                    String researchMode = settingsDraft.researchMode;
                    ArrayList backupDrafts = IdentityUtils.copyList(settingsDraft.backupProviders);
                    // These checks run before any write, so a draft with a null provider,
                    // endpoint, key or mode throws and leaves the stored settings untouched.
                    Intrinsics.checkNotNullParameter("provider", provider);
                    Intrinsics.checkNotNullParameter("endpoint", endpoint);
                    Intrinsics.checkNotNullParameter("apiKey", apiKey);
                    Intrinsics.checkNotNullParameter("triggerMode", triggerMode);
                    Intrinsics.checkNotNullParameter("researchMode", researchMode);
                    SessionHolder sessionHolder = vm.reconciler;
                    sessionHolder.getClass();
                    SkillManager skillManager = sessionHolder.modelLoader;
                    // The draft strings become a config whose provider and modes are persisted
                    // below by their name() strings. From here on the config, not the raw draft,
                    // is the source of every stored value.
                    WebSearchConfig config = ImageSupport.buildProviderConfig(enabled, provider, endpoint, apiKey, maxResults, fetchPageContent, triggerMode, researchMode, backupDrafts);
                    WebSearchKeyStore keyStore = (WebSearchKeyStore) skillManager.downloader;
                    keyStore.getClass();
                    SharedPreferences prefs = keyStore.prefs;
                    // One preference batch holds the plain settings. The endpoint is trimmed and
                    // max results are taken through getClampedMaxResults, so the stored count
                    // stays inside the config's own limits. The API key is not written in this
                    // batch; saveApiKey stores it below.
                    prefs.edit().putBoolean("enabled", config.enabled).putString("provider", config.provider.name()).putString("endpoint", StringUtils.trim(config.endpoint).toString()).putInt("max_results", config.getClampedMaxResults()).putBoolean("fetch_page_content", config.fetchPageContent).putString("trigger_mode", config.triggerMode.name()).putString("research_mode", config.researchMode.name()).apply();
                    List backups = config.backupProviders;
                    // The JSON payload holds at most the first three backup providers, each with a
                    // trimmed endpoint and key. With five backups configured, only entries one to
                    // three reach the stored payload.
                    JSONArray backupArray = new JSONArray();
                    for (WebSearchBackupProviderConfig backup : (List<WebSearchBackupProviderConfig>) CollectionUtils.take(backups, 3)) {
                        backupArray.put(new JSONObject().put("enabled", backup.enabled).put("provider", backup.provider.name()).put("endpoint", StringUtils.trim(backup.endpoint).toString()).put("apiKey", StringUtils.trim(backup.apiKey).toString()));
                    }
                    // The payload is built once, before deciding whether to keep it. Whichever
                    // backup qualifies below, the same full serialized list is what gets
                    // encrypted.
                    String backupJson = backupArray.toString();
                    Intrinsics.checkNotNullExpressionValue("toString(...)", backupJson);
                    // The encrypted backup list is kept only while at least one backup is configured.
                    storeBackups:
                    {
                        // Scans for the first backup that is not entirely empty. When one is
                        // found, the whole payload is encrypted once and the labeled block is
                        // left, which skips the removal. An empty list, or one whose entries are
                        // all empty, reaches the removal instead.
                        if (!backups.isEmpty()) {
                            for (WebSearchBackupProviderConfig backup : (List<WebSearchBackupProviderConfig>) backups) {
                                // A backup is empty only when it is disabled and both its endpoint
                                // and key are blank. An entry that is disabled but has a non-blank
                                // endpoint still counts as configured and triggers encryption.
                                if (!backup.enabled && StringUtils.isBlank(backup.endpoint) && StringUtils.isBlank(backup.apiKey)) {
                                    continue;
                                }
                                Object encrypted;
                                try {
                                    // Encryption failures are captured as a failure value instead
                                    // of propagating, so a broken cipher does not stop the rest of
                                    // the save or the dispatch.
                                    encrypted = WebSearchKeyStore.encryptPayload(backupJson);
                                } catch (Throwable error) {
                                    encrypted = ResultSupport.createFailure(error);
                                }
                                // On a failure value nothing is written. The break below still
                                // runs, so the previously stored cipher and iv stay in place
                                // rather than being removed.
                                if (!(encrypted instanceof ResultFailure)) {
                                    Pair pair = (Pair) encrypted;
                                    String cipherText;
                                    if (pair != null) {
                                        cipherText = (String) pair.getFirst();
                                    } else {
                                        cipherText = null;
                                    }
                                    // A null pair or null halves collapse to empty strings, so the
                                    // one blank test below covers both a missing pair and missing
                                    // parts.
                                    String iv = "";
                                    if (cipherText == null) {
                                        cipherText = "";
                                    }
                                    String ivValue;
                                    if (pair != null) {
                                        ivValue = (String) pair.getSecond();
                                    } else {
                                        ivValue = null;
                                    }
                                    if (ivValue != null) {
                                        iv = ivValue;
                                    }
                                    // The cipher text and iv are stored as a pair only when both
                                    // are non-blank. Otherwise neither key is updated and the
                                    // prior values remain.
                                    if (!StringUtils.isBlank(cipherText) && !StringUtils.isBlank(iv)) {
                                        prefs.edit().putString("backup_configs_cipher", cipherText).putString("backup_configs_iv", iv).apply();
                                    }
                                }
                                // Leaves the labeled block after the first qualifying backup, so
                                // encryption runs at most once per save, however many backups are
                                // configured.
                                break storeBackups;
                            }
                        }
                        // Reached only when no backup qualifies, and removes both keys together so
                        // a cipher is never left without its iv.
                        prefs.edit().remove("backup_configs_cipher").remove("backup_configs_iv").apply();
                    }
                    // Runs after the backup handling in every path. The trimmed primary key is
                    // stored through the key store's own method rather than the plain preference
                    // batch above.
                    keyStore.saveApiKey(StringUtils.trim(config.apiKey).toString());
                    // The saved config is dispatched into the skill manager's store only after
                    // persistence, so observers see values that are already written.
                    ModelNotifier modelNotifier = new ModelNotifier(config, 23);
                    ((ReducerStore) skillManager.store).dispatch(modelNotifier);
                    return Unit.INSTANCE;
                }
                case 3: {
                    MainViewModel vm = viewModel;
                    WebSearchSettingsDraft settingsDraft = (WebSearchSettingsDraft) p1;
                    Intrinsics.checkNotNullParameter("draft", settingsDraft);
                    boolean enabled = settingsDraft.enabled;
                    String provider = settingsDraft.provider;
                    String endpoint = settingsDraft.endpoint;
                    String apiKey = settingsDraft.apiKey;
                    int maxResults = settingsDraft.maxResults;
                    boolean fetchPageContent = settingsDraft.fetchPageContent;
                    String triggerMode = settingsDraft.triggerMode;
                    String researchMode = settingsDraft.researchMode;
                    ArrayList backupDrafts = IdentityUtils.copyList(settingsDraft.backupProviders);
                    Intrinsics.checkNotNullParameter("provider", provider);
                    Intrinsics.checkNotNullParameter("endpoint", endpoint);
                    Intrinsics.checkNotNullParameter("apiKey", apiKey);
                    Intrinsics.checkNotNullParameter("triggerMode", triggerMode);
                    Intrinsics.checkNotNullParameter("researchMode", researchMode);
                    SessionHolder sessionHolder = vm.reconciler;
                    sessionHolder.getClass();
                    // Passes the raw, unclamped draft fields to a preflight job run under the
                    // session holder. Nothing is persisted or dispatched directly in this branch.
                    sessionHolder.acquireSession(new WebSearchPreflightJob(sessionHolder, enabled, provider, endpoint, apiKey, maxResults, fetchPageContent, triggerMode, researchMode, backupDrafts));
                    return Unit.INSTANCE;
                }
                case 4: {
                    MainViewModel vm = viewModel;
                    // Saves an assistant card from the editor draft and returns whether it was
                    // saved, so callers can keep the editor open on false.
                    AssistantEditorDraft assistantEditorDraft = (AssistantEditorDraft) p1;
                    Intrinsics.checkNotNullParameter("draft", assistantEditorDraft);
                    String assistantId = assistantEditorDraft.id;
                    String name = assistantEditorDraft.name;
                    String avatar = assistantEditorDraft.avatar;
                    String tag = assistantEditorDraft.tag;
                    String systemPrompt = assistantEditorDraft.systemPrompt;
                    String defaultModelMode = assistantEditorDraft.defaultModelMode;
                    String cloudModelId = assistantEditorDraft.defaultModelId;
                    // A null default model id stays null, and a present one gets the cloud prefix
                    // so it matches the selection strings used elsewhere.
                    String modelId = cloudModelId != null ? StringUtils.prefixed("cloudmodel:", cloudModelId) : null;
                    float temperature = assistantEditorDraft.temperature;
                    float topP = assistantEditorDraft.topP;
                    // The draft's nPredict value is the one clamped to 16..65536 when the
                    // generation parameters are copied below. For example, 100000 becomes 65536
                    // and 4 becomes 16.
                    int contextLength = assistantEditorDraft.nPredict;
                    int topK = assistantEditorDraft.topK;
                    float minP = assistantEditorDraft.minP;
                    float repeatPenalty = assistantEditorDraft.repeatPenalty;
                    float presencePenalty = assistantEditorDraft.presencePenalty;
                    float frequencyPenalty = assistantEditorDraft.frequencyPenalty;
                    List stopSequences = assistantEditorDraft.stopWords;
                    ReasoningMode reasoningMode = assistantEditorDraft.reasoningMode;
                    boolean historyEnabled = assistantEditorDraft.memoryEnabled;
                    // The memory summary interval is clamped to 2..100 below, so 1 is saved as 2.
                    int historyTurns = assistantEditorDraft.memorySummaryInterval;
                    boolean toolsEnabled = assistantEditorDraft.fileContextEnabled;
                    boolean webSearchEnabled = assistantEditorDraft.webSearchEnabled;
                    Set overrideFields = assistantEditorDraft.generationOverrideFields;
                    Intrinsics.checkNotNullParameter("name", name);
                    Intrinsics.checkNotNullParameter("avatar", avatar);
                    Intrinsics.checkNotNullParameter("tag", tag);
                    Intrinsics.checkNotNullParameter("systemPrompt", systemPrompt);
                    Intrinsics.checkNotNullParameter("defaultModelMode", defaultModelMode);
                    Intrinsics.checkNotNullParameter("reasoningMode", reasoningMode);
                    Intrinsics.checkNotNullParameter("generationOverrideFields", overrideFields);
                    // Every collaborator for the save comes from the agent run service: stores,
                    // profile store, busy flag, toaster, conversation sync and snapshot refresher.
                    AgentRunService agentRunService = (AgentRunService) vm.features.agentRunService;
                    ReducerStore reducerStore = agentRunService.store;
                    ChatRepository assistantStore = agentRunService.assistantStore;
                    Context context = agentRunService.context;
                    ModelProfileStore profileStore = agentRunService.profileStore;
                    ConditionSupplier busyFlag = agentRunService.busyFlag;
                    Toaster toaster = agentRunService.toaster;
                    CallbackDispatcher conversationSync = agentRunService.conversationSync;
                    Notifier snapshotRefresher = agentRunService.snapshotRefresher;
                    UiStateStore stateHolder = reducerStore.holder;
                    Intrinsics.checkNotNullParameter("assistantStore", assistantStore);
                    Intrinsics.checkNotNullParameter("modelGenerationProfileStore", profileStore);
                    // The name is trimmed and cut to 36 characters, and a blank result falls back
                    // to a built-in default name. An all-space name such as "   " therefore saves
                    // under that default rather than as empty.
                    String trimmedName = StringUtils.take(36, StringUtils.trim(name).toString());
                    String displayName = StringUtils.isBlank(trimmedName) ? "未命名助手" : trimmedName;
                    // Avatar, tag and system prompt are clipped with limits of 4, 24 and 12000.
                    String clippedAvatar = Formatter.clip(4, avatar);
                    String clippedTag = Formatter.clip(24, tag);
                    String prompt = Formatter.clip(12000, systemPrompt);
                    // A blank prompt is replaced by the built-in default prompt, so a saved
                    // assistant never carries an empty system prompt.
                    if (StringUtils.isBlank(prompt)) {
                        LimitChecks.requireValid(8192);
                        Runtime.getRuntime().availableProcessors();
                        ReasoningMode defaultReasoning = ReasoningMode.OFF;
                        prompt = "你是晨帆助理，一名运行在本机的离线助手。默认使用中文回答，回答要清晰、直接、自然。用户要求代码时，必须使用 Markdown 代码块并标注语言，代码块内保留正确换行和缩进。";
                    }
                    // A pinned model id survives only when it is non-blank after trimming and the
                    // normalized mode is not "follow_current". For example, mode "follow_current"
                    // with id "abc" saves with no pinned model.
                    String modelMode = AssistantParams.normalizeModelMode(defaultModelMode);
                    String pinnedModelId;
                    if (modelId == null || (pinnedModelId = StringUtils.trim(modelId).toString()) == null
                            || (StringUtils.isBlank(pinnedModelId) || modelMode.equals("follow_current"))) {
                        pinnedModelId = null;
                    }
                    // The UI state is read once here. Every later decision, including the
                    // generating check, the assistant list, the conversations and the selected
                    // assistant, uses this single snapshot.
                    MainUiState state = (MainUiState) stateHolder.stateFlow().getValue();
                    boolean saved;
                    // Both refusal paths, the busy flag here and the generating or
                    // busy-conversation check below, show the same notice, return false and change
                    // nothing.
                    if (!(Boolean) busyFlag.get()) {
                        boolean generating = state.isGenerating;
                        GenerationParams baseParams = state.params;
                        List conversations = state.chatSessions;
                        List assistants = state.assistants;
                        String activeConversationId = state.activeChatSessionId;
                        if (!generating && !ChatStateQueries.isConversationBusy(stateHolder.current(), activeConversationId)) {
                            // When a generation profile key resolves for the current model and
                            // runtime, the stored profile is laid over the base parameters before
                            // the draft's clamped values are copied in.
                            String profileKey = AssistantParams.resolveProfileKey(state.modelSelection, RuntimeSelector.activeRuntime(state));
                            if (profileKey != null) {
                                baseParams = profileStore.applyProfile(profileKey, baseParams);
                            }
                            long now = System.currentTimeMillis();
                            Assistant existing;
                            // Looks up the assistant by draft id. A null id or an id not found in
                            // the list both mean a new assistant is created.
                            if (assistantId != null) {
                                Iterator assistantIterator = assistants.iterator();
                                while (true) {
                                    Object candidate;
                                    if (assistantIterator.hasNext()) {
                                        candidate = assistantIterator.next();
                                        if (!Intrinsics.areEqual(((Assistant) candidate).id, assistantId)) {
                                            continue;
                                        }
                                    } else {
                                        candidate = null;
                                    }
                                    existing = (Assistant) candidate;
                                    break;
                                }
                            } else {
                                existing = null;
                            }
                            // A new assistant starts with the current time and the display name,
                            // while an edit starts from the stored record and keeps its import
                            // source.
                            Assistant base = existing == null ? new Assistant(49149, now, displayName, null, null) : existing;
                            String importSource = existing != null ? existing.importSource : null;
                            // Draft values are clamped: temperature 0..2, topP 0..1, topK 0..1000,
                            // minP 0..1, repeat penalty 0.5..2, and presence and frequency
                            // penalties -2..2. A temperature of 3.5 is saved as 2.0.
                            float clampedTemperature = RangeUtils.clampFloat(temperature, 0.0F, 2.0F);
                            float clampedTopP = RangeUtils.clampFloat(topP, 0.0F, 1.0F);
                            // Stop words are trimmed, filtered, de-duplicated and capped at the
                            // first 32. The reasoning flag passed is true exactly when the mode is
                            // OFF. The override fields are restricted before the parameters are
                            // tagged as user-authored.
                            Assistant updated = Assistant.copy(base, null, displayName, clippedAvatar, clippedTag, prompt, modelMode, pinnedModelId,
                                    ParamsOrigin.withSource(ChatPersistence.restrictOverrides(GenerationParams.copy(baseParams, 0, RangeUtils.clampInt(contextLength, 16, 65536), 0, clampedTemperature,
                                    RangeUtils.clampInt(topK, 0, 1000), clampedTopP, RangeUtils.clampFloat(minP, 0.0F, 1.0F), RangeUtils.clampFloat(repeatPenalty, 0.5F, 2.0F),
                                    RangeUtils.clampFloat(presencePenalty, -2.0F, 2.0F), RangeUtils.clampFloat(frequencyPenalty, -2.0F, 2.0F), null, prompt,
                                    SequenceUtils.toList(SequenceUtils.take(SequenceUtils.distinct(SequenceUtils.filter(SequenceUtils.map(CollectionUtils.asSequence(stopSequences), StringMappers.TRIM),
                                    new FilterLambda(26))), 32)), null, null, reasoningMode, reasoningMode == ReasoningMode.OFF, 25605), overrideFields),
                                    ParamsSource.USER_AUTHORED), importSource, historyEnabled, RangeUtils.clampInt(historyTurns, 2, 100), toolsEnabled, webSearchEnabled, null, 0L,
                                    now, 24577);
                            String updatedId = updated.id;
                            ArrayList updatedAssistants;
                            // For a new assistant, the updated entry is appended and then the list
                            // is de-duplicated by id, keeping the first occurrence. If an
                            // assistant with the same id is already listed, the appended one is
                            // the entry dropped.
                            if (existing == null) {
                                ArrayList appended = CollectionUtils.plus(assistants, updated);
                                HashSet seenIds = new HashSet<>();
                                updatedAssistants = new ArrayList<>();
                                for (Object item : appended) {
                                    if (seenIds.add(((Assistant) item).id)) {
                                        updatedAssistants.add(item);
                                    }
                                }
                            } else {
                                // For an edit, the list keeps its order and size, and only the
                                // entry whose id matches is replaced.
                                updatedAssistants = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(assistants, 10));
                                for (Assistant item : (List<Assistant>) assistants) {
                                    if (Intrinsics.areEqual(item.id, updatedId)) {
                                        item = updated;
                                    }
                                    updatedAssistants.add(item);
                                }
                            }
                            boolean isActive;
                            // A new assistant always counts as active. An edited one is active
                            // only if it is the currently selected assistant, so editing an
                            // unselected card leaves the live parameters alone.
                            if (existing != null && !Intrinsics.areEqual(existing.id, state.selectedAssistantId)) {
                                isActive = false;
                            } else {
                                isActive = true;
                            }
                            // Touching the assistant and persisting merged parameters happen only
                            // for an edit of the selected assistant. A new assistant reaches the
                            // live state through selectAssistant below instead.
                            if (isActive && existing != null) {
                                assistantStore.touchAssistant(updatedId);
                            }
                            GenerationParams mergedParams = AssistantParams.mergeParams(updated, baseParams);
                            if (isActive && existing != null) {
                                // Both the parameter JSON and the runtime parameter JSON are
                                // written under the same preference file used by case 1, so the
                                // next launch restores the edited assistant's parameters.
                                context.getSharedPreferences("mca_generation_params", Context.MODE_PRIVATE).edit()
                                        .putString("params_json", ChatPersistence.toJson(mergedParams))
                                        .putString("runtime_params_json", RuntimeParamsJson.build(mergedParams).toString()).apply();
                            }
                            // Finds the active conversation by id. If no conversation matches, the
                            // result is null and no snapshot refresh can happen.
                            Iterator conversationIterator = conversations.iterator();
                            Object candidateConversation;
                            do {
                                if (!conversationIterator.hasNext()) {
                                    candidateConversation = null;
                                    break;
                                }
                                candidateConversation = conversationIterator.next();
                            } while (!Intrinsics.areEqual(((ChatSessionRecord) candidateConversation).id, activeConversationId));
                            ChatSessionRecord activeConversation = (ChatSessionRecord) candidateConversation;
                            boolean refreshSnapshot;
                            // A snapshot refresh needs all of the following: an edit of the active
                            // assistant, an active conversation owned by that assistant, a
                            // snapshot taken of that same assistant, and no mixed-assistant
                            // history.
                            if (existing != null && isActive && Intrinsics.areEqual(activeConversation != null ? activeConversation.assistantId : null, updatedId)) {
                                AssistantConversationSnapshot activeSnapshot;
                                String snapshotAssistantId;
                                if (activeConversation != null && (activeSnapshot = activeConversation.assistantSnapshot) != null) {
                                    snapshotAssistantId = activeSnapshot.assistantId;
                                } else {
                                    snapshotAssistantId = null;
                                }
                                if (Intrinsics.areEqual(snapshotAssistantId, updatedId) && activeConversation != null && !activeConversation.mixedAssistantHistory) {
                                    refreshSnapshot = true;
                                } else {
                                    refreshSnapshot = false;
                                }
                            } else {
                                refreshSnapshot = false;
                            }
                            if (refreshSnapshot) {
                                ArrayList refreshedConversations = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(conversations, 10));
                                for (ChatSessionRecord conversation : (Iterable<ChatSessionRecord>) conversations) {
                                    AssistantConversationSnapshot snapshot = conversation.assistantSnapshot;
                                    // Repeats the refresh conditions per conversation, so only the
                                    // active conversation is rebuilt and every other one is
                                    // carried over unchanged.
                                    if (Intrinsics.areEqual(conversation.id, activeConversationId) && !conversation.mixedAssistantHistory && Intrinsics.areEqual(conversation.assistantId, updatedId)
                                            && Intrinsics.areEqual(snapshot != null ? snapshot.assistantId : null, updatedId)) {
                                        // The rebuilt snapshot keeps the original capture time, so
                                        // it reflects the new settings without looking newly
                                        // captured.
                                        AssistantConversationSnapshot rebuilt = ImageSupport.buildAssistantSnapshot(updated, snapshot.capturedAt);
                                        List versionHistory = snapshot.priorSystemPromptHashes;
                                        TextPattern pattern = ChatPatterns.pattern;
                                        // The old snapshot's version joins the prior prompt hash
                                        // history, which is de-duplicated and trimmed to the last
                                        // 32 entries. With 32 entries already stored, adding a new
                                        // version drops the oldest one.
                                        conversation = ChatSessionRecord.copy(conversation, null, null, false, 0L, null,
                                                AssistantConversationSnapshot.copy(rebuilt, null,
                                                CollectionUtils.takeLast(CollectionUtils.distinct(CollectionUtils.plus(versionHistory, ListFactory.listOf(snapshot.version))), 32), 383), null,
                                                null, null, null, 16127);
                                    }
                                    refreshedConversations.add(conversation);
                                }
                                conversations = refreshedConversations;
                            }
                            // One dispatch carries the new assistant list, flags, merged
                            // parameters and possibly refreshed conversations, so the UI applies
                            // the whole save as a single state change before the background work
                            // starts.
                            reducerStore.dispatch(new AssistantSavedAction(updatedAssistants, isActive, existing, updated, state, mergedParams, conversations, refreshSnapshot));
                            AppStorage appStorage = agentRunService.appStorage;
                            CoroutineContext coroutineContext = IoDispatchers.DEFAULT;
                            // The storage work runs as a coroutine on the IO dispatcher in the app
                            // storage scope, so this call returns without waiting for it.
                            CoroutineLauncher.launch$default(appStorage, DispatcherContext.IO, null, new SuspendTaskRunner(agentRunService, null), 2);
                            if (existing != null) {
                                // Only edits sync the conversation list here. A new assistant is
                                // first selected and then synced with null.
                                conversationSync.sync(conversations);
                            }
                            if (refreshSnapshot) {
                                snapshotRefresher.refresh();
                            }
                            // A new assistant becomes the selected one and a notice names it. An
                            // edit of the selected assistant is applied to the live session
                            // instead.
                            if (existing == null) {
                                Intrinsics.checkNotNullParameter("p0", updatedId);
                                agentRunService.selectAssistant(updatedId);
                                conversationSync.sync(null);
                                toaster.show("已创建助手：" + updated.name);
                            } else if (isActive) {
                                agentRunService.applyAssistant(updated);
                            }
                            saved = true;
                        } else {
                            toaster.show("请先结束当前角色请求，再保存角色卡。");
                            saved = false;
                        }
                    } else {
                        toaster.show("请先结束当前角色请求，再保存角色卡。");
                        saved = false;
                    }
                    // Returned as a boxed Boolean, unlike the Unit result of most other cases.
                    return saved;
                }
                case 5: {
                    MainViewModel vm = viewModel;
                    String libraryName = (String) p1;
                    Intrinsics.checkNotNullParameter("name", libraryName);
                    AgentRunService agentRunService = (AgentRunService) vm.features.agentRunService;
                    KnowledgeBaseManager knowledgeBaseManager = agentRunService.knowledgeBaseManager;
                    ReducerStore reducerStore = agentRunService.eventBus;
                    AppStorage appStorage = agentRunService.appStorage;
                    Intrinsics.checkNotNullParameter("knowledgeLibraryPort", knowledgeBaseManager);
                    CoroutineContext coroutineContext = IoDispatchers.DEFAULT;
                    // Library creation runs on the IO dispatcher in the app storage scope and
                    // reports through the service's event bus, so this branch returns before the
                    // library exists.
                    CoroutineLauncher.launch$default(appStorage, DispatcherContext.IO, null, new AgentSuspendTask(knowledgeBaseManager, new KindedSupplier(agentRunService, 3), libraryName, "", reducerStore, null, 3), 2);
                    return Unit.INSTANCE;
                }
                case 6: {
                    MainViewModel vm = viewModel;
                    // A null list leaves both the pairs and the LoRA list null and marks the
                    // selection invalid, yet still dispatches. The cleared state therefore reaches
                    // the UI as well.
                    Iterable selections = (List) p1;
                    ArrayList pairs;
                    if (selections != null) {
                        pairs = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(selections, 10));
                        for (LoraSelection loraSelection : (Iterable<LoraSelection>) selections) {
                            String id = loraSelection.id;
                            Double multiplier = loraSelection.multiplier;
                            // Each selection becomes an id and multiplier pair. The multiplier is
                            // a boxed Double, so a null multiplier is carried through to
                            // validation.
                            pairs.add(new Pair(id, multiplier));
                        }
                    } else {
                        pairs = null;
                    }
                    StateStore stateStore = vm.store;
                    List loras;
                    if (pairs != null) {
                        loras = CollectionUtils.toList(pairs);
                    } else {
                        loras = null;
                    }
                    boolean lorasValid = true;
                    if (loras != null) {
                        Object validation;
                        try {
                            // Validation checks the pairs against the LoRAs in the current
                            // snapshot. Any thrown error counts as invalid, and the list is
                            // dispatched with the validity flag either way.
                            validation = ModelImportUtils.validateLoras(loras, stateStore.getSnapshot().localImageLoras);
                        } catch (Throwable error) {
                            validation = ResultSupport.createFailure(error);
                        }
                        if (validation instanceof ResultFailure) {
                            lorasValid = false;
                        }
                    } else {
                        lorasValid = false;
                    }
                    Intrinsics.checkNotNullParameter("<this>", stateStore);
                    stateStore.select(new RunStateMapper(23), new ChatFunctionLambda(17)).dispatch(new LocalImageDrawLambda(loras, lorasValid, 2));
                    return Unit.INSTANCE;
                }
                case 7:
                    // Stores the raw argument with no null check, so null clears the pending
                    // session id.
                    viewModel.pendingSessionId = (String) p1;
                    return Unit.INSTANCE;
                case 8:
                    // Unlike case 18, this passes the string without a null check.
                    viewModel.dispatchAction((String) p1);
                    return Unit.INSTANCE;
                case 9:
                    viewModel.watchJob = (Awaitable) p1;
                    return Unit.INSTANCE;
                case 10: {
                    UiGenerationReservation uiGenerationReservation = (UiGenerationReservation) p1;
                    Intrinsics.checkNotNullParameter("it", uiGenerationReservation);
                    // Hands the reservation to the container's queue. Case 19 does the same.
                    viewModel.container.uiReservations.submit(uiGenerationReservation);
                    return Unit.INSTANCE;
                }
                case 11: {
                    MainViewModel vm = viewModel;
                    String choice = (String) p1;
                    Intrinsics.checkNotNullParameter("choice", choice);
                    StateStore stateStore = vm.store;
                    // The tab is read before the model selection changes, so the workspace check
                    // below uses the tab that was showing when the choice was made.
                    LoadState loadState = stateStore.getSnapshot().tab;
                    ChatStateUtils.applyModelSelection(vm, choice);
                    // Only on this workspace tab is the upscale state updated and a follow-up task
                    // launched. On other tabs the selection alone is applied.
                    if (loadState == LoadState.DSH_WORKSPACE) {
                        ServiceWiring.observeUpscaleState(stateStore).dispatch(new ChatBranchFunction(loadState, 0));
                        // Launched in the view model's scope, so the task is cancelled when the
                        // view model is cleared.
                        CoroutineLauncher.launch$default(ViewModelKt.getViewModelScope(vm), null, null, new TaskCoroutine(vm, choice, loadState, null, 29), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    MainViewModel vm = viewModel;
                    LocalImageModelRecord localImageModelRecord = (LocalImageModelRecord) p1;
                    Intrinsics.checkNotNullParameter("image", localImageModelRecord);
                    // The record is first resolved to the active model selection, and only that
                    // resolved value is dispatched to the image library state.
                    LocalImageSelection resolvedModel = vm.features.modelSelector.resolveActiveModel(localImageModelRecord);
                    ServiceWiring.observeImageLibraryState(vm.store).dispatch(new ModelNotifier(resolvedModel, 8));
                    return Unit.INSTANCE;
                }
                case 13: {
                    MainViewModel vm = viewModel;
                    String taskId = (String) p1;
                    Intrinsics.checkNotNullParameter("it", taskId);
                    AssistantImageToolController controller = vm.features.imageToolController;
                    ReducerStore reducerStore = controller.store;
                    ChatRepository requestPort = (ChatRepository) controller.requestPortProvider.get();
                    Intrinsics.checkNotNullParameter("requestPort", requestPort);
                    UiStateStore stateHolder = reducerStore.holder;
                    // Finds the image task by id in the current state. No match, a missing tool
                    // binding or call id, or no message for that call id each end the branch with
                    // no change.
                    Iterator taskIterator = stateHolder.a().imageTasks.iterator();
                    Object candidate;
                    do {
                        if (!taskIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = taskIterator.next();
                    } while (!((ImageTask) candidate).id.equals(taskId));
                    ImageTask imageTask = (ImageTask) candidate;
                    if (imageTask != null) {
                        ToolBinding binding = imageTask.binding;
                        if (binding != null) {
                            String toolCallId = binding.toolCallId;
                            if (toolCallId != null) {
                                Pair pair = ChatStateQueries.findMessage(stateHolder.current(), toolCallId);
                                if (pair != null) {
                                    String conversationId = (String) pair.getFirst();
                                    GeneratedImageRequest message = (GeneratedImageRequest) pair.getSecond();
                                    // Only messages created by the assistant tool are completed.
                                    // Other image messages with the same call id are left alone.
                                    if (message.origin == CommitOutcome.ASSISTANT_TOOL) {
                                        String toolResult;
                                        // Uses status ordinals, so reordering the status constants
                                        // changes the mapping. Ordinals 0 to 2 leave the message
                                        // as it is. Ordinals 3 to 6 write a completed, failed,
                                        // cancelled or interrupted result.
                                        switch (message.status.ordinal()) {
                                            case 0:
                                            case 1:
                                            case 2:
                                                break;
                                            case 3:
                                                toolResult = ImageSupport.buildToolResult("completed", "Image generated successfully.");
                                                // The tool result is persisted into the message
                                                // before the turn is completed, so the conversation
                                                // already holds the result when the tool turn
                                                // resumes.
                                                ChatPersistence.updateMessage(requestPort, conversationId, toolCallId,
                                                        GeneratedImageRequest.copy(message, null, null, null, null, null, null, null, null,
                                                        null, toolResult, null, false, 4161535), null);
                                                controller.completeImageToolTurn(toolCallId, toolResult);
                                                break;
                                            case 4:
                                                toolResult = ImageSupport.buildToolResult("failed", "Image generation failed.");
                                                ChatPersistence.updateMessage(requestPort, conversationId, toolCallId,
                                                        GeneratedImageRequest.copy(message, null, null, null, null, null, null, null, null,
                                                        null, toolResult, null, false, 4161535), null);
                                                controller.completeImageToolTurn(toolCallId, toolResult);
                                                break;
                                            case 5:
                                                toolResult = ImageSupport.buildToolResult("cancelled", "Image generation was cancelled.");
                                                ChatPersistence.updateMessage(requestPort, conversationId, toolCallId,
                                                        GeneratedImageRequest.copy(message, null, null, null, null, null, null, null, null,
                                                        null, toolResult, null, false, 4161535), null);
                                                controller.completeImageToolTurn(toolCallId, toolResult);
                                                break;
                                            case 6:
                                                toolResult = ImageSupport.buildToolResult("interrupted", "Image generation was interrupted.");
                                                ChatPersistence.updateMessage(requestPort, conversationId, toolCallId,
                                                        GeneratedImageRequest.copy(message, null, null, null, null, null, null, null, null,
                                                        null, toolResult, null, false, 4161535), null);
                                                controller.completeImageToolTurn(toolCallId, toolResult);
                                                break;
                                            default:
                                                // Any status ordinal beyond 6 throws instead of
                                                // being ignored.
                                                throw new androidx.media3.exoplayer.q0(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 14:
                    // Cases 14 and 17 dispatch the same kind of workspace transform for the
                    // boolean, differing only in the tag passed, 11 here and 12 there.
                    ServiceWiring.observeWorkspaceState(viewModel.store).dispatch(new StateTransform(((Boolean) p1).booleanValue(), 11));
                    return Unit.INSTANCE;
                case 15: {
                    MainViewModel vm = viewModel;
                    String runId = (String) p1;
                    Intrinsics.checkNotNullParameter("runId", runId);
                    AppServiceContainer appServiceContainer = vm.generationHub.container;
                    appServiceContainer.getClass();
                    McaServiceHub mediaServiceHub = appServiceContainer.database;
                    mediaServiceHub.getClass();
                    // Reads the run's media assets through the hub's IO helper and converts each
                    // entity to a checkpoint in the same order. The resulting list is returned
                    // instead of Unit.
                    Iterable assets = (Iterable) McaServiceHub.runOnIo(new VideoReadTask(mediaServiceHub, runId, 3));
                    ArrayList runRecords = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(assets, 10));
                    for (VideoMediaAssetEntity videoMediaAssetEntity : (Iterable<VideoMediaAssetEntity>) assets) {
                        runRecords.add(McaServiceHub.toCheckpoint(videoMediaAssetEntity));
                    }
                    return runRecords;
                }
                case 16: {
                    MainViewModel vm = viewModel;
                    String runId = (String) p1;
                    Intrinsics.checkNotNullParameter("runId", runId);
                    AppServiceContainer appServiceContainer = vm.generationHub.container;
                    appServiceContainer.getClass();
                    // Resolves the lazily held video service and returns whatever error message it
                    // has stored for the run id, so the caller gets a String or null rather than
                    // Unit.
                    VideoTaskService videoTaskService = (VideoTaskService) appServiceContainer.lazyRuntime.getValue();
                    videoTaskService.getClass();
                    return (String) videoTaskService.errorMessages.get(runId);
                }
                case 17:
                    ServiceWiring.observeWorkspaceState(viewModel.store).dispatch(new StateTransform(((Boolean) p1).booleanValue(), 12));
                    return Unit.INSTANCE;
                case 18: {
                    String message = (String) p1;
                    Intrinsics.checkNotNullParameter("message", message);
                    viewModel.dispatchAction(message);
                    return Unit.INSTANCE;
                }
                case 19: {
                    UiGenerationReservation uiGenerationReservation = (UiGenerationReservation) p1;
                    Intrinsics.checkNotNullParameter("it", uiGenerationReservation);
                    viewModel.container.uiReservations.submit(uiGenerationReservation);
                    return Unit.INSTANCE;
                }
                default: {
                    MainViewModel vm = viewModel;
                    // Every case id outside 0 to 19 lands here, and the argument must be a
                    // PresetValues refresh state.
                    PresetValues presetValues = (PresetValues) p1;
                    Intrinsics.checkNotNullParameter("state", presetValues);
                    Intrinsics.checkNotNullParameter("<this>", vm);
                    String notice = null;
                    // Deferred states map reason ordinals 0, 1 and 2 to three notices, and any
                    // other ordinal throws. Recovered and failed states each have one notice, and
                    // any other state type shows nothing.
                    if (presetValues instanceof Deferred) {
                        int ordinal = ((Deferred) presetValues).reason.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2) {
                                    notice = "DSH 模型通道暂不可用，模型目录刷新已延后";
                                } else {
                                    throw new androidx.media3.exoplayer.q0(false);
                                }
                            } else {
                                notice = "DSH 运行状态暂时无法观测，模型目录刷新已延后（不会中断当前会话）";
                            }
                        } else {
                            notice = "DSH 正在处理请求，模型目录将在下一轮切换时刷新（不会中断当前会话）";
                        }
                    } else if (presetValues instanceof RecoveredState) {
                        notice = "DSH 未能应用新的模型目录，已恢复原配置继续运行";
                    } else if (presetValues instanceof GenerationFailure) {
                        notice = "DSH 模型目录刷新失败，运行时保持刷新前的状态";
                    }
                    if (notice != null) {
                        vm.dispatchAction(notice);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, with its type and stack intact, so callers
            // see the real exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    /** invoke with a message, under the name its holders call it by (ChatTaskCoroutine's backup restore reports through it; case 18 dispatches it). */
    public final Object showMessage(String message) {
        // Runs invoke with this instance's own caseId, so the string is treated as a message only
        // on a handler built with case 18 or 8. Another case id gives it that case's meaning or a
        // cast error.
        return invoke(message);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any throwable, checked or not, propagates
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call, since the method never returns normally.
        throw (T) thrown;
    }
}
