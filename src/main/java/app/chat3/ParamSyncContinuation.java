/*
 * Runs one of five parameter-sync routines against one shared ImageGenerationState, chosen by
 * caseIndex. create builds a fresh instance with the same state and index, and invoke runs that
 * instance at once with Unit; no branch suspends, so each finishes in a single call and returns
 * Unit. Index 0 reconciles textual inversion ids with the prompt and negative prompt. Index 1
 * passes the checked LoRA selection to a callback, index 2 restores a model's saved parameters
 * from preferences, and index 3 switches Viggle step and CFG defaults. Any other index brings
 * parameters back in line with the current mode and model. Branches 1 and 3 act only when
 * restoredImageParameterModelId matches the selected model, and branch 2 writes that id as its
 * last step.
 */
package app.chat3;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A two-argument suspend lambda: the arity 2 passed to super matches invoke, which takes a
 * coroutine scope and a continuation.
 */
public final class ParamSyncContinuation extends ud.SuspendLambda implements app.callbacks.Function2 {

    /**
     * Picks the branch in invokeSuspend; create keeps 0 to 3 as they are and turns any other value
     * into 4, and the default branch handles all of them.
     */
    public final int caseIndex;
    /**
     * Read and written in place by every branch, so each change made here is seen directly by
     * whoever holds this state.
     */
    public final ImageGenerationState state;

    /**
     * The continuation goes to super together with the arity; the state and index are stored
     * unchanged so create can rebuild an equal instance.
     */
    public ParamSyncContinuation(ImageGenerationState imageGenerationState, sd.Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.state = imageGenerationState;
    }

