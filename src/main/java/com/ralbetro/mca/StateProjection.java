/*
 * Turns a MainUiState snapshot into display data chosen by kind: 0 gives a
 * ChatContextSummaryProjection of summary-model options, the active session's summaries and
 * whether any is active; 1 image generation jobs; 2 assistants; 3 world books visible under the
 * current scope; 4 knowledge bases; 5 image LoRAs; 6 textual inversions; any other value
 * upscalers. compute runs one branch per call, reading only the state fields that branch needs.
 * The list branches map each source record to one UI item in source order, and only the world-book
 * branch drops records first.
 */
package com.ralbetro.mca;

import app.importer.SharedHelpers;
import app.callbacks.ValueSupplier;
import collections.ArrayUtils;
import app.task.CollectionUtils2;
import kotlin.collections.EmptyList;
import app.inference.ContextSummaryHelper;
import app.inference.GenerationOptionFields;
import app.inference.GenerationParams;
import app.inference.MiscUtils;
import app.inference.ReasoningMode;
import intrinsics.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import pd.MutableFileList;
import app.models.ModelConfig;
import text.StringUtils;
import app.chat3.AssistantUiItem;
import app.chat3.ContextSummaryModelOption;
import app.chat3.ContextSummaryUiItem;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageLoraUiItem;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.KnowledgeBaseUiItem;
import app.chat3.UpscalerItem;
import app.chat3.WorldBookUiItem;
import app.localapi.Utils;

public final class StateProjection implements ValueSupplier {
    /**
     * Branch selector for compute: 0 through 6 pick specific projections and every other value,
     * negatives included, falls to the upscaler branch.
     */
    public final int kind;
    /**
     * Source snapshot; compute builds new lists from its fields on each call, so results reflect
     * the state as it is when compute runs.
     */
    public final MainUiState state;

    /**
     * Arguments arrive as (state, kind), the reverse of the field order.
     */
    public StateProjection(MainUiState state, int kind) {
       this.kind = kind;
        this.state = state;
    }

