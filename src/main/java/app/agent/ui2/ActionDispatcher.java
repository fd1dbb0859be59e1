/*
 * Packs many small UI callbacks into one ValueSupplier. The kind given at construction picks a
 * branch in get(). That branch casts target and arg to the types it expects, then forwards to
 * settings or workspace actions, MutableState holders, plain callbacks or controllers. Most
 * branches return Unit, but kinds 5 and 7 compute a packed selection-handle position and return it
 * as an OffsetValue, and kind 12 returns a Boolean. Nothing is kept beyond the three final fields,
 * so each get() call acts on whatever target and arg hold at that moment.
 */
package app.agent.ui2;

import app.agent4.AgentSettingsActions;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.ScheduleKind;
import app.agent4.Weekday;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.media3.exoplayer.q0;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.AssistantUiItem;
import app.chat3.ChatHistoryItem;
import app.chat3.ImageModelSourceOption;
import app.chat3.ChatUiState;
import app.chat3.IdleState;
import app.chat3.GenerationMarker;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageGenerationImportSelection;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageGenerationState;
import app.chat3.ImageLoraUiItem;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.ImageWorkspaceLibraryFilters;
import app.chat3.KeyboardVisibilityHelper;
import app.chat3.ParameterImportApplication;
import app.chat3.PresetField;
import app.chat3.PromptSubmitController;
import app.chat3.ReadyState;
import app.chat3.UpscaleFilter;
import app.chat3.UpscalerItem;
import app.task.CollectionUtils;
import app.task.SetOperations;
import continuations.SuspendBlock;
import kotlin.Unit;
import app.ui.compose.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import coroutines.LaunchKt;
import geometry.PackedValue;
import q1.OffsetValue;
import app.work.AgentQueries;
import app.inference.ChatWebSearchTrace;
import app.inference.ReasoningMode;
import math.MathUtils;
import panel.PanelState;
import refs.BoolHolder;
import refs.FloatHolder;
import app.chat.ui.CardKt;
import selection.SelectionContainer;
import selection.TextSelection;
import selection.TextSelectionController;
import strings.StringUtils;
import tasks.CallbackTask;
import textfield.SelectionHandle;
import textfield.TextLayoutSnapshot;
import textfield.TextLayoutState;
import textlayout.AnnotatedText;
import app.settings.OffsetMath;
import textlayout.TextLayoutInfo;
import textlayout.TextLineMap;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/* Runs one of several UI actions, chosen by kind, on the given target and argument. */
public class ActionDispatcher implements ValueSupplier {
    /**
     * Picks the branch in get(). Values 0 to 28 have their own case, and every other value,
     * negative ones included, runs the default ReasoningMode branch.
     */
    public final int kind;
    /**
     * Receiver of the action. Its type depends on kind, and a mismatch only surfaces as a
     * ClassCastException when get() runs.
     */
    public final Object target;
    /**
     * Second input. For several kinds it is a MutableState that the branch reads or writes; for
     * others it is the value handed to target.
     */
    public final Object arg;