    @Override
    public final sd.Continuation create(Object obj, sd.Continuation continuation) {
        switch (caseIndex) {
            case 0:
                return new ParamSyncContinuation(state, continuation, 0);
            case 1:
                return new ParamSyncContinuation(state, continuation, 1);
            case 2:
                return new ParamSyncContinuation(state, continuation, 2);
            case 3:
                return new ParamSyncContinuation(state, continuation, 3);
            default:
                return new ParamSyncContinuation(state, continuation, 4);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                ((ParamSyncContinuation) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((ParamSyncContinuation) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 2:
                ((ParamSyncContinuation) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 3:
                ((ParamSyncContinuation) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            default:
                ((ParamSyncContinuation) create((app.ui.compose.CoroutineScope) obj, (sd.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Shared "nothing" value: it stands for no kept ids, no LoRA selection and no saved lists,
        // and the default branch reassigns it to the filtered LoRA drafts.
        List empty = kotlin.collections.EmptyList.INSTANCE;
        ChatModelChoice selectedChat = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ImageGenerationState imageGenerationState = state;
        switch (caseIndex) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.ResultUtils.throwOnFailure(obj);
                // The ids parsed from the stored JSON; the reconciled list is compared with this
                // one at the end to decide whether the JSON must be rewritten.
                List parseTextualInversionIds = ReferenceUris.parseTextualInversionIds(imageGenerationState.getImageTextualInversionIdsJson());
                // When isGenerating is false, no id is kept: both branches leave the kept list
                // empty, so every id that passes the filter has its trigger stripped and the
                // stored list becomes empty.
                boolean z = imageGenerationState.isGenerating;
                ChatUiState chatUiState = imageGenerationState.coordinator;
                // Selects between the two reconciliation branches below; they differ in which
                // items count as known and in whether kept triggers are added back to the prompt.
                boolean z2 = chatUiState.imageTextualInversionImporting;
                String imagePrompt2 = imageGenerationState.getImagePrompt();
                String imageNegativePrompt2 = imageGenerationState.getImageNegativePrompt();
                i1.TriggerMap triggerMap = imageGenerationState.imageTextualInversionTriggerById;
                Iterable list = chatUiState.imageTextualInversions;
                // Treated as a collection of strings; each one is trimmed and lower-cased into
                // linkedHashSet, which matchesAnyFormat then tests items against.
                Iterable set = (Iterable) imageGenerationState.pendingResult;
                ee.Intrinsics.checkNotNullParameter("prompt", imagePrompt2);
                ee.Intrinsics.checkNotNullParameter("knownTriggersById", triggerMap);
                i1.ChunkFilter chunkFilter = triggerMap.filter;
                ee.Intrinsics.checkNotNullParameter("available", list);
                ee.Intrinsics.checkNotNullParameter("additionalPrompt", imageNegativePrompt2);
                // Insertion-ordered and duplicate-free, so two entries that differ only in case or
                // in surrounding spaces collapse into one.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (Object obj2 : set) {
                    // Locale.ROOT keeps lower-casing the same on every device locale, so the
                    // matching does not change with the user's language settings.
                    String lowerCase = ah.StringUtils.trim((String) obj2).toString().toLowerCase(Locale.ROOT);
                    ee.Intrinsics.checkNotNullExpressionValue("toLowerCase(...)", lowerCase);
                    linkedHashSet.add(lowerCase);
                }
                TextualInversionReconciliation textualInversionReconciliation = null;
                if (z2) {
                    // Presizes the id map from the item count, never below 16; the list size is
                    // used when known, otherwise 10.
                    int capacity = app.task.MapCapacity.capacity(app.task.CollectionUtils2.collectionSizeOrDefault(list, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    // Holds every available item in this branch, with no format check, so an item
                    // of any format can still supply its trigger for removal.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    for (Object obj3 : list) {
                        linkedHashMap.put(((ImageTextualInversionUiItem) obj3).id, obj3);
                    }
                    // Stays empty unless isGenerating is set, which makes the loop below remove
                    // the trigger of every filtered id.
                    List takeLast = empty;
                    if (z) {
                        // Ids whose item is not loaded yet are kept while importing.
                        ArrayList keptIds = new ArrayList();
                        for (Object obj12 : parseTextualInversionIds) {
                            ImageTextualInversionUiItem knownItem = (ImageTextualInversionUiItem) linkedHashMap.get((String) obj12);
                            if (knownItem == null || ImageDimensions.matchesAnyFormat(knownItem, linkedHashSet)) {
                                keptIds.add(obj12);
                            }
                        }
                        // Only the last 8 survivors are kept. For example, 10 kept ids a to j
                        // become c to j, and a and b fall through to trigger removal below.
                        takeLast = app.task.CollectionUtils.takeLast(keptIds, 8);
                    }
                    // Each id passing triggerMap.filter is visited once, thanks to distinct, and
                    // only ids outside the kept list lose their trigger text.
                    for (Object obj4 : app.task.CollectionUtils.distinct(app.task.CollectionUtils.filter(parseTextualInversionIds, chunkFilter))) {
                        if (!takeLast.contains((String) obj4)) {
                            // The trigger recorded in triggerMap is preferred; the item's own
                            // trigger is used only when the map has no entry, and an id known to
                            // neither is skipped.
                            String str = (String) triggerMap.get(obj4);
                            if (str == null) {
                                ImageTextualInversionUiItem imageTextualInversionUiItem = (ImageTextualInversionUiItem) linkedHashMap.get(obj4);
                                str = imageTextualInversionUiItem != null ? imageTextualInversionUiItem.trigger : null;
                            }
                            if (str != null) {
                                // The same trigger is removed from both prompts, so a dropped id
                                // leaves no trace in either field.
                                imagePrompt2 = ReferenceUris.removeTrigger(imagePrompt2, str);
                                imageNegativePrompt2 = ReferenceUris.removeTrigger(imageNegativePrompt2, str);
                            }
                        }
                    }
                    // Copies the recorded triggers of kept ids into a new map. This copy is taken
                    // before triggerMap.clear below, so clearing does not empty it; a kept id with
                    // no recorded trigger gets no entry.
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    for (Map.Entry entry : (java.util.Set<Map.Entry>) triggerMap.entries) {
                        if (takeLast.contains((String) entry.getKey())) {
                            linkedHashMap2.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // In this branch the kept triggers are not appended to the prompt, so the
                    // prompt text is left as the user had it apart from removals.
                    textualInversionReconciliation = new TextualInversionReconciliation(takeLast, imagePrompt2, linkedHashMap2, imageNegativePrompt2);
                } else {
                    // Outside importing, only available items whose format matches the set count
                    // as known, so ids of other formats are dropped.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj5 : list) {
                        if (ImageDimensions.matchesAnyFormat((ImageTextualInversionUiItem) obj5, linkedHashSet)) {
                            arrayList.add(obj5);
                        }
                    }
                    int capacity2 = app.task.MapCapacity.capacity(app.task.CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
                    if (capacity2 < 16) {
                        capacity2 = 16;
                    }
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(capacity2);
                    for (Object obj6 : arrayList) {
                        linkedHashMap3.put(((ImageTextualInversionUiItem) obj6).id, obj6);
                    }
                    List takeLast2 = empty;
                    if (z) {
                        ArrayList knownIds = new ArrayList();
                        for (Object obj13 : parseTextualInversionIds) {
                            // Here an id is kept only if its item is known and matches; unlike the
                            // importing branch, ids with no loaded item are dropped.
                            if (linkedHashMap3.containsKey((String) obj13)) {
                                knownIds.add(obj13);
                            }
                        }
                        takeLast2 = app.task.CollectionUtils.takeLast(knownIds, 8);
                    }
                    for (Object obj7 : app.task.CollectionUtils.distinct(app.task.CollectionUtils.filter(parseTextualInversionIds, chunkFilter))) {
                        if (!takeLast2.contains((String) obj7)) {
                            String str2 = (String) triggerMap.get(obj7);
                            if (str2 == null) {
                                ImageTextualInversionUiItem imageTextualInversionUiItem2 = (ImageTextualInversionUiItem) linkedHashMap3.get(obj7);
                                str2 = imageTextualInversionUiItem2 != null ? imageTextualInversionUiItem2.trigger : null;
                            }
                            if (str2 != null) {
                                imagePrompt2 = ReferenceUris.removeTrigger(imagePrompt2, str2);
                                imageNegativePrompt2 = ReferenceUris.removeTrigger(imageNegativePrompt2, str2);
                            }
                        }
                    }
                    // Builds the trigger map for kept ids from the items themselves, in kept-list
                    // order.
                    pd.MapBuilder mapBuilder = new pd.MapBuilder();
                    for (Object obj8 : takeLast2) {
                        // Each kept id was checked with containsKey against this same map, so this
                        // lookup finds its item.
                        Object obj9 = linkedHashMap3.get(obj8);
                        if (obj9 == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String str3 = ((ImageTextualInversionUiItem) obj9).trigger;
                        mapBuilder.put(obj8, str3);
                        // A kept trigger is appended to the prompt unless the negative prompt
                        // already contains it, so the same trigger is not placed in both fields.
                        if (!ReferenceUris.containsTrigger(imageNegativePrompt2, str3)) {
                            imagePrompt2 = ReferenceUris.appendTrigger(imagePrompt2, str3);
                        }
                    }
                    textualInversionReconciliation = new TextualInversionReconciliation(takeLast2, imagePrompt2, mapBuilder.build(), imageNegativePrompt2);
                }
                // The shared trigger map is replaced in place rather than reassigned, so anyone
                // holding the map sees the reconciled entries.
                triggerMap.clear();
                triggerMap.putAll(textualInversionReconciliation.triggersById);
                List list2 = textualInversionReconciliation.ids;
                // Rewrites the JSON only when the id list really changed, in content or in order.
                if (!list2.equals(parseTextualInversionIds)) {
                    imageGenerationState.setImageTextualInversionIdsJson(ReferenceUris.serializeTextualInversionIds(list2));
                }
                String str4 = textualInversionReconciliation.prompt;
                // Each prompt setter runs only when the text differs, so state that has not
                // changed is not written again.
                if (!ee.Intrinsics.areEqual(str4, imageGenerationState.getImagePrompt())) {
                    imageGenerationState.setImagePrompt(str4);
                }
                String str5 = textualInversionReconciliation.additionalPrompt;
                if (!ee.Intrinsics.areEqual(str5, imageGenerationState.getImageNegativePrompt())) {
                    imageGenerationState.setImageNegativePrompt(str5);
                }
                return unit;

            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.ResultUtils.throwOnFailure(obj);
                // Receives null when the selection cannot be trusted yet, an empty list when the
                // flag below is off, or the checked list of selections.
                app.callbacks.UnaryFunction unaryFunction = imageGenerationState.onChatImageLoraSelectionChange;
                ChatUiState chatUiState2 = imageGenerationState.coordinator;
                String str6 = chatUiState2.selectedImageModelId;
                // Acts only after branch 2 has restored parameters for this exact selected image
                // model; before that, the callback gets null.
                if (str6 != null && ee.Intrinsics.areEqual(imageGenerationState.getRestoredImageParameterModelId(), str6)) {
                    kotlin.reflect.KProperty[] kPropertyArr = ImageGenerationState.$$delegatedProperties;
                    // A pending LoRA restore warning, read from delegated property 47, also yields
                    // null, so the user's selection is not reported while that warning is shown.
                    if (((String) AssistantSettingsKt.getPropertyValue(imageGenerationState.imageLoraRestoreWarning$delegate, kPropertyArr[47])) == null) {
                        // When isOfflineTranslationDownloading is false, the callback gets an
                        // empty list rather than the drafts.
                        if (imageGenerationState.isOfflineTranslationDownloading) {
                            List<UiLoraDraft> parseLoraAdapters = ReferenceUris.parseLoraAdapters(imageGenerationState.getImageLoraDraftJson());
                            List list3 = chatUiState2.imageLoras;
                            // Ids of the installed LoRAs; a draft is valid only if its id appears
                            // here.
                            HashSet hashSet = new HashSet();
                            Iterator it = list3.iterator();
                            while (it.hasNext()) {
                                hashSet.add(((ImageLoraUiItem) it.next()).id);
                            }
                            // At most 8 distinct, installed LoRAs with a finite multiplier in [-4, 4] and not near zero.
                            boolean z3 = false;
                            // An empty draft list passes every check, so z3 becomes true and the
                            // callback gets an empty list of selections.
                            if (parseLoraAdapters.size() <= 8) {
                                ArrayList arrayList2 = new ArrayList(app.task.CollectionUtils2.collectionSizeOrDefault(parseLoraAdapters, 10));
                                Iterator<UiLoraDraft> it2 = parseLoraAdapters.iterator();
                                while (it2.hasNext()) {
                                    arrayList2.add(it2.next().id);
                                }
                                // Duplicate ids are caught by comparing the distinct-id count with
                                // the draft count; for example, drafts x, y and x give 2 against 3
                                // and are rejected.
                                if (app.task.CollectionUtils.distinct(arrayList2).size() == parseLoraAdapters.size()) {
                                    z3 = true;
                                    for (UiLoraDraft next : parseLoraAdapters) {
                                        Double parseDoubleOrNull = ah.NumberParser.parseDoubleOrNull(next.multiplierText);
                                        // A null parse, infinity or NaN fails this check, because
                                        // the absolute value of NaN is not less than or equal to
                                        // Double.MAX_VALUE.
                                        if (hashSet.contains(next.id) && parseDoubleOrNull != null && Math.abs(parseDoubleOrNull.doubleValue()) <= Double.MAX_VALUE) {
                                            double doubleValue = parseDoubleOrNull.doubleValue();
                                            // Only in-range values with magnitude at least 0.01
                                            // pass. For example 0.5 and -4 pass, while 4.5 and
                                            // 0.005 make the whole selection null.
                                            if (-4.0 <= doubleValue && doubleValue <= 4.0 && Math.abs(parseDoubleOrNull.doubleValue()) >= 0.01d) {
                                                continue;
                                            }
                                        }
                                        z3 = false;
                                        break;
                                    }
                                }
                            }
                            List list4 = null;
                            // Built only after every draft passed, so one bad draft turns the
                            // whole result into null instead of a partial list.
                            if (z3) {
                                ArrayList arrayList3 = new ArrayList(app.task.CollectionUtils2.collectionSizeOrDefault(parseLoraAdapters, 10));
                                for (UiLoraDraft uiLoraDraft : parseLoraAdapters) {
                                    String str7 = uiLoraDraft.id;
                                    Number parseDoubleOrNull2 = ah.NumberParser.parseDoubleOrNull(uiLoraDraft.multiplierText);
                                    // Every multiplier here already parsed during validation, so
                                    // this throw is not reached on the validated path.
                                    if (parseDoubleOrNull2 == null) {
                                        throw new IllegalArgumentException("Required value was null.");
                                    }
                                    arrayList3.add(new LoraSelection(parseDoubleOrNull2.doubleValue(), str7));
                                }
                                list4 = arrayList3;
                            }
                            unaryFunction.invoke(list4);
                            return unit;
                        }
                        unaryFunction.invoke(empty);
                        return unit;
                    }
                }
                unaryFunction.invoke(null);
                return unit;

            case 2:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.ResultUtils.throwOnFailure(obj);
                // These two delegates are written on both the restore path and the clearing path
                // below.
                androidx.compose.runtime.MutableState restoredImageParameterModelId = imageGenerationState.restoredImageParameterModelId$delegate;
                androidx.compose.runtime.MutableState imageViggleSelected = imageGenerationState.imageViggleSelected$delegate;
                Context context = imageGenerationState.context;
                ChatUiState chatUiState3 = imageGenerationState.coordinator;
                String str8 = chatUiState3.selectedImageModelId;
                ChatModelChoice selectedModel = imageGenerationState.modelChoice;
                // Restoring needs both a selected image model id and a model choice; otherwise the
                // else path at the end clears the restore state.
                if (str8 != null && selectedModel != null) {
                    boolean supportsImageLora = selectedModel.supportsImageLora;
                    // Saved parameters live under the key "model:" followed by the model id, for
                    // example "model:m1", and a missing entry gives a null snapshot.
                    ImageGenerationUiParameterSnapshot parseSnapshot = CanvasZoomUtils.parseSnapshot(imageGenerationState.preferences.getString("model:".concat(str8), null));
                    // With no saved snapshot, mergeSnapshot is null and each field below falls
                    // back to a fixed or model-derived default.
                    ImageGenerationUiParameterSnapshot mergeSnapshot = parseSnapshot != null ? CanvasZoomUtils.mergeSnapshot(parseSnapshot, selectedModel) : null;
                    String name = mergeSnapshot != null ? mergeSnapshot.taskModeName : null;
                    GenerationMode generationMode = GenerationMode.TEXT_TO_IMAGE;
                    // The saved name is checked against the GenerationMode entries before valueOf,
                    // which would throw for an unknown name; an unknown or missing name falls back
                    // to TEXT_TO_IMAGE.
                    if (name != null) {
                        vd.EnumEntries enumEntries = GenerationMode.entries;
                        if (enumEntries == null || !enumEntries.isEmpty()) {
                            ee.EnumIterator enumIterator = pointer.icon.StringBuilderUtils.iterateEnum(enumEntries, enumEntries);
                            while (true) {
                                if (enumIterator.hasNext()) {
                                    if (ee.Intrinsics.areEqual(((GenerationMode) enumIterator.next()).name(), name)) {
                                        break;
                                    }
                                } else {
                                    name = null;
                                    break;
                                }
                            }
                        } else {
                            name = null;
                        }
                        GenerationMode generationModeValueOf = name != null ? GenerationMode.valueOf(name) : null;
                        if (generationModeValueOf != null) {
                            generationMode = generationModeValueOf;
                        }
                    }
                    imageGenerationState.setImageTaskModeName(generationMode.name());
                    String imageStrengthText = mergeSnapshot != null ? mergeSnapshot.strengthText : null;
                    // Defaults when nothing is saved: strength 0.75, control strength 1.0, empty
                    // negative prompt and clip skip, and both flags here false.
                    if (imageStrengthText == null) {
                        imageStrengthText = "0.75";
                    }
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageStrengthText$delegate, ImageGenerationState.$$delegatedProperties[11], imageStrengthText);
                    String imageControlStrengthText = mergeSnapshot != null ? mergeSnapshot.controlStrengthText : null;
                    if (imageControlStrengthText == null) {
                        imageControlStrengthText = "1.0";
                    }
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageControlStrengthText$delegate, ImageGenerationState.$$delegatedProperties[12], imageControlStrengthText);
                    String imageNegativePrompt = mergeSnapshot != null ? mergeSnapshot.negativePrompt : null;
                    if (imageNegativePrompt == null) {
                        imageNegativePrompt = "";
                    }
                    imageGenerationState.setImageNegativePrompt(imageNegativePrompt);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageDisableModelNegativePrompt$delegate, ImageGenerationState.$$delegatedProperties[14], mergeSnapshot != null ? mergeSnapshot.disableModelNegativePrompt : false);
                    String imageStrengthText2 = mergeSnapshot != null ? mergeSnapshot.clipSkipText : null;
                    if (imageStrengthText2 == null) {
                        imageStrengthText2 = "";
                    }
                    imageGenerationState.setImageClipSkipText(imageStrengthText2);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageVaeTilingEnabled$delegate, ImageGenerationState.$$delegatedProperties[16], mergeSnapshot != null ? mergeSnapshot.vaeTilingEnabled : false);
                    List textualInversionIds = mergeSnapshot != null ? mergeSnapshot.textualInversionIds : null;
                    // With no saved ids, an empty list is serialized, so ids from a previously
                    // selected model do not carry over.
                    imageGenerationState.setImageTextualInversionIdsJson(ReferenceUris.serializeTextualInversionIds(textualInversionIds == null ? empty : textualInversionIds));
                    imageGenerationState.setImageUltraFixEnabled(mergeSnapshot != null && mergeSnapshot.ultraFixEnabled);
                    String imageClipSkipText = mergeSnapshot != null ? mergeSnapshot.ultraFixStrengthText : null;
                    if (imageClipSkipText == null) {
                        imageClipSkipText = "0.35";
                    }
                    imageGenerationState.setImageUltraFixStrengthText(imageClipSkipText);
                    String ultraFixInversionStepsText = mergeSnapshot != null ? mergeSnapshot.ultraFixInversionStepsText : null;
                    if (ultraFixInversionStepsText == null) {
                        ultraFixInversionStepsText = "4";
                    }
                    imageGenerationState.setImageUltraFixInversionStepsText(ultraFixInversionStepsText);
                    String ultraFixRefinementStepsText = mergeSnapshot != null ? mergeSnapshot.ultraFixRefinementStepsText : null;
                    if (ultraFixRefinementStepsText == null) {
                        ultraFixRefinementStepsText = "10";
                    }
                    imageGenerationState.setImageUltraFixRefinementStepsText(ultraFixRefinementStepsText);
                    String ultraFixTileSizeText = mergeSnapshot != null ? mergeSnapshot.ultraFixTileSizeText : null;
                    if (ultraFixTileSizeText == null) {
                        // Unlike the other ultra fix defaults, the tile size default comes from
                        // the model rather than a fixed string.
                        ultraFixTileSizeText = String.valueOf(CanvasZoomUtils.defaultUltraFixTileSize(selectedModel));
                    }
                    imageGenerationState.setImageUltraFixTileSizeText(ultraFixTileSizeText);
                    imageGenerationState.setImageUltraFixTileSizeExplicit(mergeSnapshot != null ? mergeSnapshot.ultraFixTileSizeExplicit : false);
                    String ultraFixOverlapText = mergeSnapshot != null ? mergeSnapshot.ultraFixOverlapText : null;
                    if (ultraFixOverlapText == null) {
                        ultraFixOverlapText = "0.25";
                    }
                    imageGenerationState.setImageUltraFixOverlapText(ultraFixOverlapText);
                    // Live preview is on only if the model has a preview mode, and then follows
                    // the saved value, or true when nothing is saved.
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageLivePreviewEnabled$delegate, ImageGenerationState.$$delegatedProperties[17], (selectedModel.imagePreviewMode != null) && (mergeSnapshot != null ? mergeSnapshot.livePreviewEnabled : true));
                    // The interval is clamped to 1..10; for example, a saved 15 becomes 10, and
                    // with no snapshot the model's default interval is clamped the same way.
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageLivePreviewInterval$delegate, ImageGenerationState.$$delegatedProperties[18], ge.MathUtils.clamp(mergeSnapshot != null ? mergeSnapshot.livePreviewInterval : selectedModel.imageDefaultPreviewInterval, 1, 10));
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageLivePreviewIntervalExplicit$delegate, ImageGenerationState.$$delegatedProperties[19], mergeSnapshot != null ? mergeSnapshot.livePreviewIntervalExplicit : false);
                    // The upper bound is the model maximum clamped to 1..8. For example, a model
                    // maximum of 20 gives 8, so a saved 12 becomes 8; a model maximum of 0 gives a
                    // bound of 1.
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageBatchCount$delegate, ImageGenerationState.$$delegatedProperties[20], ge.MathUtils.clamp(mergeSnapshot != null ? mergeSnapshot.batchCount : 1, 1, ge.MathUtils.clamp(selectedModel.maxImageBatchCount, 1, 8)));
                    String normalWidthText = mergeSnapshot != null ? mergeSnapshot.widthText : null;
                    if (normalWidthText == null) {
                        // With no saved width, the model default is formatted against its min, max
                        // and multiple, with the plain default text as the fallback argument.
                        normalWidthText = CanvasZoomUtils.formatDimension(selectedModel.imageDefaultWidth, selectedModel.imageMinWidth, selectedModel.imageMaxWidth, selectedModel.imageWidthMultiple, String.valueOf(selectedModel.imageDefaultWidth));
                    }
                    imageGenerationState.setImageNormalWidthText(normalWidthText);
                    String normalHeightText = mergeSnapshot != null ? mergeSnapshot.heightText : null;
                    if (normalHeightText == null) {
                        normalHeightText = CanvasZoomUtils.formatDimension(selectedModel.imageDefaultHeight, selectedModel.imageMinHeight, selectedModel.imageMaxHeight, selectedModel.imageHeightMultiple, String.valueOf(selectedModel.imageDefaultHeight));
                    }
                    imageGenerationState.setImageNormalHeightText(normalHeightText);
                    String ultraFixTargetWidthText = mergeSnapshot != null ? mergeSnapshot.ultraFixTargetWidthText : null;
                    // A blank saved target counts as missing, so it falls back to the saved normal
                    // width, or the model default when there is no snapshot.
                    if (ultraFixTargetWidthText != null && ah.StringUtils.isBlank(ultraFixTargetWidthText)) {
                        ultraFixTargetWidthText = null;
                    }
                    if (ultraFixTargetWidthText == null) {
                        ultraFixTargetWidthText = mergeSnapshot != null ? mergeSnapshot.widthText : String.valueOf(selectedModel.imageDefaultWidth);
                    }
                    imageGenerationState.setImageUltraFixTargetWidthText(ultraFixTargetWidthText);
                    String ultraFixTargetHeightText = mergeSnapshot != null ? mergeSnapshot.ultraFixTargetHeightText : null;
                    if (ultraFixTargetHeightText != null && ah.StringUtils.isBlank(ultraFixTargetHeightText)) {
                        ultraFixTargetHeightText = null;
                    }
                    if (ultraFixTargetHeightText == null) {
                        ultraFixTargetHeightText = mergeSnapshot != null ? mergeSnapshot.heightText : String.valueOf(selectedModel.imageDefaultHeight);
                    }
                    imageGenerationState.setImageUltraFixTargetHeightText(ultraFixTargetHeightText);
                    // Must run after both the normal and ultra fix target sizes and the ultra fix
                    // flag are set, since it copies whichever pair that flag selects into the
                    // active size.
                    imageGenerationState.setImageWidthText(imageGenerationState.getImageUltraFixEnabled() ? imageGenerationState.getImageUltraFixTargetWidthText() : imageGenerationState.getImageNormalWidthText());
                    imageGenerationState.setImageHeightText(imageGenerationState.getImageUltraFixEnabled() ? imageGenerationState.getImageUltraFixTargetHeightText() : imageGenerationState.getImageNormalHeightText());
                    String imageStrengthText3 = mergeSnapshot != null ? mergeSnapshot.stepsText : null;
                    if (imageStrengthText3 == null) {
                        imageStrengthText3 = CanvasZoomUtils.formatSteps(selectedModel.imageDefaultSteps, selectedModel.imageMinSteps, String.valueOf(selectedModel.imageDefaultSteps), selectedModel.imageMaxSteps);
                    }
                    imageGenerationState.setImageStepsText(imageStrengthText3);
                    String imageControlStrengthText2 = mergeSnapshot != null ? mergeSnapshot.cfgScaleText : null;
                    if (imageControlStrengthText2 == null) {
                        // The default CFG text drops trailing zeros and then a trailing dot, so a
                        // default of 7.0 shows as 7 while 7.5 stays 7.5.
                        imageControlStrengthText2 = ah.StringUtils.trimTrailingChar(ah.StringUtils.trimTrailingChar(String.valueOf(selectedModel.imageDefaultCfgScale), '0'), '.');
                    }
                    imageGenerationState.setImageCfgScaleText(imageControlStrengthText2);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageViggleAutoSteps$delegate, ImageGenerationState.$$delegatedProperties[29], mergeSnapshot != null ? mergeSnapshot.viggleAutoSteps : false);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageViggleAutoCfg$delegate, ImageGenerationState.$$delegatedProperties[30], mergeSnapshot != null ? mergeSnapshot.viggleAutoCfg : false);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageStepsEditedByUser$delegate, ImageGenerationState.$$delegatedProperties[31], mergeSnapshot != null ? mergeSnapshot.stepsEditedByUser : false);
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageCfgEditedByUser$delegate, ImageGenerationState.$$delegatedProperties[32], mergeSnapshot != null ? mergeSnapshot.cfgEditedByUser : false);
                    // Viggle is always reset here; branch 3 works out the real state from the
                    // restored LoRA drafts.
                    AssistantSettingsKt.setPropertyValue(imageViggleSelected, ImageGenerationState.$$delegatedProperties[33], Boolean.FALSE);
                    String str9 = mergeSnapshot != null ? mergeSnapshot.seedText : null;
                    if (str9 == null) {
                        str9 = "";
                    }
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageSeedText$delegate, ImageGenerationState.$$delegatedProperties[34], str9);
                    String str10 = mergeSnapshot != null ? mergeSnapshot.sampler : null;
                    if (str10 == null) {
                        str10 = selectedModel.imageDefaultSampler;
                    }
                    // The saved sampler, or the model default, is checked against the samplers the
                    // model supports for the restored mode.
                    imageGenerationState.setImageSampler(AssistantEditor.chooseSampler(str10, selectedModel.imageDefaultSampler, CanvasZoomUtils.supportedSamplersFor(selectedModel, generationMode)));
                    // Ids of installed LoRAs; saved LoRAs not in this set are dropped and counted
                    // for the warning.
                    List list5 = chatUiState3.imageLoras;
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                    Iterator it4 = list5.iterator();
                    while (it4.hasNext()) {
                        linkedHashSet2.add(((ImageLoraUiItem) it4.next()).id);
                    }
                    Iterable iterable = mergeSnapshot != null ? mergeSnapshot.loras : null;
                    if (iterable == null) {
                        iterable = empty;
                    }
                    ArrayList arrayList4 = new ArrayList();
                    for (Object obj10 : iterable) {
                        if (linkedHashSet2.contains(((UiLoraDraft) obj10).id)) {
                            arrayList4.add(obj10);
                        }
                    }
                    // Drafts are stored only when the model supports LoRA; otherwise an empty list
                    // is stored even when installed LoRAs were saved.
                    imageGenerationState.setImageLoraDraftJson(ReferenceUris.serializeLoraAdapters(supportsImageLora ? arrayList4 : empty));
                    List list6 = mergeSnapshot != null ? mergeSnapshot.loras : null;
                    if (list6 == null) {
                        list6 = empty;
                    }
                    // The number of saved LoRAs that are no longer installed; for example, 3 saved
                    // with 1 installed gives 2.
                    int size = list6.size() - arrayList4.size();
                    String strFormat;
                    // When the model lacks LoRA support and some LoRAs were saved, a fixed warning
                    // is used. Otherwise a count-based warning is used only when some LoRA was
                    // removed, and the warning is null when nothing is lost.
                    if (!supportsImageLora) {
                        List savedLoras = mergeSnapshot != null ? mergeSnapshot.loras : null;
                        if (savedLoras != null && !savedLoras.isEmpty()) {
                            strFormat = "\u5f53\u524d\u6a21\u578b\u4e0d\u652f\u6301 LoRA\uff0c\u5df2\u505c\u7528\u4e4b\u524d\u4fdd\u5b58\u7684\u9009\u62e9\u3002";
                        } else {
                            strFormat = size > 0 ? app.tasks.Formatter.format(size, "\u4e4b\u524d\u9009\u62e9\u7684 ", " \u4e2a LoRA \u5df2\u5220\u9664\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165\u540e\u9009\u62e9\u3002") : null;
                        }
                    } else {
                        strFormat = size > 0 ? app.tasks.Formatter.format(size, "\u4e4b\u524d\u9009\u62e9\u7684 ", " \u4e2a LoRA \u5df2\u5220\u9664\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165\u540e\u9009\u62e9\u3002") : null;
                    }
                    imageGenerationState.setImageLoraRestoreWarning(strFormat);
                    // Each saved image URI is resolved, and a slot whose URI cannot be resolved
                    // ends up null.
                    String strResolveReadableUri = ReferenceUris.resolveReadableUri(context, mergeSnapshot != null ? mergeSnapshot.inputImageUri : null);
                    String strResolveReadableUri2 = ReferenceUris.resolveReadableUri(context, mergeSnapshot != null ? mergeSnapshot.maskImageUri : null);
                    String strResolveReadableUri3 = ReferenceUris.resolveReadableUri(context, mergeSnapshot != null ? mergeSnapshot.controlImageUri : null);
                    imageGenerationState.setImageInputUri(strResolveReadableUri);
                    imageGenerationState.setImageMaskUri(strResolveReadableUri2);
                    imageGenerationState.setImageControlUri(strResolveReadableUri3);
                    pd.b_2 mutableFileListNewBuilderList = app.importer.SharedHelpers.newBuilderList();
                    String str11 = mergeSnapshot != null ? mergeSnapshot.inputImageUri : null;
                    // A slot's label is listed only if a non-blank URI was saved and it failed to
                    // resolve; a slot that was simply empty produces no warning.
                    if ((!(str11 == null || ah.StringUtils.isBlank(str11))) && strResolveReadableUri == null) {
                        mutableFileListNewBuilderList.add("\u539f\u56fe");
                    }
                    String str12 = mergeSnapshot != null ? mergeSnapshot.maskImageUri : null;
                    if ((!(str12 == null || ah.StringUtils.isBlank(str12))) && strResolveReadableUri2 == null) {
                        mutableFileListNewBuilderList.add("\u8499\u7248");
                    }
                    String str13 = mergeSnapshot != null ? mergeSnapshot.controlImageUri : null;
                    if ((!(str13 == null || ah.StringUtils.isBlank(str13))) && strResolveReadableUri3 == null) {
                        mutableFileListNewBuilderList.add("\u63a7\u5236\u56fe");
                    }
                    pd.b_2 mutableFileListFreezeBuilder = app.importer.SharedHelpers.freezeBuilder(mutableFileListNewBuilderList);
                    pd.b_2 missingInputs = null;
                    if (!mutableFileListFreezeBuilder.isEmpty()) {
                        missingInputs = mutableFileListFreezeBuilder;
                    }
                    // The missing labels are joined into one warning; it is null when every saved
                    // image resolved or none was saved.
                    imageGenerationState.setImageInputRestoreWarning(missingInputs != null ? app.runtime3.StringFormatter.format("\u4e4b\u524d\u9009\u62e9\u7684", app.task.CollectionUtils.joinToString(missingInputs, "\u3001", null, null, null, 62), "\u5df2\u88ab\u5220\u9664\u6216\u8bfb\u53d6\u6743\u9650\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9\u3002") : null);
                    // Written last, after every parameter is in place, since branches 1 and 3
                    // treat a matching id as the signal that restoring is done.
                    AssistantSettingsKt.setPropertyValue(restoredImageParameterModelId, ImageGenerationState.$$delegatedProperties[45], str8);
                    return unit;
                }
                kotlin.reflect.KProperty[] kPropertyArr2 = ImageGenerationState.$$delegatedProperties;
                // With no model to restore, the restored id and both warnings are cleared and
                // Viggle is turned off, which also stops branches 1 and 3 from acting.
                AssistantSettingsKt.setPropertyValue(restoredImageParameterModelId, kPropertyArr2[45], null);
                imageGenerationState.setImageInputRestoreWarning(null);
                imageGenerationState.setImageLoraRestoreWarning(null);
                AssistantSettingsKt.setPropertyValue(imageViggleSelected, kPropertyArr2[33], Boolean.FALSE);
                return unit;

            case 3:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended4 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.ResultUtils.throwOnFailure(obj);
                androidx.compose.runtime.MutableState imageViggleSelected2 = imageGenerationState.imageViggleSelected$delegate;
                ChatModelChoice selectedModel2 = imageGenerationState.modelChoice;
                // Runs only once parameters for this model have been restored, so restored values
                // are not overwritten with Viggle defaults too early.
                if (selectedModel2 != null && ee.Intrinsics.areEqual(imageGenerationState.getRestoredImageParameterModelId(), selectedModel2.id)) {
                    List<UiLoraDraft> parseLoraAdapters2 = ReferenceUris.parseLoraAdapters(imageGenerationState.getImageLoraDraftJson());
                    // A single Viggle LoRA at multiplier 1.0 counts as a Viggle selection.
                    boolean zBooleanValue = false;
                    // Besides a single draft at multiplier 1.0, the model must be flagged
                    // isQwenImage21Gguf and the draft's installed item flagged
                    // isQwenImage21ViggleV021.
                    if (selectedModel2.isQwenImage21Gguf && parseLoraAdapters2.size() == 1 && ee.Intrinsics.areEqualDouble(ah.NumberParser.parseDoubleOrNull(((UiLoraDraft) app.task.CollectionUtils.first(parseLoraAdapters2)).multiplierText), 1.0d)) {
                        List imageLoras = imageGenerationState.coordinator.imageLoras;
                        if (imageLoras == null || !imageLoras.isEmpty()) {
                            Iterator it5 = imageLoras.iterator();
                            while (it5.hasNext()) {
                                ImageLoraUiItem imageLoraUiItem = (ImageLoraUiItem) it5.next();
                                if (imageLoraUiItem.id.equals(((UiLoraDraft) app.task.CollectionUtils.first(parseLoraAdapters2)).id) && imageLoraUiItem.isQwenImage21ViggleV021) {
                                    zBooleanValue = true;
                                    break;
                                }
                            }
                        }
                    }
                    kotlin.reflect.KProperty[] kPropertyArr3 = ImageGenerationState.$$delegatedProperties;
                    // Updates only when detection differs from the stored flag, or when Viggle is
                    // off but an auto flag is still set and needs undoing.
                    if (zBooleanValue != ((Boolean) AssistantSettingsKt.getPropertyValue(imageViggleSelected2, kPropertyArr3[33])).booleanValue() || (!zBooleanValue && (imageGenerationState.getImageViggleAutoSteps() || imageGenerationState.getImageViggleAutoCfg()))) {
                        String stepsText = imageGenerationState.getImageStepsText();
                        String cfgScaleText = imageGenerationState.getImageCfgScaleText();
                        boolean imageViggleAutoSteps2 = imageGenerationState.getImageViggleAutoSteps();
                        boolean imageViggleAutoCfg2 = imageGenerationState.getImageViggleAutoCfg();
                        boolean imageStepsEditedByUser2 = imageGenerationState.getImageStepsEditedByUser();
                        boolean imageCfgEditedByUser2 = imageGenerationState.getImageCfgEditedByUser();
                        ee.Intrinsics.checkNotNullParameter("stepsText", stepsText);
                        ee.Intrinsics.checkNotNullParameter("cfgScaleText", cfgScaleText);
                        int i22 = selectedModel2.imageDefaultSteps;
                        double d = selectedModel2.imageDefaultCfgScale;
                        // Uses the same trailing-zero and trailing-dot trimming as branch 2, so a
                        // reverted CFG matches the text branch 2 would produce.
                        String defaultCfgScaleText = ah.StringUtils.trimTrailingChar(ah.StringUtils.trimTrailingChar(String.valueOf(d), '0'), '.');
                        ImageViggleUiControls imageViggleUiControlsApplyViggleDefaults;
                        if (!zBooleanValue) {
                            // Restore model defaults that were set automatically for Viggle.
                            if (imageViggleAutoSteps2) {
                                stepsText = String.valueOf(i22);
                            }
                            if (imageViggleAutoCfg2) {
                                cfgScaleText = defaultCfgScaleText;
                            }
                            imageViggleUiControlsApplyViggleDefaults = new ImageViggleUiControls(stepsText, cfgScaleText, false, false, imageStepsEditedByUser2, imageCfgEditedByUser2);
                        } else {
                            Integer parsedSteps;
                            // Steps count as at default only if the user has not edited them and
                            // they parse to the model default; for example, with a default of 30,
                            // "30" becomes "6" and "25" stays.
                            boolean stepsAtDefault = !imageStepsEditedByUser2 && (parsedSteps = ah.IntegerParser.parseIntOrNull(stepsText)) != null && parsedSteps.intValue() == i22;
                            boolean cfgAtDefault = !imageCfgEditedByUser2 && ee.Intrinsics.areEqualDouble(ah.NumberParser.parseDoubleOrNull(cfgScaleText), d);
                            // An auto flag stays set if it was already set, so leaving Viggle
                            // later can still revert a value that an earlier switch set
                            // automatically.
                            imageViggleUiControlsApplyViggleDefaults = new ImageViggleUiControls(stepsAtDefault ? "6" : stepsText, cfgAtDefault ? "1" : cfgScaleText, imageViggleAutoSteps2 || stepsAtDefault, imageViggleAutoCfg2 || cfgAtDefault, imageStepsEditedByUser2, imageCfgEditedByUser2);
                        }
                        imageGenerationState.setImageStepsText(imageViggleUiControlsApplyViggleDefaults.stepsText);
                        imageGenerationState.setImageCfgScaleText(imageViggleUiControlsApplyViggleDefaults.cfgScaleText);
                        AssistantSettingsKt.setPropertyValue(imageGenerationState.imageViggleAutoSteps$delegate, ImageGenerationState.$$delegatedProperties[29], imageViggleUiControlsApplyViggleDefaults.autoSteps);
                        AssistantSettingsKt.setPropertyValue(imageGenerationState.imageViggleAutoCfg$delegate, ImageGenerationState.$$delegatedProperties[30], imageViggleUiControlsApplyViggleDefaults.autoCfg);
                        // Storing the detected flag means the same selection does not trigger this
                        // update again on the next run.
                        AssistantSettingsKt.setPropertyValue(imageViggleSelected2, ImageGenerationState.$$delegatedProperties[33], zBooleanValue);
                    }
                }
                return unit;

            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended5 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.ResultUtils.throwOnFailure(obj);
                // Decides below whether installed LoRA drafts are kept; when it is false, all
                // drafts are cleared without a warning.
                boolean z4 = imageGenerationState.isOfflineTranslationDownloading;
                GenerationMode currentMode = imageGenerationState.generationMode;
                // selectedLoras is used as the set of allowed modes. If the current mode is not in
                // it, the first allowed entry, or TEXT_TO_IMAGE if none, is chosen and all three
                // input image URIs are cleared.
                if (!imageGenerationState.selectedLoras.contains(currentMode)) {
                    vd.EnumEntries enumEntries2 = GenerationMode.entries;
                    ee.EnumIterator enumIterator2 = pointer.icon.StringBuilderUtils.iterateEnum(enumEntries2, enumEntries2);
                    Object firstAvailable;
                    do {
                        if (!enumIterator2.hasNext()) {
                            firstAvailable = null;
                            break;
                        }
                        firstAvailable = enumIterator2.next();
                    } while (!imageGenerationState.selectedLoras.contains((GenerationMode) firstAvailable));
                    GenerationMode generationMode2 = (GenerationMode) firstAvailable;
                    String name2 = generationMode2 != null ? generationMode2.name() : null;
                    if (name2 == null) {
                        name2 = "TEXT_TO_IMAGE";
                    }
                    imageGenerationState.setImageTaskModeName(name2);
                    imageGenerationState.setImageInputUri(null);
                    imageGenerationState.setImageMaskUri(null);
                    imageGenerationState.setImageControlUri(null);
                }
                // Each flag that is not set resets its related parameter to the off or empty
                // value.
                if (!imageGenerationState.isModelImportRunning) {
                    imageGenerationState.setImageNegativePrompt("");
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageDisableModelNegativePrompt$delegate, ImageGenerationState.$$delegatedProperties[14], Boolean.FALSE);
                }
                if (!imageGenerationState.isUpscaleRunning) {
                    imageGenerationState.setImageClipSkipText("");
                }
                if (!imageGenerationState.isPendingRecreate) {
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageVaeTilingEnabled$delegate, ImageGenerationState.$$delegatedProperties[16], Boolean.FALSE);
                }
                // Ultra fix stays on only when isBackupRunning is set and the mode is IMG2IMG;
                // otherwise it is turned off.
                if ((!imageGenerationState.isBackupRunning || currentMode != GenerationMode.IMG2IMG) && imageGenerationState.getImageUltraFixEnabled()) {
                    // The active size is saved as the ultra fix target before the normal size
                    // overwrites it, so turning ultra fix back on can restore it.
                    imageGenerationState.setImageUltraFixTargetWidthText(imageGenerationState.getImageWidthText());
                    imageGenerationState.setImageUltraFixTargetHeightText(imageGenerationState.getImageHeightText());
                    imageGenerationState.setImageWidthText(imageGenerationState.getImageNormalWidthText());
                    imageGenerationState.setImageHeightText(imageGenerationState.getImageNormalHeightText());
                    imageGenerationState.setImageUltraFixEnabled(false);
                }
                if (!imageGenerationState.isPromptInProgress) {
                    AssistantSettingsKt.setPropertyValue(imageGenerationState.imageLivePreviewEnabled$delegate, ImageGenerationState.$$delegatedProperties[17], Boolean.FALSE);
                }
                // The current sampler is checked again, with modelId and upscalers as the other
                // two arguments to chooseSampler.
                imageGenerationState.setImageSampler(AssistantEditor.chooseSampler(imageGenerationState.getImageSampler(), imageGenerationState.modelId, imageGenerationState.upscalers));
                ChatModelChoice chatModelChoice = imageGenerationState.modelChoice;
                if (chatModelChoice != null) {
                    // Steps are reformatted against the model's step range only for a model that
                    // is not cloud; a cloud model keeps its text unchanged.
                    if (!chatModelChoice.cloud) {
                        selectedChat = chatModelChoice;
                    }
                    if (selectedChat != null) {
                        imageGenerationState.setImageStepsText(CanvasZoomUtils.formatSteps(selectedChat.imageDefaultSteps, selectedChat.imageMinSteps, imageGenerationState.getImageStepsText(), selectedChat.imageMaxSteps));
                    }
                }
                // Brings a stored interval back into 1..10, the same range used on restore.
                AssistantSettingsKt.setPropertyValue(imageGenerationState.imageLivePreviewInterval$delegate, ImageGenerationState.$$delegatedProperties[18], ge.MathUtils.clamp(imageGenerationState.getImageLivePreviewInterval(), 1, 10));
                List list7 = imageGenerationState.coordinator.imageLoras;
                LinkedHashSet linkedHashSet3 = new LinkedHashSet();
                Iterator it6 = list7.iterator();
                while (it6.hasNext()) {
                    linkedHashSet3.add(((ImageLoraUiItem) it6.next()).id);
                }
                List<UiLoraDraft> parseLoraAdapters3 = ReferenceUris.parseLoraAdapters(imageGenerationState.getImageLoraDraftJson());
                // When the flag is set, only drafts whose LoRA is still installed survive;
                // otherwise empty stays empty and every draft is dropped.
                if (z4) {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj11 : parseLoraAdapters3) {
                        if (linkedHashSet3.contains(((UiLoraDraft) obj11).id)) {
                            arrayList5.add(obj11);
                        }
                    }
                    empty = arrayList5;
                }
                // Rewrites the drafts only when the list changed. The warning is set only in the
                // keep-installed case, so it means a draft was dropped because its LoRA is gone.
                if (!empty.equals(parseLoraAdapters3)) {
                    imageGenerationState.setImageLoraDraftJson(ReferenceUris.serializeLoraAdapters(empty));
                    if (z4 && !parseLoraAdapters3.isEmpty()) {
                        imageGenerationState.setImageLoraRestoreWarning("\u6240\u9009 LoRA \u5df2\u5220\u9664\uff0c\u8bf7\u91cd\u65b0\u5bfc\u5165\u540e\u9009\u62e9\u3002");
                    }
                }
                // Clamps the stored batch count to 1..batchCountLimit; for example, 6 with a limit
                // of 4 becomes 4.
                AssistantSettingsKt.setPropertyValue(imageGenerationState.imageBatchCount$delegate, ImageGenerationState.$$delegatedProperties[20], ge.MathUtils.clamp(imageGenerationState.getImageBatchCount(), 1, imageGenerationState.batchCountLimit));
                return unit;
        }
    }

}