    /**
     * The return type depends on kind: 0 gives a ChatContextSummaryProjection and every other kind
     * an ArrayList of UI items, so callers cast according to the kind they built with.
     */
    @Override
    public final Object compute() {
        switch (this.kind) {
            case 0:
                MapHolder mapHolder = MapHolderDefaults.EMPTY;
                MainUiState state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                // The active session id drives both session lookups below.
                String stringValue = state.activeChatSessionId;
                Iterable chatSessions = state.chatSessions;
                // The option list always starts with three fixed entries keyed "current",
                // "deterministic" and "local", so it is never empty even with no cloud models.
                MutableFileList addAll = SharedHelpers.newBuilderList();
                addAll.add(new ContextSummaryModelOption("current", "\u5f53\u524d\u804a\u5929\u6a21\u578b"));
                addAll.add(new ContextSummaryModelOption("deterministic", "\u89c4\u5219\u6574\u7406"));
                addAll.add(new ContextSummaryModelOption("local", "\u5df2\u52a0\u8f7d\u7684\u672c\u5730\u6a21\u578b"));

                Iterable value2 = state.cloudModels;
                ArrayList filteringToCollection0 = new ArrayList();
                for (Object element : value2) {
                    CloudModelRecord value3 = (CloudModelRecord)element;
                    // Only cloud models of kind CHAT that report isConfigured become options; all
                    // others are skipped.
                    if (value3.kind == DecodeContext.CHAT && value3.isConfigured()) {
                        filteringToCollection0.add(element);
                    }
                }

                for (CloudModelRecord model : (ArrayList<CloudModelRecord>) filteringToCollection0) {
                    // Each key is "cloud:" followed by the model id, e.g. id m1 gives cloud:m1,
                    // and the label prefixes the display name; entries keep the filtered list's
                    // order.
                    addAll.add(new ContextSummaryModelOption(Utils.concatTwo("cloud:", model.id), Utils.concatTwo("云端 · ", model.displayName)));
                }
                // The builder goes through freezeBuilder once every option is added; nothing is
                // appended afterward.
                MutableFileList builder = SharedHelpers.freezeBuilder(addAll);
                ChatSessionRecord session = null;
                // The first session whose id equals the active id wins; with no match session
                // stays null and the summary list below ends up empty.
                for (ChatSessionRecord s : (Iterable<ChatSessionRecord>) chatSessions) {
                    if (Intrinsics.areEqual(s.id, stringValue)) {
                        session = s;
                        break;
                    }
                }
                java.util.List contextSummaries = null;
                if (session != null) {
                    contextSummaries = session.contextSummaries;
                }
                // A missing session or a null summaries list is replaced by the empty list, so the
                // mapping loop runs zero times instead of failing.
                Iterable items = (contextSummaries == null) ? (Iterable)EmptyList.INSTANCE : (Iterable)contextSummaries;
                // The size argument only sets the initial ArrayList capacity; the list still grows
                // if needed.
                ArrayList collectedSummaries = new ArrayList(CollectionUtils2.collectionSizeOrDefault(items, 10));
                for (SummaryCandidate sc : (Iterable<SummaryCandidate>)items) {
                    // Each candidate becomes one UI item in the same order; the nested summary is
                    // flattened, with its evidence list reduced to a count and its omitted-excerpt
                    // and omitted-character counts copied.
                    collectedSummaries.add(new ContextSummaryUiItem(
                        sc.version,
                            sc.source,
                            sc.text,
                            sc.sourceMessageIds,
                            sc.active,
                            sc.createdAt,
                       sc.summary.coverageLimited,
                        sc.summary.evidence.size(),
                        sc.summary.omittedExcerptCount,
                        sc.summary.omittedCharacterCount,
                            sc.modelIdentity,
                            sc.diagnostic
                    ));
                }

                // hasActive repeats the session lookup and is true only when at least one summary
                // of the active session has active set; no session, a null list or an empty list
                // all give false.
                boolean hasActive = false;
                ChatSessionRecord activeSession = null;
                for (ChatSessionRecord s : (Iterable<ChatSessionRecord>) chatSessions) {
                    if (Intrinsics.areEqual(s.id, stringValue)) {
                        activeSession = s;
                        break;
                    }
                }
                java.util.List activeContexts = null;
                if (activeSession != null) {
                    activeContexts = activeSession.contextSummaries;
                }
                if (activeContexts != null && !activeContexts.isEmpty()) {
                    for (Object sc : activeContexts) {
                        if (((SummaryCandidate)sc).active) {
                            hasActive = true;
                            break;
                        }
                    }
                }
                return new ChatContextSummaryProjection(builder, collectedSummaries, hasActive);
            case 1:
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);

                // One ImageGenerationJob per record, in the state's order.
                Iterable imageJobs = state.imageJobs;
                ArrayList imageJobsList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(imageJobs, 10));
                for (ImageGenerationJobRecord rec : (Iterable<ImageGenerationJobRecord>)imageJobs) {
                    java.util.List assetIds;
                  ImageBackend backend = rec.backend;
                    boolean isCloud = false;
                    // isCloud is true only for the CLOUD backend; every other backend leaves it
                    // false.
                    if (backend == ImageBackend.CLOUD) {
                        isCloud = true;
                    }
                    // spec may be null, and then both the chat session id and the chat message id
                    // stay null.
                    ImageGenerationJobSpec specValue = rec.spec;
                    String chatSessionId = null;
                    if (specValue != null) {
                        chatSessionId = specValue.chatSessionId;
                    }
                    String chatMessageId = null;
                    specValue = rec.spec;
                    if (specValue != null) {
                        chatMessageId = specValue.chatMessageId;
                    }
                   
                        assetIds = rec.imageAssetIds;
                    
                    // Defaults to 1 when spec or its options are missing; otherwise it is the
                    // options' batchCount without clamping, e.g. batchCount 4 gives 4 and a
                    // batchCount of 0 passes through as 0.
                    int totalStepsOrAssets = 1;
                    ImageGenerationJobSpec specValueLocal = rec.spec;
                    if (specValueLocal != null) {
                        LocalImageGenerationOptions options = specValueLocal.options;
                        if (options != null) {
                            totalStepsOrAssets = options.batchCount;
                        }
                    }
                    // Only Chinese-to-English prompt translations are shown
                    String translationText = null;
                    if (specValueLocal != null) {
                        LocalImagePromptExecution translation = specValueLocal.promptExecution;
                        if (translation != null
                                && !ArrayUtils.toSet(new TranslationMethod[]{TranslationMethod.LOCAL_LLM_ZH_TO_EN, TranslationMethod.OFFLINE_HY_MT2_ZH_TO_EN})
                                        .contains(translation.translationMethod)) {
                            translation = null;
                        }
                        // When the translation is kept, the original prompt is shown if
                        // TranslationDisplay.prefersSource accepts it, else the effective prompt;
                        // a null or dropped translation leaves translationText null.
                        if (translation != null) {
                            translationText = TranslationDisplay.prefersSource(translation.originalPrompt) ? translation.originalPrompt : translation.effectivePrompt;
                        }
                    }
                    // The label and the failed and terminal flags all come from the record's
                    // status object.
                    String determinedStatus = rec.status.label;
                    // The constructor takes a long positional list, so swapping same-typed
                    // neighbours such as the two String chat ids would compile and silently
                    // exchange their values.
                    imageJobsList.add(
                            new ImageGenerationJob(
                          rec.id, rec.prompt, determinedStatus, rec.modelId, rec.modelName, isCloud, chatSessionId, chatMessageId,
                                    rec.imageAssetId,
                                    assetIds,
                                    rec.completedProgressCount,
                                 totalStepsOrAssets, rec.previewUriString, rec.previewMode, rec.previewStep, rec.previewRevision, rec.previewWidth, rec.previewHeight, rec.status.failed, rec.status.terminal, rec.message,
                            translationText, rec.startedAtMillis, rec.startedAtElapsedMs));
                }
                return (Object)imageJobsList;
            case 2:
                mapHolder = MapHolderDefaults.EMPTY;
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                // One AssistantUiItem per assistant, in order.
                Iterable value = state.assistants;
                ArrayList assistantList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
                for (AssistantDefaults assistant : (Iterable<AssistantDefaults>)value) {
                    String model;
                    String str = assistant.optionsJson;
                    String modelId = assistant.defaultModelId;
                    // The assistant's optionsJson is parsed together with state.params; the
                    // resulting GenerationParams supplies the temperature, topP, nPredict,
                    // reasoning mode, topK, minP, penalties and stop words shown for the
                    // assistant.
                    GenerationParams parsedParams = ContextSummaryHelper.parseOptions(str, state.params);
                    
                    // defaultModelMode picks the model label: "local" looks up state.models by
                    // defaultModelId, "cloud" looks up cloud models by the same id, and any other
                    // value keeps a fixed fallback label.
                    str = assistant.defaultModelMode;
                    if (Intrinsics.areEqual(str, "local")) {
                        model = "指定本地模型";
                        Iterator<ModelConfig> it = ((Iterable<ModelConfig>) state.models).iterator();
                        ModelConfig matched = null;
                        while (it.hasNext()) {
                            ModelConfig mc = it.next();
                            if (Intrinsics.areEqual(mc.id, modelId)) {
                                matched = mc;
                                break;
                            }
                        }
                        // The matched config's name replaces the fixed label only when a match
                        // exists and its name is non-null.
                        if (matched != null && matched.name != null) {
                            model = matched.name;
                        }
                    } else if (Intrinsics.areEqual(str, "cloud")) {
                      model = "指定云端模型";
                        Iterable<CloudModelRecord> cloudModels = (Iterable<CloudModelRecord>) state.cloudModels;
                        CloudModelRecord matched = null;
                        Iterator<CloudModelRecord> it = cloudModels.iterator();
                        while (it.hasNext()) {
                            CloudModelRecord cm = it.next();
                            // Both the id and the CHAT kind must match, so a non-chat cloud model
                            // with the same id leaves the fixed label in place.
                            if (Intrinsics.areEqual(cm.id, modelId) && cm.kind == DecodeContext.CHAT) {
                                matched = cm;
                                break;
                            }
                        }
                        if (matched != null && matched.modelName != null) {
                            model = matched.modelName;
                        }
                    } else {
                        model = "跟随当前模型";
                    }

                    float temp = parsedParams.temperature;
                    float topP = parsedParams.topP;
                    int nPredict = parsedParams.nPredict;
                     ReasoningMode reasoningMode = parsedParams.reasoningMode;
                    boolean memoryEnabled = assistant.memoryEnabled;
                    // assistant.topK is a separate value from the parsed topK read below; both
                    // reach the item, in different argument positions.
                    int topK = assistant.topK;
                   
                        String labelValue = assistant.label;
                        // labelPresent is false for a null, empty or all-whitespace label, e.g. a
                        // label of two spaces gives false.
                        boolean labelPresent = !(labelValue == null || StringUtils.isBlank(labelValue));
                    boolean webSearchEnabled = assistant.webSearchEnabled;
                    // injectEnabled mirrors whether a character card was imported.
                    boolean injectEnabled = assistant.characterCardImported;
                    boolean selected = Intrinsics.areEqual(assistant.id, state.selectedAssistantId);
                    String strValue;
                    try {
                        // toString(2) pretty-prints the assistant's JSON with two-space
                        // indentation; a JSONException is handed to rethrow and escapes unchecked.
                        strValue = assistant.toJson().toString(2);
                    } catch (org.json.JSONException undeclared) {
                        throw rethrow(undeclared);
                    }
                    Intrinsics.checkNotNullExpressionValue("toString(...)", strValue);
                    int topKim = parsedParams.topK;
                    float minP = parsedParams.minP;
                    float repeatPenalty = parsedParams.repeatPenalty;
                    float presencePenalty = parsedParams.presencePenalty;
                    float frequencyPenalty = parsedParams.frequencyPenalty;
                    java.util.List stopWords = parsedParams.stopWords;
                    java.util.Set overrideFields = GenerationOptionVisibility.parseOverrideFields(assistant.optionsJson);
                    // When parseOverrideFields yields null, the full
                    // GenerationOptionFields.ALL_KEYS set is used instead.
                    Set fallback = (overrideFields != null) ? overrideFields : (Set)GenerationOptionFields.ALL_KEYS;

                    assistantList.add(
                            new AssistantUiItem(
                       assistant.id,
                           assistant.name,
                            assistant.avatar,
                           assistant.tag,
                            assistant.systemPrompt,
                            model,
                        assistant.defaultModelMode,
                       assistant.defaultModelId,
                            temp,
                            topP,
                            nPredict,
                            reasoningMode,
                              memoryEnabled,
                            webSearchEnabled,
                              injectEnabled,
                            selected,
                            strValue,
                            topKim,
                            minP,
                            repeatPenalty,
                            presencePenalty,
                            frequencyPenalty,
                            stopWords,
                            topK,
                            labelPresent,
                            fallback));
                }
                return (Object)assistantList;
            case 3:
                mapHolder = MapHolderDefaults.EMPTY;
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                Iterable value3 = state.worldBooks;
                java.util.ArrayList filteredWorldBooks = new java.util.ArrayList();
                for (Object element : value3) {
                    boolean include;
                    WorldBook wb =  (WorldBook)element;
                    ScopeKind scope = wb.scope;
                    // Inclusion by scope ordinal: 0 is always kept, 1 only when the book's
                    // assistantId equals the selected assistant, 2 only when its chatSessionId
                    // equals the active session; any other ordinal throws.
                    int ordinal = scope.ordinal();
                    if (ordinal == 0) {
                        include = true;
                    } else if (ordinal == 1) {
                        include = Intrinsics.areEqual(wb.assistantId, state.selectedAssistantId);
                    } else if (ordinal == 2) {
                        include = Intrinsics.areEqual(wb.chatSessionId, state.activeChatSessionId);
                    } else {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    if (include) {
                        filteredWorldBooks.add(element);
                    }
                }

                // The second pass maps only the kept books, in order.
                ArrayList worldBookUiItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault((Iterable<?>)filteredWorldBooks, 10));
                for (WorldBook wb2 : (Iterable<WorldBook>)filteredWorldBooks) {
                    java.util.List entries = wb2.entries;
                    int entryCount = entries.size();
                    String scopeLabel = "全局";
                    // The label uses the same ordinal mapping as the filter, so an unknown ordinal
                    // has already thrown there before reaching this point.
                    int ordinal = wb2.scope.ordinal();
                    if (ordinal == 0) {
                        scopeLabel = "全局";
                    } else if (ordinal == 1) {
                        scopeLabel = "当前角色";
                    } else if (ordinal == 2) {
                        scopeLabel = "当前对话";
                    } else {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    boolean enabled = wb2.enabled;

                    // Counts enabled constant entries; disabled entries count in neither total, so
                    // constantCount plus triggerCount never exceeds entryCount, e.g. entries
                    // [enabled constant, enabled non-constant, disabled constant] give 3 entries,
                    // 1 constant and 1 trigger.
                    int constantCount = 0;
                    if (entries.isEmpty()) {
                        constantCount = 0;
                    } else {
                        for (Object e : entries) {
                            WorldBookEntry ent = (WorldBookEntry)e;
                            boolean entryEnabled = ent.enabled;
                            boolean constantOk = entryEnabled && ent.constant;
                            if (constantOk) {
                                ++constantCount;
                                // A wrap to negative calls throwCountOverflow; the throw null
                                // after it raises a NullPointerException if that call ever
                                // returns.
                                if (constantCount < 0) {
                                    SharedHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    // The same walk, this time over enabled entries that are not constant.
                    int triggerCount = 0;
                    if (entries.isEmpty()) {
                        triggerCount = 0;
                    } else {
                        for (Object e : entries) {
                            WorldBookEntry ent = (WorldBookEntry)e;
                            boolean entryEnabled = ent.enabled;
                            boolean triggerOk = entryEnabled && !ent.constant;
                            if (triggerOk) {
                                ++triggerCount;
                                if (triggerCount < 0) {
                                    SharedHelpers.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                  
                    worldBookUiItems.add(
                            new WorldBookUiItem(
                                								wb2.id,
                                								wb2.name,
                                								entryCount,
                                  scopeLabel,
                                  enabled,
                                  constantCount,
                                  triggerCount));
                }
                return (Object)worldBookUiItems;
            case 4:
                mapHolder = MapHolderDefaults.EMPTY;
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                Iterable value5 = state.knowledgeBases;
                ArrayList knowledgeItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value5, 10));
                for (KnowledgeBaseRecord kb : (Iterable<KnowledgeBaseRecord>)value5) {
                    boolean selected = state.selectedKnowledgeBaseIds.contains(kb.id);
                    String indexStateLabel;
                    // Five index states by ordinal, 0 to 4, each with a fixed label; any other
                    // ordinal throws.
                    switch (kb.indexState.ordinal()) {
                        case 0:
                            indexStateLabel = "本地检索已就绪";
                            break;
                        case 1:
                            indexStateLabel = "等待向量索引";
                            break;
                        case 2:
                            indexStateLabel = "向量索引已就绪";
                            break;
                        case 3:
                            indexStateLabel = "需要重建索引";
                            break;
                        case 4:
                            indexStateLabel = "索引失败";
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                    // A base missing from knowledgeDocumentCounts shows 0 documents.
                    Integer docCount = (Integer) state.knowledgeDocumentCounts.get(kb.id);
                    int documentCount = (docCount != null) ? docCount.intValue() : 0;
                    boolean importing = state.knowledgeBaseImportingIds.contains(kb.id);
                    knowledgeItems.add(new KnowledgeBaseUiItem(kb.id, kb.name, kb.description, selected, indexStateLabel, documentCount, importing));
                }
                return (Object)knowledgeItems;
            case 5:
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                Iterable iterable2 = state.localImageLoras;
                ArrayList loraItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
                for (LocalImageLoraRecord loraRecord : (Iterable<LocalImageLoraRecord>)iterable2) {
                    boolean inUse = state.activeLocalImageLoraIds.contains(loraRecord.id);
                    String formatted = MiscUtils.formatByteSize(loraRecord.sizeBytes);
                    String exportable = loraRecord.sha256;
                    // Lowercasing with Locale.ROOT keeps the lookup independent of the device
                    // locale, so an uppercase digest still matches a lowercase entry in
                    // KnownLoraHashes.values; the item keeps the original sha256 text.
                    String lowered = exportable.toLowerCase(Locale.ROOT);

                    boolean linked = KnownLoraHashes.values.contains(lowered);
                    loraItems.add(new ImageLoraUiItem(loraRecord.id, loraRecord.name, formatted, loraRecord.sha256, inUse, linked));
                }
                return (Object)loraItems;
            case 6:
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                Iterable iterable3 = state.localImageTextualInversions;
                ArrayList cheapItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable3, 10));
                for (InversionArtifact emb : (Iterable<InversionArtifact>)iterable3) {
                    String formatted = MiscUtils.formatByteSize(emb.size);
                    // An embedding counts as in use when it is active or is being deleted, e.g.
                    // one found only in the deleting set still reports in use.
                    boolean inUse = state.activeLocalImageTextualInversionIds.contains(emb.id);

                    if (!inUse) {
                        inUse = state.deletingLocalImageTextualInversionIds.contains(emb.id);
                    }
                    // The format is passed as its enum constant name, and the last argument is
                    // true for every item.
                    cheapItems.add(new ImageTextualInversionUiItem(emb.id, emb.name, emb.trigger, emb.format.name(), formatted, emb.sha256, inUse, true));
                }
                return (Object)cheapItems;
            default:
                state = this.state;
                Intrinsics.checkNotNullParameter("state", state);
                Iterable value9 = state.localImageUpscalers;
                ArrayList upscalerItems = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value9, 10));
                // Upscalers use the same record type as LoRAs, reading its id, name, sizeBytes and
                // sha256.
                for (LocalImageLoraRecord upscaler : (Iterable<LocalImageLoraRecord>)value9) {
                    // Each flag compares the upscaler id with equals, so a null selected, active
                    // or deleting id yields false rather than an exception.
                    boolean selected = upscaler.id.equals(state.selectedLocalImageUpscalerId);
                    boolean active = upscaler.id.equals(state.activeLocalImageUpscalerId);
                    boolean deleting = upscaler.id.equals(state.localImageUpscalerDeletingId);
                    upscalerItems.add(new UpscalerItem(upscaler.id, upscaler.name, MiscUtils.formatByteSize(upscaler.sizeBytes), upscaler.sha256, selected, active, deleting));
                }
                return (Object)upscalerItems;
        }
    }

    // Rethrows a checked exception undeclared (the JSON printer's), as the Kotlin this was compiled from does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as-is; the
        // RuntimeException return type only lets callers write throw rethrow(e), and the method
        // never returns normally.
        throw (T) thrown;
    }
}