    /**
     * Nothing checks that kind matches the types of target and arg, so the caller must pair them;
     * for example, kind 1 needs AgentSettingsActions and a Weekday.
     */
    public ActionDispatcher(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ValueSupplier action = (ValueSupplier) target;
                AgentWorkspaceActions workspaceActions = (AgentWorkspaceActions) arg;
                // The target supplier runs before the workspace stop callback; if it throws,
                // onStop is not reached.
                action.get();
                workspaceActions.onStop.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                AgentSettingsActions settingsActions = (AgentSettingsActions) target;
                Weekday weekday = (Weekday) arg;
                settingsActions.onWorkflowScheduleWeekdayToggle.apply(weekday);
                return Unit.INSTANCE;
            }
            case 2: {
                AgentSettingsActions settingsActions = (AgentSettingsActions) target;
                AgentWorkflowScheduleDraftUi scheduleDraft = (AgentWorkflowScheduleDraftUi) arg;
                // Sends the opposite of the draft's current enabled flag, so a draft with enabled
                // true requests false. The draft object itself is not touched here.
                settingsActions.onWorkflowScheduleEnabledChange.apply(!scheduleDraft.enabled);
                return Unit.INSTANCE;
            }
            case 3: {
                AgentWorkflowScheduleUiState scheduleUiState = (AgentWorkflowScheduleUiState) target;
                AgentSettingsActions settingsActions = (AgentSettingsActions) arg;
                // While the schedule state is busy, the close request is dropped and nothing else
                // happens.
                if (!scheduleUiState.busy) {
                    settingsActions.onCloseWorkflowSchedule.get();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AgentSettingsActions settingsActions = (AgentSettingsActions) target;
                ScheduleKind scheduleKind = (ScheduleKind) arg;
                settingsActions.onWorkflowScheduleKindChange.apply(scheduleKind);
                return Unit.INSTANCE;
            }
            case 5: {
                SelectionContainer container = (SelectionContainer) target;
                // Reads the current packed drag offset from the MutableState; the cast to
                // PackedValue fails if the state holds anything else.
                long dragOffset = ((PackedValue) ((MutableState) arg).getValue()).value;
                // packed (NaN, NaN): unspecified position
                long offset = 9205357640488583168L;
                TextSelection textSelection = container.getSelection();
                // With no selection or no active handle, the unspecified offset above is returned
                // unchanged.
                if (textSelection != null) {
                    SelectionHandle handle = container.getHandle();
                    if (handle != null) {
                        switch (handle) {
                            case START:
                                // The START handle measures from the selection's start and END
                                // from its end, each through CardKt.getOffsetForSide with the same
                                // drag offset.
                                offset = CardKt.getOffsetForSide(container, dragOffset, textSelection.start);
                                break;
                            case END:
                                offset = CardKt.getOffsetForSide(container, dragOffset, textSelection.end);
                                break;
                            case CURSOR:
                                // A cursor handle throws instead of producing an offset, so this
                                // branch must not run while CURSOR is the active handle.
                                throw new IllegalStateException("SelectionContainer does not support cursor");
                            default:
                                throw new q0(false);
                        }
                    }
                }
                return new OffsetValue(offset);
            }
            case 6: {
                CoroutineScope coroutineScope = (CoroutineScope) target;
                SuspendBlock restoreStateBlock = (SuspendBlock) arg;
                // CoroutineStart.UNDISPATCHED makes the wrapped block start in the calling thread
                // and run up to its first suspension before launch returns.
                LaunchKt.launch(coroutineScope, null, CoroutineStart.UNDISPATCHED, new CallbackTask(2, (UnaryFunction) restoreStateBlock, null), 1);
                return Unit.INSTANCE;
            }
            case 7: {
                TextSelectionController controller = (TextSelectionController) target;
                long dragOffset = ((PackedValue) ((MutableState) arg).getValue()).value;
                OffsetValue currentDragOffset = controller.getDragOffset();
                // packed (NaN, NaN): unspecified position
                long offset = 9205357640488583168L;
                // Any missing piece leaves the unspecified offset as the result: no current drag
                // offset, absent or empty text, no handle, no layout state or layout, or null text
                // in the layout state.
                if (currentDragOffset != null) {
                    long dragValue = currentDragOffset.value;
                    AnnotatedText annotatedText = controller.getAnnotatedText();
                    if (annotatedText != null && annotatedText.text.length() != 0) {
                        SelectionHandle selectionHandle = (SelectionHandle) ((androidx.compose.runtime.s2_2) controller.handleState).getValue();
                        if (selectionHandle != null) {
                            int position;
                            switch (selectionHandle) {
                                case START:
                                case CURSOR: {
                                    // Selection ranges are two ints packed into one long. START
                                    // and CURSOR take the high 32 bits, so a range packed from
                                    // start 3 and end 9 yields 3 here.
                                    long range = controller.getSelectionRange().packed;
                                    int i = OffsetMath.DEFAULT;
                                    position = (int) (range >> 32);
                                    break;
                                }
                                case END: {
                                    long range = controller.getSelectionRange().packed;
                                    int i = OffsetMath.DEFAULT;
                                    // END keeps the low 32 bits, which gives 9 for the same range.
                                    position = (int) (range & 4294967295L);
                                    break;
                                }
                                default: {
                                    throw new q0(false);
                                }
                            }
                            TextLayoutState state = controller.layoutState;
                            if (state != null) {
                                TextLayoutSnapshot textLayout = state.getLayout();
                                if (textLayout != null) {
                                    TextLayoutState state2 = controller.layoutState;
                                    if (state2 != null) {
                                        AnnotatedText annotatedText2 = state2.value.text;
                                        if (annotatedText2 != null) {
                                            // The handle position is mapped through
                                            // controller.textLayout and clamped to 0..text length
                                            // before its line is looked up, so 12 in a
                                            // 10-character text becomes 10.
                                            int offsetForPosition = controller.textLayout.getOffsetForPosition(position);
                                            int clamped = MathUtils.clampInt(offsetForPosition, 0, annotatedText2.text.length());
                                            long position2 = textLayout.getPosition(dragValue);
                                            // x is the float stored in the high 32 bits of the
                                            // layout position for the current drag value.
                                            float x = Float.intBitsToFloat((int) (position2 >> 32));
                                            TextLayoutInfo layoutInfo = textLayout.layout;
                                            TextLineMap lineMap = layoutInfo.lines;
                                            int lineForOffset = lineMap.getLineForOffset(clamped);
                                            float lineStart = layoutInfo.getLineStart(lineForOffset);
                                            float lineEnd = layoutInfo.getLineEnd(lineForOffset);
                                            // Min and max are taken because a line's start can lie
                                            // to the right of its end. x is then held inside that
                                            // span, so x 150 on a line spanning 0 to 120 becomes
                                            // 120.
                                            float lowerBound = Math.min(lineStart, lineEnd);
                                            float upperBound = Math.max(lineStart, lineEnd);
                                            float clampedX = MathUtils.clampFloat(x, lowerBound, upperBound);
                                            boolean isUnspecified = PackedValue.sameAs(dragOffset, 0L);
                                            // A position is produced when sameAs matches
                                            // dragOffset against 0, or when x moved no more than
                                            // half the int in dragOffset's high 32 bits, using
                                            // integer division. In the example, the 30 gap passes
                                            // only if that half is at least 30.
                                            if (isUnspecified || !(Math.abs(x - clampedX) > (int) (dragOffset >> 32) / 2)) {
                                                float topY = lineMap.getLineTop(lineForOffset);
                                                float bottomY = lineMap.getLineBottom(lineForOffset);
                                                // Vertical centre of the line: top 10 and bottom 30
                                                // give 20.
                                                float middleY = topY + ((bottomY - topY) / 2);
                                                long xBits = Float.floatToRawIntBits(clampedX);
                                                long yBits = Float.floatToRawIntBits(middleY);
                                                // Packs the clamped x into the high 32 bits and the
                                                // centre y into the low 32 bits. The mask stops a
                                                // negative y's sign-extended bits from overwriting
                                                // x.
                                                offset = (xBits << 32) | (yBits & 4294967295L);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new OffsetValue(offset);
            }
            case 8: {
                UnaryFunction callback = (UnaryFunction) target;
                ChatHistoryItem item = (ChatHistoryItem) arg;
                callback.apply(item.id);
                return Unit.INSTANCE;
            }
            case 9: {
                UpscaleFilter filter = (UpscaleFilter) target;
                ((MutableState) arg).setValue(filter);
                return Unit.INSTANCE;
            }
            case 10: {
                BoolHolder boolHolder = (BoolHolder) target;
                FloatHolder floatHolder = (FloatHolder) arg;
                boolHolder.value = false;
                floatHolder.value = 0.0f;
                return Unit.INSTANCE;
            }
            case 11: {
                ImageGenerationState imageGenerationState = (ImageGenerationState) target;
                UnaryFunction callback = (UnaryFunction) arg;
                // Passes the state's current image prompt and the given callback to
                // grantReleaseCallback in a single call.
                imageGenerationState.grantReleaseCallback.invoke(imageGenerationState.getImagePrompt(), callback);
                return Unit.INSTANCE;
            }
            case 12: {
                ChatUiState chatUiState = (ChatUiState) target;
                PanelState panelState = (PanelState) arg;
                // One of the non-Unit results: true only when there is at least one message and
                // the panel reports it can open. With no messages, canOpen is not called.
                return !chatUiState.messages.isEmpty() && panelState.canOpen();
            }
            case 13: {
                AssistantUiItem assistantUiItem = (AssistantUiItem) target;
                MutableState state = (MutableState) arg;
                // A null item is ignored, so the state keeps its previous value.
                if (assistantUiItem != null) {
                    state.setValue(assistantUiItem);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                UnaryFunction callback = (UnaryFunction) target;
                ChatWebSearchTrace trace = (ChatWebSearchTrace) arg;
                callback.apply(trace.query);
                return Unit.INSTANCE;
            }
            case 15: {
                PresetField presetField = (PresetField) target;
                MutableState state = (MutableState) arg;
                Set<PresetField> values = (Set<PresetField>) state.getValue();
                Set<PresetField> newValue;
                // Toggles membership. A field already in the set goes through
                // SetOperations.remove, any other field through SetOperations.add, and the
                // returned set replaces the state's value.
                if (values.contains(presetField)) {
                    newValue = SetOperations.remove((Set<PresetField>) state.getValue(), presetField);
                } else {
                    newValue = SetOperations.add((Set<PresetField>) state.getValue(), presetField);
                }
                state.setValue(newValue);
                return Unit.INSTANCE;
            }
            case 16: {
                UnaryFunction callback = (UnaryFunction) target;
                UpscalerItem item = (UpscalerItem) arg;
                callback.apply(item.id);
                return Unit.INSTANCE;
            }
            case 17: {
                UpscalerItem item = (UpscalerItem) target;
                MutableState state = (MutableState) arg;
                // A null item leaves the stored value untouched; otherwise the item's id, not the
                // item itself, is stored.
                if (item != null) {
                    state.setValue(item.id);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ImageModelSourceOption chatMessage = (ImageModelSourceOption) target;
                ((MutableState) arg).setValue(chatMessage);
                return Unit.INSTANCE;
            }
            case 19: {
                AgentQueries queries = (AgentQueries) target;
                // The textual inversion's id goes through the onSelectTextualInversion field,
                // which is cast to UnaryFunction at the call.
                String id = ((ImageTextualInversionUiItem) arg).id;
                ((UnaryFunction) queries.onSelectTextualInversion).apply(id);
                return Unit.INSTANCE;
            }
            case 20: {
                UnaryFunction callback = (UnaryFunction) target;
                ImageLoraUiItem item = (ImageLoraUiItem) arg;
                callback.apply(item.id);
                return Unit.INSTANCE;
            }
            case 21: {
                ImageGenerationImportSelection selection = (ImageGenerationImportSelection) target;
                AgentQueries queries = (AgentQueries) arg;
                ParameterImportApplication application = null;
                // A ParameterImportApplication is built only when at least one field was selected,
                // pairing the imported values with those fields.
                if (!selection.selectedFields.isEmpty()) {
                    application = new ParameterImportApplication(selection.imported, selection.selectedFields);
                }
                // Apply runs first when present. The onClearImport call below runs in every case
                // with null, so a selection with no fields only clears the import.
                if (application != null) {
                    ((UnaryFunction) queries.onApplyImport).apply(application);
                }
                ((UnaryFunction) queries.onClearImport).apply(null);
                return Unit.INSTANCE;
            }
            case 22: {
                AgentQueries queries = (AgentQueries) target;
                String id = ((ImageLoraUiItem) arg).id;
                ((UnaryFunction) queries.onSelectLora).apply(id);
                return Unit.INSTANCE;
            }
            case 23: {
                UnaryFunction callback = (UnaryFunction) target;
                ImageTextualInversionUiItem item = (ImageTextualInversionUiItem) arg;
                callback.apply(item.id);
                return Unit.INSTANCE;
            }
            case 24: {
                PromptSubmitController submitController = (PromptSubmitController) target;
                UnaryFunction callback = (UnaryFunction) arg;
                ReadyState readyState = null;
                // The controller's state is read once, and any state other than ReadyState makes
                // this branch a no-op.
                GenerationMarker state = (GenerationMarker) ((androidx.compose.runtime.s2_2) submitController.uiState).getValue();
                if (state instanceof ReadyState) {
                    readyState = (ReadyState) state;
                }
                if (readyState != null) {
                    String draft = readyState.draft;
                    // Blank drafts are ignored. A non-blank draft goes to the callback before the
                    // state is set to IdleState, so if the callback throws, the controller stays
                    // in ReadyState.
                    if (!StringUtils.isBlank(draft)) {
                        callback.apply(draft);
                        submitController.setUiState(IdleState.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                UnaryFunction callback = (UnaryFunction) target;
                Set<String> set = (Set<String>) arg;
                // The id set is handed on as a list built by CollectionUtils.toList.
                callback.apply(CollectionUtils.toList(set));
                return Unit.INSTANCE;
            }
            case 26: {
                ImageWorkspaceLibraryFilters filters = (ImageWorkspaceLibraryFilters) target;
                MutableState state = (MutableState) arg;
                Iterable<ImageAssetUiItem> filtered = filters.filteredImages;
                // The LinkedHashSet keeps the filtered images' order and collapses repeated image
                // ids into one.
                LinkedHashSet<String> filteredIds = new LinkedHashSet<>();
                for (ImageAssetUiItem item : filtered) {
                    filteredIds.add(item.imageId);
                }
                // Deselects the filtered images when all are already selected, otherwise selects them.
                Set<String> result;
                // With no filtered images, addAll receives an empty set and the state is rewritten
                // with whatever it returns.
                if (filteredIds.isEmpty()) {
                    result = SetOperations.addAll((Set<String>) state.getValue(), filteredIds);
                } else {
                    Set<String> value = (Set<String>) state.getValue();
                    boolean allSelected = false;
                    if (!filteredIds.isEmpty()) {
                        // allSelected becomes true only if the iterator runs out without finding
                        // an id missing from the current selection. For example, selection {a, b}
                        // with filtered {a, b} takes removeAll, while filtered {a, c} stops at c
                        // and takes addAll.
                        Iterator<String> iterator = filteredIds.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                allSelected = true;
                                break;
                            }
                            String id = iterator.next();
                            if (!value.contains(id)) {
                                break;
                            }
                        }
                    }
                    if (allSelected) {
                        result = SetOperations.removeAll((Set<String>) state.getValue(), filteredIds);
                    } else {
                        result = SetOperations.addAll((Set<String>) state.getValue(), filteredIds);
                    }
                }
                state.setValue(result);
                return Unit.INSTANCE;
            }
            case 27: {
                ImageGenerationJob job = (ImageGenerationJob) target;
                UnaryFunction callback = (UnaryFunction) arg;
                if (job != null) {
                    callback.apply(job);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                KeyboardVisibilityHelper[] helpers = (KeyboardVisibilityHelper[]) target;
                State state = (MutableState) arg;
                KeyboardVisibilityHelper helper = helpers[0];
                // Only the first array element is examined. If it exists and hideKeyboard returns
                // true, the press is consumed; otherwise, including when helpers[0] is null, the
                // supplier currently held in state is run.
                if (helper != null && helper.hideKeyboard()) {
                    return Unit.INSTANCE;
                }
                ((ValueSupplier) state.getValue()).get();
                return Unit.INSTANCE;
            }
            default: {
                // Reached by kind 29, any larger kind, and any negative kind.
                UnaryFunction callback = (UnaryFunction) target;
                ReasoningMode mode = (ReasoningMode) arg;
                callback.apply(mode);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind 6. The callback must also implement SuspendBlock, or this cast throws
     * ClassCastException at construction.
     */
    public ActionDispatcher(CoroutineScope target, UnaryFunction callback) {
        this.kind = 6;
        this.target = target;
        this.arg = (SuspendBlock) callback;
    }
}
