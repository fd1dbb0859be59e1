/*
 * Composable content of the main scaffold, called with the scaffold's inner padding, which lays
 * out a top-start Box over the padded area holding the chat screen, one tab pane per LoadState tab
 * and a browser task overlay. Before composing children it derives cached values from the
 * MainUiState snapshot through remember slots: image-tool availability, per-session list
 * presentations (assistant-based label with an ordinal suffix plus a short preview) and bound
 * references into the view model. The MutableState holders given to the constructor are shared
 * between the chat actions, the tab panes and their contents, so a change made in one place shows
 * up in the others on the next pass. Remembered slots are matched by position, so the order of
 * rememberedValue calls inside invoke must stay the same on every pass.
 */
package com.ralbetro.mca;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.StateAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import adapters.BoundFunctionReference1;
import app.importer.StateSetter;
import chat.BrowserSessionState;
import chat.BrowserTaskItem;
import chat.ChatAppearance;
import app.chat3.ChatBackground;
import chat.ChatScreens;
import app.chat3.ChatUiState;
import conversation.BackgroundMapper;
import app.inference.ChatMessage2;
import helpers.BoundFunctionReference0;
import app.bridge2.SortKeyComparator;
import iteration.IteratorAdapter;
import collections.RandomAccessFileIterable;
import picker.PickerLauncher;
import picker.PickerState;
import app.chat.ContentSlot;
import slots.ContentSlotImpl;
import joining.TextConcat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Holds every value and callback the content needs as final fields captured once at construction;
 * invoke reads them on each composition pass, so changing any of them needs a new instance.
 */
public final class MainScaffoldContent implements Function3 {
    /**
     * Snapshot read on each pass; tab selection, chat sessions, assistants, model choices, theme
     * flags and browser tasks all come from it.
     */
    public final MainUiState session;
    public final Locale locale;
    /**
     * Handed unchanged to ChatUiStateMapper.toChatUiState together with the locale.
     */
    public final Map models;
    public final MainViewModel viewModel;
    /**
     * Always mapped to a background, unlike the secondary and tertiary icons, which are mapped
     * only when non-null.
     */
    public final Attachment2 primaryIcon;
    public final Attachment2 secondaryIcon;
    public final Attachment2 tertiaryIcon;
    /**
     * Only whether this is null is used, as the hasPendingItem flag of the appearance.
     */
    public final ChatSessionRecord pendingItem;
    /**
     * This callback and the ones after it up to onChatAction are forwarded to rememberChatActions;
     * onSettingsClick also reaches the models tab content.
     */
    public final Function1 onNavigate;
    public final Function0 onRetry;
    public final Function1 onDismiss;
    public final Function0 onSettingsClick;
    public final Function1 onCloseDrawer;
    public final MutableState showSidebar;
    public final Function1 onChatAction;
    /**
     * Shared open flag: read for the appearance's workspaceOpen, wrapped by the workspace setter
     * and by the primary action of every tab pane.
     */
    public final MutableState isWorkspaceOpen;
    public final MutableState isSidebarOpen;
    public final MutableState drawerState;
    /**
     * One theme slot shared by all eight tab panes.
     */
    public final ContentSlot tabTheme;
    public final MutableState title;
    /**
     * Read with getValue during composition for ChatUiState; the same State object is also passed
     * to the models tab content.
     */
    public final State taskStatuses;
    /**
     * The agent, workspace and preset lists go only to the AGENT tab content.
     */
    public final List agentList;
    public final List workspaceList;
    public final List presetList;
    /**
     * Picker state, context and launcher are used only by the VIDEO_WORKSPACE tab content.
     */
    public final PickerState filePicker;
    public final Context appContext;
    public final PickerLauncher launcher;
    public final Function1 onModelSelected;
    public final Function0 onSettingsAction;
    public final Function0 onPresetAction;
    public final Function0 onApiAction;
    public final Function0 onExport;

