/*
 * Holds captured values in five generic slots plus a boolean, and runs one of five state
 * transforms when invoked with a single argument. The integer `kind` picks the transform. Kinds 1
 * to 4 have dedicated constructors that fix `kind` and fill the slots with typed values. The
 * general constructor accepts any `kind`, and every value outside 0 to 4 falls to the
 * list-building branch. Kind 0 reacts to new text-field coordinates by refreshing toolbar and
 * handle states and pushing layout to the input session. Kinds 1 to 3 return copies of chat
 * options, catalog fields or runtime profile fields, kind 4 resets a runtime profile, and the
 * default adds rows to a lazy list scope.
 */
package app.ui;

import androidx.compose.runtime.s2_2;
import androidx.compose.runtime.y2_2;

import com.ralbetro.mca.ModelLoadController;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.ChatRequestOptions;
import com.ralbetro.mca.PromptRefineResult;
import com.ralbetro.mca.ModelCatalogFields;
import com.ralbetro.mca.ChatImagePromptInputParts;
import com.ralbetro.mca.AssistantMapper;

import java.util.List;
import java.util.Set;

import app.adb.BackgroundEditorState;
import app.adb.DefaultBackgroundEditorState;

import app.agent3.AgentCandidateProgress;
import app.agent3.EngineLifecycle;
import app.agent3.FailureKind;
import app.agent3.ProfileRecordState;
import app.agent3.VerificationState;

import app.callbacks.UnaryFunction;

import app.chat3.ChatImageTranslationDraft;
import app.chat3.IndexedItemGetter;

import app.chat.ui.CardKt;
import app.chat.ui.SelectionController;

import app.composables.ComposableHolder;

import app.inference.RuntimeStats;

import app.localapi.Utils;

import app.models.BackendType;
import app.models.ModelCompatibilityResult;
import app.models.ModelConfig;

import app.settings.OffsetMath;
import app.settings.TextLayoutInfo;

import app.runtime3.StringFormatter;

import app.util.BoundLambda;

import app.ui2.CloudApiUiState;
import app.ui2.NameList;

import app.vscreen.LazyListScope;

// Shared lambda body; {@code kind} selects which of the captured values are used and how.
public final class ChatStateLambda implements UnaryFunction {
    /**
     * Branch selector read by `invoke` on every call and fixed at construction; each constructor's
     * slot order must match the casts in the branch it selects.
     */
    public final int kind;
    /**
     * Generic slot whose type depends on `kind`: for example the engine lifecycle for kind 4 but
     * the gate holder for kind 3, and it is cast without checks.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Per-kind switch: gates the toolbar and handle refresh in kind 0, picks the draft label in
     * kind 1, steers the diagnostic choice in kind 2, gates the stats merge in kind 3, is written
     * into the state in kind 4, and is passed to each row in the default branch.
     */
    public final boolean flag;
    public final Object fourth;
    public final Object fifth;