    /**
     * Stores each argument as given; tabTheme arrives as ContentSlotImpl and taskStatuses as
     * MutableState but both are kept behind their narrower field types.
     */
    public MainScaffoldContent(MainUiState session, Locale locale, Map models, MainViewModel viewModel, Attachment2 primaryIcon, Attachment2 secondaryIcon, Attachment2 tertiaryIcon, ChatSessionRecord pendingItem, Function1 onNavigate, Function0 onRetry, Function1 onDismiss, Function0 onSettingsClick, Function1 onCloseDrawer, MutableState showSidebar, Function1 onChatAction, MutableState isWorkspaceOpen, MutableState isSidebarOpen, MutableState drawerState, ContentSlotImpl tabTheme, MutableState title, MutableState taskStatuses, List agentList, List workspaceList, List presetList, PickerState filePicker, Context appContext, PickerLauncher launcher, Function1 onModelSelected, Function0 onSettingsAction, Function0 onPresetAction, Function0 onApiAction, Function0 onExport) {
        this.session = session;
        this.locale = locale;
        this.models = models;
        this.viewModel = viewModel;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.pendingItem = pendingItem;
        this.onNavigate = onNavigate;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onSettingsClick = onSettingsClick;
        this.onCloseDrawer = onCloseDrawer;
        this.showSidebar = showSidebar;
        this.onChatAction = onChatAction;
        this.isWorkspaceOpen = isWorkspaceOpen;
        this.isSidebarOpen = isSidebarOpen;
        this.drawerState = drawerState;
        this.tabTheme = tabTheme;
        this.title = title;
        this.taskStatuses = taskStatuses;
        this.agentList = agentList;
        this.workspaceList = workspaceList;
        this.presetList = presetList;
        this.filePicker = filePicker;
        this.appContext = appContext;
        this.launcher = launcher;
        this.onModelSelected = onModelSelected;
        this.onSettingsAction = onSettingsAction;
        this.onPresetAction = onPresetAction;
        this.onApiAction = onApiAction;
        this.onExport = onExport;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        // Scaffold content receives the padding, the composer and the caller's change bits, boxed
        // through the Function3 signature.
        PaddingValues padding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits masked by 6 carry the caller's knowledge of whether padding changed; when both are
        // zero the composer is asked, recording 4 for changed and 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(padding) ? 4 : 2;
        }
        // Mask 0x13 keeps the unchanged bit 2, the bit worth 16 and force bit 1; only the exact
        // value 18 (2 plus 16, force clear) allows a skip, e.g. changed = 4 gives 4 != 18 so the
        // body must run.
        boolean shouldRender = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute combines the force bit with shouldRender; when it returns false the whole
        // subtree is skipped in the else branch.
        if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
            // Box filling the padded content area that hosts the chat screen and the tab panes
            Modifier boxModifier = PaddingKt.padding(Modifier.Companion, padding).then(SizeKt.FillWholeMaxSize);
            // Top-start alignment with non-propagating min constraints, so each child is placed at
            // the top-left of the padded area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the Box node group that end(true) closes at the end of this branch; a
            // ComposeUiNode is created only while inserting, otherwise the existing node is
            // reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are pushed to the node;
            // init runs its block only when the node is first created.
            Updater.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Updater.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = compositeKeyHash;
            Updater.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Updater.init(composer, ComposeUiNode.Companion.getInitNode());
            Updater.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Fields are copied to locals; the session fields read here feed the two cached
            // computations that follow.
            MainUiState session = this.session;
            String activeChatSessionId = session.activeChatSessionId;
            Iterable assistants = session.assistants;
            Iterable chatSessions = session.chatSessions;
            LoadState tab = session.tab;
            ChatBackend selectedChatBackend = session.selectedChatBackend;
            String selectedCloudChatModelId = session.selectedCloudChatModelId;
            ImageBackend selectedImageBackend = session.selectedImageBackend;
            String selectedLocalImageModelId = session.selectedLocalImageModelId;
            String selectedCloudImageModelId = session.selectedCloudImageModelId;
            List cloudModels = session.cloudModels;
            List localImageModels = session.localImageModels;
            String statusMessage = session.statusMessage;
            // Availability depends only on these nine inputs; the non-short-circuit | makes every
            // changed call run, and each call also records its argument in the composer, so using
            // || would skip recordings and shift later slots.
            boolean availabilityInputsChanged = composerImpl.changed(activeChatSessionId)
                    | composerImpl.changed(selectedChatBackend.ordinal()) | composerImpl.changed(selectedCloudChatModelId)
                    | composerImpl.changed(selectedImageBackend.ordinal()) | composerImpl.changed(selectedLocalImageModelId)
                    | composerImpl.changed(selectedCloudImageModelId) | composerImpl.changed(cloudModels)
                    | composerImpl.changed(localImageModels) | composerImpl.changed(statusMessage);
            // Slots are read in call order; adding, removing or making conditional any remember
            // above this point shifts every later slot.
            Object availabilityValue = composerImpl.rememberedValue();
            MainViewModel viewModel = this.viewModel;
            Object empty = Composer.Companion.getEmpty();
            // Recomputed when an input changed or on the first pass, when the slot holds the Empty
            // marker; otherwise the cached ChatImageToolPermissionUiState is reused without
            // calling checkAvailability.
            if (availabilityInputsChanged || availabilityValue == empty) {
                availabilityValue = ((ImageToolGate) viewModel.services.chatAvailability).checkAvailability();
                composerImpl.updateRememberedValue(availabilityValue);
            }
            ChatImageToolPermissionUiState availability = (ChatImageToolPermissionUiState) availabilityValue;
            // Presentations depend only on the session and assistant lists, compared with equals.
            boolean sessionsChanged = composerImpl.changed(chatSessions) | composerImpl.changed(assistants);
            Object presentationsValue = composerImpl.rememberedValue();
            ChatBackground noBackground = null;
            if (sessionsChanged || presentationsValue == empty) {
                // Map sized for the element count with a floor of 16, so an empty list still gets
                // 16; collectionSizeOrDefault falls back to 10 when the Iterable is not a
                // Collection.
                int assistantCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(assistants, 10));
                int assistantMapSize = assistantCapacity < 16 ? 16 : assistantCapacity;
                LinkedHashMap assistantsById = new LinkedHashMap<>(assistantMapSize);
                for (Object assistant : assistants) {
                    // A duplicate assistant id replaces the earlier value but keeps the first
                    // insertion position in the LinkedHashMap.
                    assistantsById.put(((AssistantDefaults) assistant).id, assistant);
                }
                int sessionCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chatSessions, 10));
                int sessionMapSize = sessionCapacity < 16 ? 16 : sessionCapacity;
                LinkedHashMap assistantIdBySession = new LinkedHashMap<>(sessionMapSize);
                // A session links to an assistant only when it has an assistantId, its history is
                // not mixed and its snapshot names the same id; e.g. assistantId "a" with snapshot
                // id "b", or no snapshot, maps to null. Every session gets an entry keyed by its
                // id, null included.
                for (ChatSessionRecord record : (Iterable<ChatSessionRecord>) chatSessions) {
                    String assistantId = record.assistantId;
                    if (assistantId != null && !record.mixedAssistantHistory) {
                        AssistantConversationSnapshot snapshot = record.assistantSnapshot;
                        if (!Intrinsics.areEqual(snapshot != null ? snapshot.assistantId : null, assistantId)) {
                            assistantId = null;
                        }
                    } else {
                        assistantId = null;
                    }
                    assistantIdBySession.put(record.id, assistantId);
                }
                // Distinct non-null linked ids, in the order their first session appears; unlinked
                // sessions take no part in numbering.
                Iterable linkedAssistantIds = CollectionsKt.distinct(CollectionsKt.filterNotNull((Iterable) assistantIdBySession.values()));
                ArrayList ordinals = new ArrayList<>();
                for (String linkedAssistantId : (Iterable<String>) linkedAssistantIds) {
                    ArrayList sameAssistantSessions = new ArrayList<>();
                    // Collects every session whose linked id equals the current assistant id, in
                    // list order.
                    for (Object candidate : chatSessions) {
                        if (Intrinsics.areEqual(assistantIdBySession.get(((ChatSessionRecord) candidate).id), linkedAssistantId)) {
                            sameAssistantSessions.add(candidate);
                        }
                    }
                    SessionSortKey sortKey = new SessionSortKey(1);
                    // Sessions of one assistant are ordered by SortKeyComparator over
                    // SessionSortKey(1) and then numbered from 1 in that order; e.g. three
                    // sessions get ordinals 1, 2 and 3.
                    Iterable sortedSessions = CollectionsKt.sortedWith(sameAssistantSessions, new SortKeyComparator(sortKey, 3));
                    int sortedCount = CollectionsKt.collectionSizeOrDefault(sortedSessions, 10);
                    ArrayList numbered = new ArrayList<>(sortedCount);
                    int index = 0;
                    for (Object sorted : sortedSessions) {
                        int ordinal = index + 1;
                        // index starts at 0 and turns negative only after int overflow, which
                        // throwIndexOverflow reports; throw null is never reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String sortedId = ((ChatSessionRecord) sorted).id;
                        Integer boxedOrdinal = ordinal;
                        numbered.add(new Pair(sortedId, boxedOrdinal));
                        index = ordinal;
                    }
                    CollectionsKt.addAll(ordinals, numbered);
                }
                // Flattens all groups into one map from session id to its ordinal within its
                // assistant.
                Map ordinalBySession = MapsKt.toMap(ordinals);
                int presentationCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(chatSessions, 10));
                int presentationMapSize = presentationCapacity >= 16 ? presentationCapacity : 16;
                Map presentations = new LinkedHashMap<>(presentationMapSize);
                for (ChatSessionRecord record : (Iterable<ChatSessionRecord>) chatSessions) {
                    String sessionId = record.id;
                    String sessionTitle = record.title;
                    // Null means the session is shown under its own title with no suffix.
                    String linkedAssistantId = (String) assistantIdBySession.get(sessionId);
                    String preview = "";
                    String label;
                    if (linkedAssistantId == null) {
                        label = sessionTitle;
                    } else {
                        AssistantDefaults assistant = (AssistantDefaults) assistantsById.get(linkedAssistantId);
                        String assistantName;
                        // Name falls back in order: the assistant's displayName from the current
                        // list, then the snapshot's name, then the session title; a null
                        // displayName counts as missing.
                        if (assistant == null || (assistantName = assistant.displayName) == null) {
                            AssistantConversationSnapshot snapshot = record.assistantSnapshot;
                            if (snapshot != null) {
                                assistantName = snapshot.name;
                            } else {
                                assistantName = sessionTitle;
                            }
                        }
                        // Every linked id came from assistantIdBySession, so a linked session has
                        // an ordinal; the fallback of 1 yields no suffix.
                        Integer storedOrdinal = (Integer) ordinalBySession.get(sessionId);
                        int ordinal;
                        if (storedOrdinal != null) {
                            ordinal = storedOrdinal;
                        } else {
                            ordinal = 1;
                        }
                        // Roman-numeral suffix tells apart sessions that share an assistant
                        String suffix;
                        // The first session of an assistant carries no suffix, so only the second
                        // and later ones are marked.
                        if (ordinal <= 1) {
                            suffix = "";
                        } else {
                            // The list is indexed by the ordinal itself with entry 0 unused,
                            // covering ordinals 2 to 12; getOrNull returns null from 13 upward,
                            // which sends those ordinals to the greedy builder.
                            suffix = CollectionsKt.getOrNull(CollectionsKt.listOf(new String[]{"", "\u2160", "\u2161", "\u2162", "\u2163",
                                    "\u2164", "\u2165", "\u2166", "\u2167", "\u2168", "\u2169", "\u216a", "\u216b"}),
                                    ordinal);
                            if (suffix == null) {
                                StringBuilder builder = new StringBuilder();
                                // Value and text pairs from 100 down to 1, including pairs for 90,
                                // 40, 9 and 4, so subtractive forms come out of a plain greedy
                                // pass.
                                Pair[] numerals = new Pair[11];
                                numerals[0] = new Pair(100, "\u216d");
                                numerals[1] = new Pair(90, "\u2169\u216d");
                                numerals[2] = new Pair(50, "\u216c");
                                numerals[3] = new Pair(40, "\u2169\u216c");
                                numerals[4] = new Pair(10, "\u2169");
                                numerals[5] = new Pair(9, "\u2168");
                                numerals[6] = new Pair(5, "\u2164");
                                numerals[7] = new Pair(4, "\u2163");
                                numerals[8] = new Pair(3, "\u2162");
                                numerals[9] = new Pair(2, "\u2161");
                                numerals[10] = new Pair(1, "\u2160");
                                for (Pair numeral : CollectionsKt.listOf(numerals)) {
                                    int numeralValue = ((Number) numeral.getFirst()).intValue();
                                    String numeralText = (String) numeral.getSecond();
                                    // Greedy: while the remaining ordinal covers a value, its text
                                    // is appended and the value subtracted; e.g. 14 takes 10
                                    // (leaving 4) then 4, and 27 takes 10, 10, 5, 1, 1.
                                    for (; ordinal >= numeralValue; ordinal -= numeralValue) {
                                        builder.append(numeralText);
                                    }
                                }
                                suffix = builder.toString();
                            }
                        }
                        // Label is the resolved assistant name followed by the suffix, which is
                        // empty for ordinal 1.
                        label = TextConcat.concat(assistantName, suffix);
                    }
                    // Last message whose content is not blank
                    Iterator messageIterator = new RandomAccessFileIterable(record.messages).iterator();
                    Object lastMessage;
                    // Steps backward through the delegate ListIterator with previous(), stopping
                    // at the first message whose content is not blank; when no message remains
                    // lastMessage is set to null.
                    do {
                        ListIterator delegate = ((IteratorAdapter) messageIterator).delegate;
                        if (!delegate.hasPrevious()) {
                            lastMessage = null;
                            break;
                        }
                        lastMessage = delegate.previous();
                    } while (StringsKt.isBlank(((ChatMessage2) lastMessage).content));
                    ChatMessage2 lastVisible = (ChatMessage2) lastMessage;
                    String lastContent;
                    if (lastVisible != null) {
                        lastContent = lastVisible.content;
                    } else {
                        lastContent = null;
                    }
                    // With no non-blank message the preview falls back to the session title,
                    // except that a title equal to the literal below counts as absent and leaves
                    // the preview empty.
                    if (lastContent == null) {
                        if (Intrinsics.areEqual(sessionTitle, "\u65b0\u5bf9\u8bdd")) {
                            sessionTitle = null;
                        }
                        if (sessionTitle != null) {
                            preview = sessionTitle;
                        }
                    } else {
                        preview = lastContent;
                    }
                    // Every run of whitespace, newlines included, becomes one space, then the ends
                    // are trimmed and at most 60 characters kept; e.g. "  Hello\n\n  world  "
                    // becomes "Hello world".
                    Pattern pattern = Pattern.compile("\\s+");
                    String collapsed = pattern.matcher(preview).replaceAll(" ");
                    String shortPreview = StringsKt.take(StringsKt.trim((CharSequence) collapsed).toString(), 60);
                    // Every session gets an entry, linked or not, holding its linked assistant id,
                    // label and preview.
                    presentations.put(sessionId, new AssistantSessionPresentation(linkedAssistantId, label, shortPreview));
                }
                // Writes the new map into the slot read by the rememberedValue call above, so
                // later passes with equal lists reuse it.
                composerImpl.updateRememberedValue(presentations);
                presentationsValue = presentations;
            }
            Map sessionPresentations = (Map) presentationsValue;
            State taskStatuses = this.taskStatuses;
            // Reading the State value during composition makes a change to the statuses trigger a
            // new pass.
            Map taskStatusValues = (Map) taskStatuses.getValue();
            // Bound reference to generationParamsForChatModel on this view model, remembered per
            // instance; changedInstance compares by identity, so the same Function1 object is
            // passed on until a different view model arrives.
            boolean paramsRefChanged = composerImpl.changedInstance(viewModel);
            Object paramsRefValue = composerImpl.rememberedValue();
            if (paramsRefChanged || paramsRefValue == empty) {
                BoundFunctionReference1 paramsReference = new BoundFunctionReference1(1, viewModel, ChatGenerationParams.class, "generationParamsForChatModel",
                        "generationParamsForChatModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)Lcom/ralbetro/core/engine/GenerationParams;",
                        1, 0, 16);
                composerImpl.updateRememberedValue(paramsReference);
                paramsRefValue = paramsReference;
            }
            Function1 paramsForModel = (Function1) paramsRefValue;
            // Same caching for the currentModelGenerationPreset reference, in its own slot right
            // after the params reference.
            boolean presetRefChanged = composerImpl.changedInstance(viewModel);
            Object presetRefValue = composerImpl.rememberedValue();
            if (presetRefChanged || presetRefValue == empty) {
                BoundFunctionReference0 presetReference = new BoundFunctionReference0(0, viewModel, ModelPresets.class, "currentModelGenerationPreset",
                        "currentModelGenerationPreset(Lcom/ralbetro/mca/MainViewModel;)Lcom/ralbetro/core/engine/GenerationParams;",
                        1, 0, 26);
                composerImpl.updateRememberedValue(presetReference);
                presetRefValue = presetReference;
            }
            Function0 currentPreset = (Function0) presetRefValue;
            // Combines the session, the cached presentations, locale, models, availability, task
            // statuses and the two view-model references into the chat screen's state.
            ChatUiState chatUiState = ChatUiStateMapper.toChatUiState(session, sessionPresentations, this.locale, models, availability, taskStatusValues, paramsForModel, currentPreset);
            ChatBackground primaryBackground = BackgroundMapper.toBackground(primaryIcon);
            ChatBackground sessionBackground = BackgroundMapper.toBackground(session.chatBackground);
            Attachment2 secondaryIcon = this.secondaryIcon;
            // Optional icons are mapped only when present; a missing icon leaves a null
            // background.
            ChatBackground secondaryBackground = secondaryIcon != null ? BackgroundMapper.toBackground(secondaryIcon) : null;
            Attachment2 tertiaryIcon = this.tertiaryIcon;
            ChatBackground tertiaryBackground = tertiaryIcon != null ? BackgroundMapper.toBackground(tertiaryIcon) : noBackground;
            boolean hasPendingItem = pendingItem != null;
            boolean compactMode = session.compactMode;
            Iterable browserTasks = session.browserTasks;
            // Each browser task record is copied field by field into a BrowserTaskItem in list
            // order, with updatedAt passed first.
            int browserTaskCount = CollectionsKt.collectionSizeOrDefault(browserTasks, 10);
            ArrayList taskItems = new ArrayList<>(browserTaskCount);
            for (BrowserTaskRecord task : (Iterable<BrowserTaskRecord>) browserTasks) {
                String taskId = task.id;
                String taskTitle = task.title;
                String taskUrl = task.url;
                String taskStatus = task.status;
                String taskMessage = task.message;
                long updatedAt = task.updatedAt;
                taskItems.add(new BrowserTaskItem(updatedAt, taskId, taskTitle, taskUrl, taskStatus, taskMessage));
            }
            String accentColor = session.accentColor;
            boolean useDynamicColor = session.useDynamicColor;
            boolean darkTheme = session.darkTheme;
            boolean highContrast = session.highContrast;
            Float fontScale = session.fontScale;
            MutableState isWorkspaceOpen = this.isWorkspaceOpen;
            // Workspace flag for the appearance is derived through MainTabHost.isEnabled from the
            // shared holder.
            boolean workspaceOpen = MainTabHost.isEnabled(isWorkspaceOpen);
            ChatAppearance appearance = new ChatAppearance(accentColor, useDynamicColor, darkTheme, highContrast, fontScale, taskItems, workspaceOpen,
                    primaryBackground, sessionBackground, secondaryBackground, tertiaryBackground, hasPendingItem, compactMode);
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            MutableState showSidebar = this.showSidebar;
            // Each state holder gets its own remembered callback keyed on that holder, so the
            // callback object stays the same across passes until a different holder is passed.
            boolean showSidebarChanged = composerImpl.changed(showSidebar);
            Object sidebarActionValue = composerImpl.rememberedValue();
            if (showSidebarChanged || sidebarActionValue == empty) {
                sidebarActionValue = new StateAction(3, showSidebar);
                composerImpl.updateRememberedValue(sidebarActionValue);
            }
            Function0 sidebarAction = (Function0) sidebarActionValue;
            boolean workspaceSetterChanged = composerImpl.changed(isWorkspaceOpen);
            Object workspaceSetterValue = composerImpl.rememberedValue();
            if (workspaceSetterChanged || workspaceSetterValue == empty) {
                workspaceSetterValue = new StateSetter(6, (androidx.compose.runtime.e1_2) isWorkspaceOpen);
                composerImpl.updateRememberedValue(workspaceSetterValue);
            }
            Function1 workspaceSetter = (Function1) workspaceSetterValue;
            MutableState isSidebarOpen = this.isSidebarOpen;
            boolean sidebarSetterChanged = composerImpl.changed(isSidebarOpen);
            Object sidebarSetterValue = composerImpl.rememberedValue();
            if (sidebarSetterChanged || sidebarSetterValue == empty) {
                sidebarSetterValue = new StateSetter(7, (androidx.compose.runtime.e1_2) isSidebarOpen);
                composerImpl.updateRememberedValue(sidebarSetterValue);
            }
            Function1 sidebarSetter = (Function1) sidebarSetterValue;
            MutableState drawerState = this.drawerState;
            boolean drawerSetterChanged = composerImpl.changed(drawerState);
            Object drawerSetterValue = composerImpl.rememberedValue();
            if (drawerSetterChanged || drawerSetterValue == empty) {
                drawerSetterValue = new StateSetter(8, (androidx.compose.runtime.e1_2) drawerState);
                composerImpl.updateRememberedValue(drawerSetterValue);
            }
            Function1 drawerSetter = (Function1) drawerSetterValue;
            Function1 onNavigate = this.onNavigate;
            Function0 onRetry = this.onRetry;
            Function1 onDismiss = this.onDismiss;
            Function0 onSettingsClick = this.onSettingsClick;
            Function1 onCloseDrawer = this.onCloseDrawer;
            Function1 onChatAction = this.onChatAction;
            // The chat screen fills the Box and gets its actions from rememberChatActions, built
            // from the view model, the forwarded callbacks, the sidebar action and the three
            // setters.
            ChatScreens.ChatScreen(chatUiState, appearance, ChatActions.rememberChatActions(viewModel, onNavigate, onRetry, onDismiss, onSettingsClick, onCloseDrawer, sidebarAction, onChatAction, workspaceSetter, sidebarSetter, drawerSetter, composer), fillMaxSize, composer, 3072);
            // Every tab pane is composed on every pass; only the pane whose LoadState equals the
            // session's tab gets selected = true, and as tab is a single value at most one pane is
            // selected.
            boolean agentSelected = tab == LoadState.AGENT;
            boolean agentPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object agentPrimaryValue = composerImpl.rememberedValue();
            if (agentPrimaryChanged || agentPrimaryValue == empty) {
                agentPrimaryValue = new StateAction(11, isWorkspaceOpen);
                composerImpl.updateRememberedValue(agentPrimaryValue);
            }
            Function0 agentPrimaryAction = (Function0) agentPrimaryValue;
            // Secondary actions wrap onChatAction in a ChatActionInvoker, remembered per callback;
            // each pane uses a different tag.
            boolean agentSecondaryChanged = composerImpl.changed(onChatAction);
            Object agentSecondaryValue = composerImpl.rememberedValue();
            if (agentSecondaryChanged || agentSecondaryValue == empty) {
                agentSecondaryValue = new ChatActionInvoker(6, onChatAction);
                composerImpl.updateRememberedValue(agentSecondaryValue);
            }
            Function0 agentSecondaryAction = (Function0) agentSecondaryValue;
            List agentList = this.agentList;
            List workspaceList = this.workspaceList;
            List presetList = this.presetList;
            // Content lambdas use fixed keys, so the same lambda instance is reused across passes
            // while the values it captures are refreshed.
            ComposableLambda agentContent = ComposableLambdaKt.rememberComposableLambda(602335251, new AgentTabContent(session, agentList, workspaceList, presetList, viewModel, 0), composer);
            ContentSlot tabTheme = this.tabTheme;
            // Each pane gets the shared theme, a name and a tag string, a primary action over the
            // workspace holder, the onChatAction invoker and its content; the same pattern repeats
            // for the seven tabs below.
            MainTabHost.TabPane(agentSelected, tabTheme, "AGENT", "tab-agent", agentPrimaryAction, agentSecondaryAction, agentContent, composer, 1575936);
            boolean agentWorkspaceSelected = tab == LoadState.AGENT_WORKSPACE;
            boolean agentWorkspacePrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object agentWorkspacePrimaryValue = composerImpl.rememberedValue();
            if (agentWorkspacePrimaryChanged || agentWorkspacePrimaryValue == empty) {
                agentWorkspacePrimaryValue = new StateAction(12, isWorkspaceOpen);
                composerImpl.updateRememberedValue(agentWorkspacePrimaryValue);
            }
            Function0 agentWorkspacePrimaryAction = (Function0) agentWorkspacePrimaryValue;
            boolean agentWorkspaceSecondaryChanged = composerImpl.changed(onChatAction);
            Object agentWorkspaceSecondaryValue = composerImpl.rememberedValue();
            if (agentWorkspaceSecondaryChanged || agentWorkspaceSecondaryValue == empty) {
                agentWorkspaceSecondaryValue = new ChatActionInvoker(7, onChatAction);
                composerImpl.updateRememberedValue(agentWorkspaceSecondaryValue);
            }
            // AGENT_WORKSPACE and DSH_WORKSPACE both show WorkspaceTabContent, differing only in
            // its trailing int argument.
            MainTabHost.TabPane(agentWorkspaceSelected, tabTheme, "AGENT_WORKSPACE", "tab-agent-workspace", agentWorkspacePrimaryAction, (Function0) agentWorkspaceSecondaryValue,
                    ComposableLambdaKt.rememberComposableLambda(-1258141636, new WorkspaceTabContent(viewModel, 1), composer), composer, 1575936);
            boolean dshWorkspaceSelected = tab == LoadState.DSH_WORKSPACE;
            boolean dshWorkspacePrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object dshWorkspacePrimaryValue = composerImpl.rememberedValue();
            if (dshWorkspacePrimaryChanged || dshWorkspacePrimaryValue == empty) {
                dshWorkspacePrimaryValue = new StateAction(4, isWorkspaceOpen);
                composerImpl.updateRememberedValue(dshWorkspacePrimaryValue);
            }
            Function0 dshWorkspacePrimaryAction = (Function0) dshWorkspacePrimaryValue;
            boolean dshWorkspaceSecondaryChanged = composerImpl.changed(onChatAction);
            Object dshWorkspaceSecondaryValue = composerImpl.rememberedValue();
            if (dshWorkspaceSecondaryChanged || dshWorkspaceSecondaryValue == empty) {
                dshWorkspaceSecondaryValue = new ChatActionInvoker(0, onChatAction);
                composerImpl.updateRememberedValue(dshWorkspaceSecondaryValue);
            }
            MainTabHost.TabPane(dshWorkspaceSelected, tabTheme, "DSH_WORKSPACE", "tab-dsh-workspace", dshWorkspacePrimaryAction, (Function0) dshWorkspaceSecondaryValue,
                    ComposableLambdaKt.rememberComposableLambda(1918645147, new WorkspaceTabContent(viewModel, 0), composer), composer, 1575936);
            boolean dalveBexSelected = tab == LoadState.VIDEO_WORKSPACE;
            boolean dalveBexPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object dalveBexPrimaryValue = composerImpl.rememberedValue();
            if (dalveBexPrimaryChanged || dalveBexPrimaryValue == empty) {
                dalveBexPrimaryValue = new StateAction(5, isWorkspaceOpen);
                composerImpl.updateRememberedValue(dalveBexPrimaryValue);
            }
            Function0 dalveBexPrimaryAction = (Function0) dalveBexPrimaryValue;
            boolean dalveBexSecondaryChanged = composerImpl.changed(onChatAction);
            Object dalveBexSecondaryValue = composerImpl.rememberedValue();
            if (dalveBexSecondaryChanged || dalveBexSecondaryValue == empty) {
                dalveBexSecondaryValue = new ChatActionInvoker(1, onChatAction);
                composerImpl.updateRememberedValue(dalveBexSecondaryValue);
            }
            Function0 dalveBexSecondaryAction = (Function0) dalveBexSecondaryValue;
            PickerState filePicker = this.filePicker;
            Context appContext = this.appContext;
            PickerLauncher launcher = this.launcher;
            // VIDEO_WORKSPACE content receives the file picker state, context and launcher.
            MainTabHost.TabPane(dalveBexSelected, tabTheme, "VIDEO_WORKSPACE", "tab-video-workspace", dalveBexPrimaryAction, dalveBexSecondaryAction,
                    ComposableLambdaKt.rememberComposableLambda(800464634, new DalveBexTabContent(viewModel, filePicker, appContext, launcher, 0), composer), composer, 1575936);
            boolean modelsSelected = tab == LoadState.MODELS;
            boolean modelsPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object modelsPrimaryValue = composerImpl.rememberedValue();
            if (modelsPrimaryChanged || modelsPrimaryValue == empty) {
                modelsPrimaryValue = new StateAction(6, isWorkspaceOpen);
                composerImpl.updateRememberedValue(modelsPrimaryValue);
            }
            Function0 modelsPrimaryAction = (Function0) modelsPrimaryValue;
            boolean modelsSecondaryChanged = composerImpl.changed(onChatAction);
            Object modelsSecondaryValue = composerImpl.rememberedValue();
            if (modelsSecondaryChanged || modelsSecondaryValue == empty) {
                modelsSecondaryValue = new ChatActionInvoker(2, onChatAction);
                composerImpl.updateRememberedValue(modelsSecondaryValue);
            }
            Function0 modelsSecondaryAction = (Function0) modelsSecondaryValue;
            Function1 onModelSelected = this.onModelSelected;
            // Models content receives both sidebar holders, onModelSelected, onSettingsClick and
            // the taskStatuses State itself.
            MainTabHost.TabPane(modelsSelected, tabTheme, "MODELS", "tab-models", modelsPrimaryAction, modelsSecondaryAction,
                    ComposableLambdaKt.rememberComposableLambda(-317715879, new ModelsTabContent(session, viewModel, showSidebar, isSidebarOpen, onModelSelected, onSettingsClick, taskStatuses), composer), composer, 1575936);
            boolean presetsSelected = tab == LoadState.PRESETS;
            boolean presetsPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object presetsPrimaryValue = composerImpl.rememberedValue();
            if (presetsPrimaryChanged || presetsPrimaryValue == empty) {
                presetsPrimaryValue = new StateAction(7, isWorkspaceOpen);
                composerImpl.updateRememberedValue(presetsPrimaryValue);
            }
            Function0 presetsPrimaryAction = (Function0) presetsPrimaryValue;
            boolean presetsSecondaryChanged = composerImpl.changed(onChatAction);
            Object presetsSecondaryValue = composerImpl.rememberedValue();
            if (presetsSecondaryChanged || presetsSecondaryValue == empty) {
                presetsSecondaryValue = new ChatActionInvoker(3, onChatAction);
                composerImpl.updateRememberedValue(presetsSecondaryValue);
            }
            // PRESETS and API both use ConfigTabContent, differing only in its trailing int
            // argument.
            MainTabHost.TabPane(presetsSelected, tabTheme, "PRESETS", "tab-presets", presetsPrimaryAction, (Function0) presetsSecondaryValue, ComposableLambdaKt.rememberComposableLambda(-1435896392, new ConfigTabContent(session, viewModel, 0), composer),
                    composer, 1575936);
            boolean apiSelected = tab == LoadState.API;
            boolean apiPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object apiPrimaryValue = composerImpl.rememberedValue();
            if (apiPrimaryChanged || apiPrimaryValue == empty) {
                apiPrimaryValue = new StateAction(8, isWorkspaceOpen);
                composerImpl.updateRememberedValue(apiPrimaryValue);
            }
            Function0 apiPrimaryAction = (Function0) apiPrimaryValue;
            boolean apiSecondaryChanged = composerImpl.changed(onChatAction);
            Object apiSecondaryValue = composerImpl.rememberedValue();
            if (apiSecondaryChanged || apiSecondaryValue == empty) {
                apiSecondaryValue = new ChatActionInvoker(4, onChatAction);
                composerImpl.updateRememberedValue(apiSecondaryValue);
            }
            MainTabHost.TabPane(apiSelected, tabTheme, "API", "tab-api", apiPrimaryAction, (Function0) apiSecondaryValue, ComposableLambdaKt.rememberComposableLambda(1740890391, new ConfigTabContent(session, viewModel, 1), composer), composer,
                    1575936);
            boolean settingsSelected = tab == LoadState.SETTINGS;
            boolean settingsPrimaryChanged = composerImpl.changed(isWorkspaceOpen);
            Object settingsPrimaryValue = composerImpl.rememberedValue();
            if (settingsPrimaryChanged || settingsPrimaryValue == empty) {
                settingsPrimaryValue = new StateAction(9, isWorkspaceOpen);
                composerImpl.updateRememberedValue(settingsPrimaryValue);
            }
            Function0 settingsPrimaryAction = (Function0) settingsPrimaryValue;
            boolean settingsSecondaryChanged = composerImpl.changed(onChatAction);
            Object settingsSecondaryValue = composerImpl.rememberedValue();
            if (settingsSecondaryChanged || settingsSecondaryValue == empty) {
                settingsSecondaryValue = new ChatActionInvoker(5, onChatAction);
                composerImpl.updateRememberedValue(settingsSecondaryValue);
            }
            Function0 settingsSecondaryAction = (Function0) settingsSecondaryValue;
            Function0 onSettingsAction = this.onSettingsAction;
            Function0 onPresetAction = this.onPresetAction;
            MutableState title = this.title;
            Function0 onApiAction = this.onApiAction;
            Function0 onExport = this.onExport;
            // Settings content gets the title and drawerState holders, so edits there reach the
            // overlay and the drawer setter.
            MainTabHost.TabPane(settingsSelected, tabTheme, "SETTINGS", "tab-settings", settingsPrimaryAction, settingsSecondaryAction,
                    ComposableLambdaKt.rememberComposableLambda(622709878, new SettingsTabContent(session, viewModel, onSettingsAction, onPresetAction, title, onApiAction, onExport, drawerState), composer), composer, 1575936);
            // Reading title here ties this pass to the title state, so a change made from the
            // settings tab updates the overlay text.
            String titleValue = (String) title.getValue();
            boolean titleChanged = composerImpl.changed(title);
            Object titleActionValue = composerImpl.rememberedValue();
            if (titleChanged || titleActionValue == empty) {
                titleActionValue = new StateAction(10, title);
                composerImpl.updateRememberedValue(titleActionValue);
            }
            Function0 titleAction = (Function0) titleActionValue;
            BrowserSessionState browserSession = session.browserSession;
            // onBrowserTaskEvent reference remembered per view-model instance, like the generation
            // references above.
            boolean eventRefChanged = composerImpl.changedInstance(viewModel);
            Object eventRefValue = composerImpl.rememberedValue();
            if (eventRefChanged || eventRefValue == empty) {
                BrowserEventReference eventReference = new BrowserEventReference(1, viewModel, BrowserTaskEvents.class, "onBrowserTaskEvent",
                        "onBrowserTaskEvent(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/feature/chat/BrowserTaskEvent;)V",
                        1, 0, 5);
                composerImpl.updateRememberedValue(eventReference);
                eventRefValue = eventReference;
            }
            // Composed last inside the Box, so the overlay is drawn above the chat screen and the
            // tab panes.
            ChatScreens.BrowserTaskOverlay(0, composer, titleAction, (Function1) eventRefValue, titleValue, browserSession);
            // Closes the node group opened by startReusableNode; it must stay inside this branch
            // so a skipped pass does not close a group it never opened.
            composerImpl.end(true);
        } else {
            // Skip path: the previous Box and all its children are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