    /**
     * Kind 4 constructor: `fourth` receives the runtime status string and `fifth` the list that
     * the outer copy writes next to it.
     */
    public ChatStateLambda(EngineLifecycle lifecycle, String statusMessage, RuntimeStats stats, boolean flag, String fourth, List fifth) {
        this.kind = 4;
        this.first = lifecycle;
        this.second = statusMessage;
        this.third = stats;
        this.flag = flag;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                {
                    ByteSource source = (ByteSource) this.first;
                    androidx.compose.runtime.e1_2 selectionState = source.cursorHandleState;
                    BackgroundEditorState editorState = (BackgroundEditorState) this.second;
                    SelectionController actions = (SelectionController) this.third;
                    app.input.FieldValue snapshot = (app.input.FieldValue) this.fourth;
                    app.input.PositionMapping holder = (app.input.PositionMapping) this.fifth;
                    // The new coordinates are stored on the source, and the same value is copied
                    // into the result's inner coordinates when a result exists.
                    app.layout.Coordinates written = source.coordinates = (app.layout.Coordinates) o;
                    WriteResult result = source.getResult();
                    // A null result only skips this copy; the flag-gated updates below still run.
                    if (result != null) {
                        result.innerCoordinates = written;
                    }
                    // Without `flag` only the coordinates are recorded; toolbar, handles and
                    // platform layout stay untouched.
                    if (this.flag) {
                        if (source.getMode() == CacheEntry.Selection) {
                            // The toolbar shows only when both the source's toolbar state and the
                            // editor's enabled state read true; otherwise it is hidden.
                            if ((Boolean) ((s2_2) source.showToolbarState).getValue() && (Boolean) ((s2_2) ((DefaultBackgroundEditorState) editorState).enabledState).getValue()) {
                                actions.showToolbar();
                            } else {
                                actions.hideToolbar();
                            }
                            // Start and end handle visibility come from the same helper, called
                            // with true for the start handle and false for the end handle.
                            Boolean cursorStart = CardKt.isHandleVisible(actions, true);
                            ((s2_2) source.startHandleState).setValue(cursorStart);
                            Boolean cursorEnd = CardKt.isHandleVisible(actions, false);
                            ((s2_2) source.endHandleState).setValue(cursorEnd);
                            // In selection mode the shared selection state holds whether the
                            // selection is collapsed.
                            Boolean activeState = OffsetMath.isCollapsed(snapshot.selection);
                            ((s2_2) selectionState).setValue(activeState);
                        } else if (source.getMode() == CacheEntry.Cursor) {
                            // In cursor mode the same state follows start-handle visibility
                            // instead; any other mode leaves it unchanged.
                            Boolean activeState = CardKt.isHandleVisible(actions, true);
                            ((s2_2) selectionState).setValue(activeState);
                        }
                        Rect2.updateHandles(source, snapshot, holder);
                        // The result is read again after the handle update rather than reusing the
                        // earlier reference.
                        WriteResult currentResult = source.getResult();
                        if (currentResult != null) {
                            app.input.InputSession editor = source.inputSession;
                            // Layout is pushed only when an input session exists, the source is
                            // active, the inner coordinates are attached and the outer coordinates
                            // are non-null; any missing piece skips the push.
                            if (editor != null && source.isActive()) {
                                app.layout.Coordinates startPos = currentResult.innerCoordinates;
                                if (startPos != null && startPos.isAttached()) {
                                    app.layout.Coordinates endPos = currentResult.outerCoordinates;
                                    if (endPos != null) {
                                        TextLayoutInfo anchor = currentResult.textLayout;
                                        BoundLambda anchorFn = new BoundLambda(startPos, 2);
                                        q1.ViewOffset startOffset = CardKt.visibleBounds(startPos);
                                        // End offset is the bounds of the outer coordinates as
                                        // computed by `boundsOf` on the inner ones.
                                        q1.ViewOffset endOffset = startPos.boundsOf(endPos, false);
                                        // Only push the layout while this session is still the current one.
                                        if (app.lang.Intrinsics.areEqual((app.input.InputSession) editor.service.currentSession.get(), editor)) {
                                            editor.platformService.updateLayout(snapshot, holder, anchor, anchorFn, startOffset, endOffset);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Returns a copy of the incoming chat options that carries `input` and a new
                    // translation draft, followed by a fixed status string.
                    String input = (String) this.first;
                    String draftId = (String) this.second;
                    ChatImagePromptInputParts parts = (ChatImagePromptInputParts) this.third;
                    String fallbackNegative = (String) this.fourth;
                    PromptRefineResult promptResult = (PromptRefineResult) this.fifth;
                    String negative;
                    // The draft's negative prompt is the parts' own one when non-null, else the
                    // captured fallback. For example, parts with a null negative and fallback
                    // "blurry" yield "blurry". The `flag` picks which of two fixed labels
                    // accompanies the refined prompt.
                    return ChatRequestOptions.copy((ChatRequestOptions) o, input, null, null,
                            new ChatImageTranslationDraft(draftId, parts.positivePrompt, negative = (negative = parts.negativePrompt) == null ? fallbackNegative : negative, promptResult.prompt, promptResult.options.negativePrompt,
                            this.flag
                            ? "\u539f\u59cb\u63cf\u8ff0\uff08\u6574\u7406\u5931\u8d25\uff0c\u8bf7\u786e\u8ba4\u540e\u7ee7\u7eed\uff09"
                            : "\u79bb\u7ebf\u6a21\u578b\u6216\u5f53\u524d\u804a\u5929\u6a21\u578b\u6574\u7406\u7684\u82f1\u6587\u8349\u7a3f"),
                            "\u8bd1\u6587\u8349\u7a3f\u5df2\u51c6\u5907\uff0c\u786e\u8ba4\u540e\u751f\u6210\u3002", 13);
                }
            case 2:
                {
                    // Rebuilds catalog fields from the captured model list and selection. The
                    // recommended set is recomputed against the recommended remote models of the
                    // state's current snapshot.
                    List models2 = (List) this.first;
                    Set oldSelected = (Set) this.second;
                    ModelCompatibilityResult compat = (ModelCompatibilityResult) this.third;
                    app.core.Result outcome = (app.core.Result) this.fourth;
                    ModelConfig config = (ModelConfig) this.fifth;
                    ModelCatalogFields state = (ModelCatalogFields) o;
                    // Fails on a null state before the snapshot is read.
                    app.lang.Intrinsics.checkNotNullParam("<this>", state);
                    List recommendedRemoteModels = state.getSnapshot().recommendedRemoteModels;
                    Set recommended = AssistantMapper.selectRecommended(models2, oldSelected, recommendedRemoteModels);
                    String reason;
                    String runtimeStatus;
                    String runtimeDiagnostic;
                    // The diagnostics are checked in this order: compatibility failure, failed
                    // outcome, success without `flag`, JALVIMEX_QAIRT without `flag`, success with
                    // `flag`, JALVIMEX_QAIRT with `flag`, and finally the plain compatibility
                    // message.
                    if (!compat.canLoad) {
                        // When loading is blocked, the diagnostic is a fixed prefix joined to the
                        // compatibility message, and outcome, flag and backend are ignored.
                        reason = compat.toMessage();
                        runtimeStatus = "\u6a21\u578b\u6821\u9a8c\u5931\u8d25\uff1a";
                        runtimeDiagnostic = Utils.concatTwo(runtimeStatus, reason);
                    } else {
                        Object failure;
                        // An outcome whose value is an `nd.m_2` instance takes this path. Its
                        // exception message is embedded between two fixed strings, and a null
                        // error or null message contributes empty text.
                        if (outcome != null && (failure = outcome.value) instanceof nd.m_2) {
                            Throwable error = app.core.Result.exceptionOrNull(failure);
                            String message;
                            if (error != null) {
                                message = error.getMessage();
                            } else {
                                message = null;
                            }
                            runtimeDiagnostic = StringFormatter.concatThree("QAIRT \u8fd0\u884c\u8bca\u65ad\u5931\u8d25\uff1a",
                                    message == null ? "" : message,
                                    "\u3002\u4ecd\u53ef\u76f4\u63a5\u5c1d\u8bd5\u52a0\u8f7d\uff0c\u5b9e\u9645 native \u7ed3\u679c\u51b3\u5b9a\u517c\u5bb9\u6027\u3002");
                        } else {
                            // From here the outcome is either null or holds a value that is not an
                            // `nd.m_2`.
                            boolean flag = this.flag;
                            if (outcome != null && !(outcome.value instanceof nd.m_2) && !flag) {
                                runtimeDiagnostic = "QAIRT \u8fd0\u884c\u8bca\u65ad\u5b8c\u6210\u4f46\u672a\u5199\u5165\u8bc1\u636e\u8bb0\u5f55\uff1b\u8fd9\u4e0d\u4f1a\u963b\u6b62\u6a21\u578b\u52a0\u8f7d\u3002";
                            } else {
                                BackendType backend = config.backend;
                                BackendType genie = BackendType.JALVIMEX_QAIRT;
                                if (backend == genie && !flag) {
                                    runtimeDiagnostic = "\u6a21\u578b\u5305\u5b8c\u6574\u6027\u6821\u9a8c\u901a\u8fc7\uff1b\u53ef\u76f4\u63a5\u5728\u9694\u79bb native worker \u4e2d\u5c1d\u8bd5\u52a0\u8f7d\u3002";
                                } else if (outcome != null && !(outcome.value instanceof nd.m_2)) {
                                    runtimeDiagnostic = "QAIRT \u8fd0\u884c\u8bca\u65ad\u901a\u8fc7\uff1a\u5df2\u786e\u8ba4\u9a81\u9f99 NPU\u3001\u56fa\u5b9a\u56de\u7b54\u4e0e\u5e72\u51c0\u5378\u8f7d\u3002";
                                } else if (backend == genie) {
                                    runtimeDiagnostic = "\u6a21\u578b\u5305\u5b8c\u6574\u6027\u6821\u9a8c\u901a\u8fc7\uff0c\u4e14\u5df2\u6709\u5f53\u524d\u8bbe\u5907\u8fd0\u884c\u8bca\u65ad\u8bc1\u636e\u3002";
                                } else {
                                    // A backend other than JALVIMEX_QAIRT with flag set and no
                                    // usable outcome gets a fixed prefix joined to the
                                    // compatibility message.
                                    reason = compat.toMessage();
                                    runtimeStatus = "\u6a21\u578b\u6821\u9a8c\u901a\u8fc7\uff1a";
                                    runtimeDiagnostic = Utils.concatTwo(runtimeStatus, reason);
                                }
                            }
                        }
                    }
                    // Only models, selection, the recommended set, a false flag and the new
                    // diagnostic are supplied; the other positions are null or zero and go to
                    // `copy` with the trailing integer constant.
                    return ModelCatalogFields.copy(state, models2, null, null, null, null, oldSelected, recommended, false, null, runtimeDiagnostic, null, null, 0L, 0L, 0L,
                            null, null, null, null, null, null, null, null, null, 33552957);
                }
            case 3:
                {
                    // Stats are merged only when `flag` is set and the gate's value is false. The
                    // gate is read when invoked, not at construction, so a change made to it
                    // before invocation counts.
                    app.lang.BoolHolder gate = (app.lang.BoolHolder) this.first;
                    RuntimeStats stats = (RuntimeStats) this.second;
                    String statusMessage = (String) this.third;
                    List models = (List) this.fourth;
                    Set selected = (Set) this.fifth;
                    RuntimeProfileFields state = (RuntimeProfileFields) o;
                    if (this.flag && !gate.value) {
                        state = ModelLoadController.withStats(state, stats, statusMessage);
                    }
                    // The possibly stats-merged state is copied with the captured models, status
                    // message and selection. A recommended set is recomputed from those models,
                    // that selection and the state's recommended remote models.
                    return RuntimeProfileFields.copy(state, models, null, null, null, null, false, false, null, null, null, false, null, null,
                            null, null, null, null, null, false, null, null, null, null, null, null, null, statusMessage, null,
                            null, null, null, null, null, null, null, null, null, selected, AssistantMapper.selectRecommended(models, selected, state.recommendedRemoteModels), null,
                            2147483581, 5119);
                }
            case 4:
                {
                    EngineLifecycle lifecycle = (EngineLifecycle) this.first;
                    String statusMessage = (String) this.second;
                    RuntimeStats stats = (RuntimeStats) this.third;
                    String runtimeStatus = (String) this.fourth;
                    List error = (List) this.fifth;
                    RuntimeProfileFields state = (RuntimeProfileFields) o;
                    // Null checks on state, status message and stats run before any copy, so a
                    // null input throws without producing a new state.
                    app.lang.Intrinsics.checkNotNullParam("state", state);
                    app.lang.Intrinsics.checkNotNullParam("statusMessage", statusMessage);
                    app.lang.Intrinsics.checkNotNullParam("stats", stats);
                    // Reset values written below: no profile record, unverified, idle failure kind
                    // and a fresh candidate progress.
                    ProfileRecordState generationPhase = ProfileRecordState.NONE;
                    VerificationState unknownKind = VerificationState.UNVERIFIED;
                    FailureKind failureKind = FailureKind.IDLE;
                    AgentCandidateProgress candidateProgress = new AgentCandidateProgress(0, null, 31);
                    // Two chained copies: the inner one writes flag, stats, the reset values,
                    // lifecycle, candidate progress and status message. The outer one then writes
                    // the runtime status string and list onto that result, and each copy has its
                    // own pair of trailing integer constants.
                    return RuntimeProfileFields.copy(RuntimeProfileFields.copy(state, null, null, null, null, null, this.flag, false, null, null, stats, false, null,
                            null, null, generationPhase, unknownKind, lifecycle, failureKind, false, null, null, null, null, candidateProgress, null, null, statusMessage, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, 1610625075, 8191),
                            null, null, null, null, null, false, false, null, null, null, false, null, null, null, null,
                            null, null, null, false, null, null, null, null, null, runtimeStatus, error, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, -1610612737, 8191);
                }
            default:
                {
                    // The default branch reads the current list from the first state holder when
                    // invoked and registers one lazy item per element.
                    y2_2 itemsState = (androidx.compose.runtime.e1_2) this.first;
                    CloudApiUiState uiState = (CloudApiUiState) this.second;
                    UnaryFunction onPick = (UnaryFunction) this.third;
                    UnaryFunction onDelete = (UnaryFunction) this.fourth;
                    androidx.compose.runtime.e1_2 selection = (androidx.compose.runtime.e1_2) this.fifth;
                    LazyListScope scope = (LazyListScope) o;
                    app.lang.Intrinsics.checkNotNullParam("$this$LazyColumn", scope);
                    // An empty list registers zero items.
                    List value = (List) itemsState.getValue();
                    int size = value.size();
                    IndexedItemGetter getter = new IndexedItemGetter(value, 2);
                    // Each row receives the whole list, the flag, the UI state, the pick and
                    // delete callbacks and the selection holder through `NameList`, and the getter
                    // looks items up by index.
                    NameList nameList = new NameList(value, this.flag, uiState, onPick, onDelete, selection);
                    // No key function is supplied, since the null argument fills that position.
                    scope.items(size, null, getter, new ComposableHolder(nameList, true, 802480018));
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor used for kind 0, the default branch and any other kind; here `flag` is
     * the second parameter, not the field order's fifth.
     */
    public ChatStateLambda(Object first, boolean flag, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Kind 1 constructor: input text, draft id, prompt parts, fallback negative prompt, refine
     * result, then the label flag.
     */
    public ChatStateLambda(String first, String second, ChatImagePromptInputParts third, String fourth, PromptRefineResult fifth, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flag = flag;
    }

    /**
     * Kind 2 constructor: models, previous selection, compatibility, optional diagnostic outcome,
     * flag, then model config, which lands in `fifth`.
     */
    public ChatStateLambda(List list, Set set, ModelCompatibilityResult compat, app.core.Result outcome, boolean flag, ModelConfig config) {
        this.kind = 2;
        this.first = list;
        this.second = set;
        this.third = compat;
        this.fourth = outcome;
        this.flag = flag;
        this.fifth = config;
    }

    /**
     * Kind 3 constructor: flag first, then the gate holder, stats, status message, models and
     * selection.
     */
    public ChatStateLambda(boolean flag, app.lang.BoolHolder gate, RuntimeStats stats, String statusMessage, List models, Set selected) {
        this.kind = 3;
        this.flag = flag;
        this.first = gate;
        this.second = stats;
        this.third = statusMessage;
        this.fourth = models;
        this.fifth = selected;
    }
}
