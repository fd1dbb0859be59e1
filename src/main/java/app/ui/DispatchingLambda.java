/*
 * Bundles many unrelated single-argument callbacks into one class. Each instance keeps four
 * captured objects and a case index, and c(arg) switches on that index to run one body. The bodies
 * fall into a few groups: reducers that take an immutable fields record and return an edited copy,
 * builders that add keyed sections to a lazy list or row scope, a file predicate and a file mapper
 * used while scanning model folders, relays for worker progress and failures, one draw callback
 * and two animation frame steps. The class has no mutable fields of its own, and each body casts
 * the captures to its own types, so the index and the order of the constructor arguments must
 * agree. Any Throwable from a body leaves c unchanged through sneakyThrow, checked ones included.
 */
package app.ui;

import android.app.Application;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.q2_2;
import androidx.compose.runtime.s2_2;

import com.ralbetro.mca.CancellableTask;
import com.ralbetro.mca.ChatFileRequest;
import com.ralbetro.mca.SessionSyncPort;
import com.ralbetro.mca.ChatSessionRecord;
import com.ralbetro.mca.ChatWorkerHost;
import com.ralbetro.mca.CloudApiConfig;
import com.ralbetro.mca.CloudModelConfigFields;
import com.ralbetro.mca.CloudModelRecord;
import com.ralbetro.mca.ComposeContentLambda2;
import com.ralbetro.mca.ConversationPersistenceFields;
import com.ralbetro.mca.ConversationRollbackState;
import com.ralbetro.mca.ConversationSettlementFields;
import com.ralbetro.mca.DiagnosticsViewModel;
import com.ralbetro.mca.GenerationServiceController;
import com.ralbetro.mca.ILocalChatWorker;
import com.ralbetro.mca.ImageBackend;
import com.ralbetro.mca.ImageDownloadFields;
import com.ralbetro.mca.ImageGenerationRequest;
import com.ralbetro.mca.ImageModelSelectionFields;
import com.ralbetro.mca.ImageUpscaleFields;
import com.ralbetro.mca.ImageUpscaleJobRecord;
import com.ralbetro.mca.ImageUpscaleJobSpec;
import com.ralbetro.mca.ImageWorkspaceFields;
import com.ralbetro.mca.LazyModelState;
import com.ralbetro.mca.LocalImageModelRecord;
import com.ralbetro.mca.LocalImageProgress;
import com.ralbetro.mca.LocalImageSelection;
import com.ralbetro.mca.LocalImageWorkerService;
import com.ralbetro.mca.MainUiState;
import com.ralbetro.mca.McaGenerationForegroundService;
import com.ralbetro.mca.McaServiceHub;
import com.ralbetro.mca.ProgressPublisher;
import com.ralbetro.mca.PromptTranslationManager;
import com.ralbetro.mca.ProviderProtocol;
import com.ralbetro.mca.ReconciliationRunner;
import com.ralbetro.mca.RemoteCallback;
import com.ralbetro.mca.RuntimeProfileFields;
import com.ralbetro.mca.ServiceCallback;
import com.ralbetro.mca.TaskStatus;
import com.ralbetro.mca.UiGenerationReservation;
import com.ralbetro.mca.UpscaleRequest;
import com.ralbetro.mca.UpscaleRequestSource;
import com.ralbetro.mca.ViewModelActionHandler;
import com.ralbetro.mca.WebSearchCitationAudit;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.agent4.AgentApprovalUi;
import app.agent4.AgentModelPickerUiState;
import app.agent4.AgentQuestionUi;
import app.agent4.AgentStatus;
import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

import kotlin.Pair;

import app.agent.ui2.AgentHomeComponents;
import app.agent.ui2.ChatMode;
import app.agent.ui2.AgentScreens;
import app.agent.ui2.ItemContentLambda;
import app.agent.ui2.ItemContentLambda2;
import app.agent.ui2.ItemListLambda2;
import app.agent.ui2.ListItemContent;
import app.agent.ui2.MappingLambda;
import app.agent.ui2.ModelSectionContent;
import app.agent.ui2.SwitchingComposeLambda;

import app.chat3.ChatHistoryItem;
import app.chat3.ChatModelChoice;
import app.chat3.ChatUiState;
import app.chat3.ComposeUtilsKt;
import app.chat3.DictionaryFiles;
import app.chat3.ErrorMessages;
import app.chat3.GenerationInpaintOwnedUris;
import app.chat3.GenerationMode;
import app.chat3.ImageTextualInversionUiItem;
import app.chat3.IndexedItemGetter;
import app.chat3.StreamingTailGlyph;
import app.chat3.TextUndoHistory;

import app.inference.GenerationParams;
import app.inference.GenerationPhase;
import app.inference.PersistentPrefixCacheRequest;
import app.inference.TokenProgress;

import app.memory.AgentQuestionContent;
import app.memory.SemanticsLabels;

import app.agent3.ComposableBlocks;
import app.agent3.DecisionHistoryLambda;
import app.agent3.ListItemAccessor;

import workflow2.FunctionDispatcher;

import app.util.ProxyFunction;

import app.imageengine.DownloadRequest;
import app.imageengine.ImageComponentRole;

import app.npu.qnn.DeviceProfile;

import model.ModelDescriptor;

import app.benchmark.BenchmarkResult;

import app.agent.admin.AgentRuntimeHolder;

import app.localapi.Utils;

import app.metadata.MetadataUtils;

import app.runtime3.StringFormatter;

import pointer.icon.StringBuilderUtils;

/**
 * Several single-argument lambdas merged into one class; {@link #caseIndex} selects the body that runs.
 */
public class DispatchingLambda implements de.k_2, app.callbacks.UnaryFunction {
    /**
     * Values 0 to 28 each have their own case. Any other value, negative or larger, runs the
     * default body, which advances transition animations from a frame time. Cases 24, 26, 27 and
     * 28 hand off to private methods instead of running inline.
     */
    public final int caseIndex;

    /**
     * What each capture holds depends entirely on caseIndex. The four captures are cast with no
     * check, so a mismatch shows up as a ClassCastException only when c is called, not at
     * construction.
     */
    public final Object capture1;

    public final Object capture2;

    public final Object capture3;

    public final Object capture4;


    /**
     * Does no validation and copies no collection. Lists and states passed in are shared with the
     * caller, so later changes the caller makes to them are seen by the bodies.
     */
    public DispatchingLambda(Object capture1, Object capture2, Object capture3, Object capture4, int caseIndex) {
        this.caseIndex = caseIndex;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * Case 24 draw callback. capture1 is a list of Pair(bounds, StreamingTailGlyph), capture2 a
     * clip path, capture3 a layer paint and capture4 a clock state. The glyph value of each
     * segment is read at clock.g(). If the list is empty or every segment reads 1.0 or more, the
     * content is drawn once, plainly. Otherwise the first segment below 1.0 switches to the
     * layered draw, and the method returns from inside the loop.
     */
    private final Object drawWithContent(Object arg) {
        ArrayList segments = (ArrayList) this.capture1;
        r1.j0_2 clipPath = (r1.j0_2) this.capture2;
        r1.g layerPaint = (r1.g) this.capture3;
        q2_2 clock = (q2_2) this.capture4;
        j2.h0_2 scope = (j2.h0_2) arg;
        ee.l_2.i("$this$onDrawWithContent", scope);
        if (!segments.isEmpty() && !segments.isEmpty()) {
            Iterator iterator = segments.iterator();
            while (iterator.hasNext()) {
                // A value of exactly 1.0 counts as done. Example: values 1.0, 1.0, 0.3 skip the
                // first two and enter the layered path on the third. Values 1.0 and 1.2 leave the
                // loop and draw plainly.
                if (StreamingTailGlyph.a((StreamingTailGlyph) ((Pair) iterator.next()).getSecond(), clock.g()) >= 1.0F) {
                    continue;
                }
                // At least one segment is still fading in: draw the clipped content, then the fading overlays.
                t1.b_2 drawScope = scope.a;
                pc.e_2 drawContext = drawScope.s;
                // The size read here is handed back through ComposeUtilsKt.resetAndSeek in the
                // finally block, so the draw context gets it back even when scope.a() throws.
                long savedSize = drawContext.o();
                drawContext.m().i();
                try {
                    ((pc.e_2) ((rb.a0_2) drawContext.X).a_3).m().g(clipPath, 0);
                    scope.a();
                } finally {
                    ComposeUtilsKt.resetAndSeek(drawContext, savedSize);
                }
                // canvas.f is called with the path's bounds and layerPaint, and the outer finally
                // calls canvas.r() on the same canvas. The inner try/finally on layerContext nests
                // inside that pair and completes first, so the two must stay in this order.
                r1.r_2 canvas = drawScope.s.m();
                r1.i_2 androidPath = (r1.i_2) clipPath;
                canvas.f(androidPath.e(), layerPaint);
                try {
                    pc.e_2 layerContext = drawScope.s;
                    long layerSize = layerContext.o();
                    layerContext.m().i();
                    try {
                        ((pc.e_2) ((rb.a0_2) layerContext.X).a_3).m().g(androidPath, 1);
                        scope.a();
                        int size = segments.size();
                        // Every segment gets an overlay here, including ones whose value already
                        // reached 1.0, because this branch is entered once for the whole list
                        // rather than once per segment.
                        for (int i = 0; i < size; i++) {
                            Object element = segments.get(i);
                            ee.l_2.h("get(...)", element);
                            Pair pair = (Pair) element;
                            q1.c_2 bounds = (q1.c_2) pair.getFirst();
                            // Each overlay covers the segment's bounds through bounds.e() and
                            // bounds.d(). Its value is computed from the same glyph and clock as
                            // the check above.
                            t1.d_2.K(scope, r1.t_2.b(StreamingTailGlyph.a((StreamingTailGlyph) pair.getSecond(), clock.g()), r1.t_2.b),
                                    bounds.e(), bounds.d(), 0.0F, null, 6, 56);
                        }
                    } finally {
                        layerContext.m().r();
                        layerContext.G(layerSize);
                    }
                } finally {
                    canvas.r();
                }
                // Returning here ends the outer iteration, so the layered draw happens at most
                // once per call, however many segments are unfinished.
                return nd.a0_2.a;
            }
        }
        // Reached when the list is empty or no segment is below 1.0. The content is drawn with no
        // clip and no overlays.
        scope.a();
        return nd.a0_2.a;
    }

    /**
     * Case 26, called with the translated string. capture1 is the undo history, capture2 the state
     * holding the current text value, capture3 the source text and capture4 a callback for changed
     * translations. The previous value is pushed onto the history only when the plain text
     * changes. The new value is always written, and the callback fires only when the translation
     * differs from the source.
     */
    private final Object updateTranslatedText(Object arg) {
        TextUndoHistory recentTexts = (TextUndoHistory) this.capture1;
        MutableState translatedText = (MutableState) this.capture2;
        String sourceText = (String) this.capture3;
        de.k_2 onTranslatedTextChange = (de.k_2) this.capture4;
        String translated = (String) arg;
        ee.l_2.i("translated", translated);
        int length;
        z2.v_2 nextText = new z2.v_2(translated, u2.d0_2.b(length = translated.length(), length), 4);
        u2.g annotated = nextText.a;
        // Compares the strings of the two annotated texts, not the whole values, so a translation
        // identical to what is shown adds no undo entry and leaves the redo stack alone. Example:
        // with "hello" shown, a translation "hello" skips this block, while "hola" pushes the
        // value holding "hello".
        if (!ee.l_2.e(annotated.s, ((z2.v_2) translatedText.getValue()).a.s)) {
            z2.v_2 previous = (z2.v_2) translatedText.getValue();
            recentTexts.getClass();
            MutableState undoStack = recentTexts.undoStack;
            ee.l_2.i("previous", previous);
            // The grown undo list passes through od.p_2.q1 with 100 before it is stored. Right
            // after, the redo stack is replaced with od.w_2.a and lastEditTime is set to 0, so all
            // three fields change together in this block.
            List history = od.p_2.q1(od.p_2.g1((List) ((s2_2) undoStack).getValue(), previous), 100);
            ((s2_2) undoStack).setValue(history);
            ((s2_2) recentTexts.redoStack).setValue(od.w_2.a);
            recentTexts.lastEditTime = 0L;
        }
        // Written even when the text is unchanged, so the stored value is always replaced by the
        // freshly built one.
        translatedText.setValue(nextText);
        // Compared with the source text, not with the previous value. A translation that returns
        // the source unchanged updates the field but never calls onTranslatedTextChange.
        if (!ee.l_2.e(annotated.s, sourceText)) {
            onTranslatedTextChange.c(annotated.s);
        }
        return nd.a0_2.a;
    }

    /**
     * Case 27, returns a Boolean for an id. Only an item that matches the id and is
     * compatibleWithSelectedModel counts; an unknown or incompatible id returns false and nothing
     * is called. An id already in the set returns true with no call, so this path never removes a
     * selection. With 8 or more already selected, onShowMessage is called and false returned; with
     * fewer, onSelect gets the id and true is returned. Example: with 7 selected, a new compatible
     * id is passed to onSelect; with 8, the next one is refused.
     */
    private final Object toggleTextualInversionSelection(Object arg) {
        ArrayList textualInversionItems = (ArrayList) this.capture1;
        Set selectedTextualInversionIds = (Set) this.capture2;
        de.k_2 onShowMessage = (de.k_2) this.capture3;
        de.k_2 onSelect = (de.k_2) this.capture4;
        String id = (String) arg;
        ee.l_2.i("id", id);
        ImageTextualInversionUiItem match = null;
        Iterator iterator = textualInversionItems.iterator();
        while (iterator.hasNext()) {
            ImageTextualInversionUiItem item = (ImageTextualInversionUiItem) iterator.next();
            // The first item with this id and the compatibility flag set wins. An item with the id
            // but without the flag is passed over rather than ending the search.
            if (item.id.equals(id) && item.compatibleWithSelectedModel) {
                match = item;
                break;
            }
        }
        boolean result = false;
        if (match != null) {
            if (!selectedTextualInversionIds.contains(id)) {
                // The size is checked before adding, so this path can fill the set up to 8 but not
                // beyond. A set that already holds more than 8 is left as it is.
                if (selectedTextualInversionIds.size() >= 8) {
                    onShowMessage.c("\u5355\u6b21\u6700\u591a\u9009\u62e9 8 \u4e2a Textual Inversion");
                } else {
                    onSelect.c(match.id);
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * Case 28, run for each animation frame. The frame's value is passed with the animatable to
     * o.a_2.a. If the result differs, both captured states take the result, frame.a() is called
     * and the flag holder in capture4 is set to true, which the code holding that holder can read
     * once the frames end. onAnimationFrame is optional and, when present, receives the animatable
     * in both branches.
     */
    private final Object updateAnimatedValue(Object arg) {
        o.a_2 animatable = (o.a_2) this.capture1;
        o.j_2 animationState = (o.j_2) this.capture2;
        de.k_2 onAnimationFrame = (de.k_2) this.capture3;
        ee.t_2 clampedToBounds = (ee.t_2) this.capture4;
        o.h_2 frame = (o.h_2) arg;
        o.b_2.w(frame, animatable.c);
        s2_2 frameValue = (s2_2) frame.e;
        Object nextState = o.a_2.a(animatable, frameValue.getValue());
        // When the result equals the frame value, neither state is written, frame.a() is not
        // called and the flag keeps its earlier value.
        if (!ee.l_2.e(nextState, frameValue.getValue())) {
            ((s2_2) animatable.c.s).setValue(nextState);
            ((s2_2) animationState.s).setValue(nextState);
            // The callback runs after both states were written, so it sees the new value, and
            // before frame.a().
            if (onAnimationFrame != null) {
                onAnimationFrame.c(animatable);
            }
            frame.a();
            clampedToBounds.a = true;
        } else if (onAnimationFrame != null) {
            onAnimationFrame.c(animatable);
        }
        return nd.a0_2.a;
    }

    /**
     * Dispatch entry for both implemented interfaces. Side-effect cases return nd.a0_2.a (held in
     * unit), reducers return the new fields record, cases 11 and 27 return a Boolean and case 8 a
     * Pair. Callers must cast the result to what their case produces.
     */
    @Override
    public final Object c(Object arg) {
        // The whole switch sits in one try so that checked exceptions from file and descriptor
        // calls, such as an IOException from getCanonicalFile or ParcelFileDescriptor.open, reach
        // the caller unwrapped even though c declares none.
        try {
            nd.a0_2 unit = nd.a0_2.a;
            switch (this.caseIndex) {
                // Case 0, for a text field. A session is started only when textFieldState.b() is
                // true. The ad.u0_2 callback is built first around an empty holder, the platform
                // service is started with it, and the session made afterwards is put into the
                // holder. The holder is filled after construction because the callback must exist
                // before the session it refers to. A new c0.m0_2 is returned in both branches.
                case 0: {
                    c0.d1_2 textFieldState = (c0.d1_2) this.capture1;
                    z2.w_2 inputService = (z2.w_2) this.capture2;
                    z2.v_2 value = (z2.v_2) this.capture3;
                    z2.j_2 imeOptions = (z2.j_2) this.capture4;
                    androidx.compose.runtime.d0_2 effectScope = (androidx.compose.runtime.d0_2) arg;
                    if (textFieldState.b()) {
                        uc.e4_2 editProcessor = textFieldState.d;
                        c0.c0_2 onValueChange = textFieldState.v;
                        c0.c0_2 onImeAction = textFieldState.w;
                        ee.x_2 sessionRef = new ee.x_2(0);
                        ad.u0_2 editCallback = new ad.u0_2(editProcessor, onValueChange, sessionRef, 5);
                        z2.q_2 platformService = inputService.a;
                        platformService.g(value, imeOptions, editCallback, onImeAction);
                        z2.z_2 session = new z2.z_2(inputService, platformService);
                        // inputService.b is set before textFieldState.e. All three references
                        // point to the one session object created on the line above.
                        inputService.b.set(session);
                        sessionRef.a = session;
                        textFieldState.e = session;
                    }
                    return new c0.m0_2();
                }
                // Case 1, applies a finished benchmark to the runtime profile. With no error, the
                // status is built from decodeTps formatted to two decimals and from
                // params.threads; for example 8.5 and 4 threads put "8.50" and "threads=4" in the
                // text. Otherwise the error string becomes the status as it is. String.format here
                // uses the default locale, so some locales print a comma as the decimal separator.
                // The benchmark, the device profile and the list in capture4 are stored as well.
                case 1: {
                    BenchmarkResult benchmark = (BenchmarkResult) this.capture1;
                    GenerationParams params = (GenerationParams) this.capture2;
                    DeviceProfile deviceProfile = (DeviceProfile) this.capture3;
                    RuntimeProfileFields fields = (RuntimeProfileFields) arg;
                    String error = benchmark.error;
                    return RuntimeProfileFields.copy(fields, null, null, null, null, null, false, false, null, null, null, false, null,
                            null, null, null, null, null, null, false, null, null, null, null, null, null, null,
                            error == null
                            ? "\u5f53\u524d\u53c2\u6570\u6d4b\u901f\u5b8c\u6210\uff1adecode "
                            + String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(benchmark.decodeTps)}, 1))
                            + " token/s\uff0cthreads=" + params.threads : error, deviceProfile, null, null, null, benchmark, (List) this.capture4, null, null,
                            null, null, null, null, null, 2147483583, 8142);
                }
                // Case 2, stores a model descriptor's results, and the descriptor's own
                // statusMessage becomes the status text. capture3 and capture4 are both lists that
                // go into different slots of the copy, so swapping them at construction would
                // still compile but would store each list in the wrong place.
                case 2: {
                    ModelDescriptor descriptor = (ModelDescriptor) this.capture1;
                    DeviceProfile deviceProfile = (DeviceProfile) this.capture2;
                    List profiles = (List) this.capture4;
                    return RuntimeProfileFields.copy((RuntimeProfileFields) arg, null, null, null, null, null, false, false, null, null, null, false,
                            null, null, null, null, null, null, null, false, null, null, null, null, null, null,
                            null, descriptor.statusMessage, deviceProfile, descriptor, (List) this.capture3, null, null, null, null, null, null, profiles, null, null,
                            null, 2147483583, 7672);
                }
                // Case 3, settles a failed conversation save. capture1 is the message list the
                // save was based on, capture2 the failure, capture3 the sync port and capture4 the
                // state from before the edit. If the live messages no longer equal that list,
                // later edits happened and nothing is rolled back; only a status text is set. If
                // they match, the state is rebuilt from the sessions held by the sync port and
                // from the rollback record. Both paths append the failure's message, or "Room
                // transaction failed" when that message is null.
                case 3: {
                    List expectedMessages = (List) this.capture1;
                    Throwable error = (Throwable) this.capture2;
                    SessionSyncPort coordinator = (SessionSyncPort) this.capture3;
                    ConversationRollbackState rollback = (ConversationRollbackState) this.capture4;
                    ConversationPersistenceFields state = (ConversationPersistenceFields) arg;
                    String fallbackMessage = "Room transaction failed";
                    ConversationPersistenceFields result;
                    if (!ee.l_2.e(state.messages, expectedMessages)) {
                        String message = error.getMessage();
                        result = ConversationPersistenceFields.copy(state, null, null, null, null, null, false, null, null, null,
                                "\u5bf9\u8bdd\u4fee\u6539\u672a\u4fdd\u5b58\uff0c\u5185\u5b58\u72b6\u6001\u5df2\u53d1\u751f\u540e\u7eed\u53d8\u5316\uff1b\u8bf7\u91cd\u65b0\u6253\u5f00\u8be5\u4f1a\u8bdd\uff1a"
                                .concat(message != null ? message : fallbackMessage), 63);
                    } else {
                        // The durable session list is read from coordinator.ownerIndex.source at
                        // this moment. It also becomes the new chat session list, replacing what
                        // the in-memory state held.
                        List durableSessions = (List) coordinator.ownerIndex.source;
                        String message = error.getMessage();
                        String statusMessage = "\u5bf9\u8bdd\u4fee\u6539\u4fdd\u5b58\u5931\u8d25\uff0c\u5df2\u6062\u590d\u539f\u72b6\u6001\uff1a"
                                .concat(message != null ? message : fallbackMessage);
                        MainUiState uiState = state.snapshot;
                        ee.l_2.i("<this>", uiState);
                        ee.l_2.i("durableSessions", durableSessions);
                        ee.l_2.i("rollback", rollback);
                        ee.l_2.i("statusMessage", statusMessage);
                        // Only restore the session if it still exists in the durable store.
                        String sessionId = rollback.activeChatSessionId;
                        if (sessionId != null) {
                            boolean known = false;
                            Iterator iterator = durableSessions.iterator();
                            while (iterator.hasNext()) {
                                if (ee.l_2.e(((ChatSessionRecord) iterator.next()).id, sessionId)) {
                                    known = true;
                                    break;
                                }
                            }
                            // A session id missing from the durable list is dropped. The restored
                            // state then has an empty message list and no selected knowledge bases (od.y_2.a)
                            // instead of rollback.selectedKnowledgeBaseIds.
                            if (!known) {
                                sessionId = null;
                            }
                        }
                        // A session that passed the scan above is found again by this second scan.
                        // restoredMessages stays null only when sessionId was cleared or the
                        // record's messages are null, and then od.w_2.a is used in its place.
                        List restoredMessages = null;
                        if (sessionId != null) {
                            ChatSessionRecord session = null;
                            Iterator iterator = durableSessions.iterator();
                            while (iterator.hasNext()) {
                                ChatSessionRecord candidate = (ChatSessionRecord) iterator.next();
                                if (ee.l_2.e(candidate.id, sessionId)) {
                                    session = candidate;
                                    break;
                                }
                            }
                            if (session != null) {
                                restoredMessages = session.messages;
                            }
                        }
                        // Builds a full MainUiState only to read back the fields the persistence
                        // record needs. Generation phase, token progress and prompt context usage
                        // come from the rollback record, so they return to their values from
                        // before the edit.
                        MainUiState restored = MainUiState.copy$default(uiState, false, false, 0L, 0L, null, null, false, null, null, null, false, null,
                                null, restoredMessages == null ? od.w_2.a : restoredMessages, durableSessions, sessionId, null, null, null, null, null, null, null,
                                null, null, false, null, null, null, null, false, false, null, null, null, null,
                                false, null, null, null, false, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, null, null, null,
                                sessionId == null ? od.y_2.a : rollback.selectedKnowledgeBaseIds, null, null, false, rollback.generationPhase, rollback.generationTokenProgress, null, null, rollback.promptContextUsage,
                                0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null,
                                null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null,
                                null, null, null, false, null, null, statusMessage, null, null, null, null, null, null, null,
                                null, false, null, null, null, null, null, null, null, null, null, false, null,
                                null, null, null, null, null, null, false, false, null, null, null, null, null,
                                null, false, null, null, null, -57345, -536870913, -40, -2049, 524287);
                        List messages = restored.messages;
                        String activeSessionId = restored.activeChatSessionId;
                        List sessions = restored.chatSessions;
                        Set selectedMessageIds = restored.selectedKnowledgeBaseIds;
                        boolean generating = restored.isGenerating;
                        GenerationPhase generationPhase = restored.generationPhase;
                        TokenProgress tokenProgress = restored.generationTokenProgress;
                        // Only the restored fields are copied into the persistence record, and the
                        // rest of state keeps its current values. selectedMessageIds holds
                        // restored.selectedKnowledgeBaseIds.
                        result = ConversationPersistenceFields.copy(state, sessions, messages, activeSessionId, selectedMessageIds, restored.promptContextUsage, generating,
                                generationPhase, tokenProgress, null, restored.statusMessage, 513);
                    }
                    return result;
                }
                // Case 4, attaches a web search citation audit. The result applies only when
                // capture1 is null or runtime.secondary still reports that version as current. For
                // a stale version the incoming state is returned untouched and the citations are
                // not stored.
                case 4: {
                    Long version = (Long) this.capture1;
                    AgentRuntimeHolder runtime = (AgentRuntimeHolder) this.capture2;
                    List citations = (List) this.capture3;
                    WebSearchCitationAudit audit = (WebSearchCitationAudit) this.capture4;
                    ConversationSettlementFields settlementState = (ConversationSettlementFields) arg;
                    ee.l_2.i("it", settlementState);
                    if (version == null || ((McaServiceHub) runtime.secondary).isVersionCurrent(version)) {
                        int sourceCount = audit.sourceCount;
                        boolean corrected = audit.repaired;
                        // The same label fills two slots and is chosen in order: no sources first,
                        // then repaired, then the remaining label. Example: sourceCount 0 with
                        // repaired true still gets the no-source label, while sourceCount 3 with
                        // repaired false gets the third one.
                        settlementState = ConversationSettlementFields.copy$default(settlementState, null, null, null, citations,
                                sourceCount <= 0 ? "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u65e0\u6765\u6e90"
                                : corrected ? "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u5df2\u4fee\u6b63"
                                : "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u901a\u8fc7",
                                sourceCount <= 0 ? "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u65e0\u6765\u6e90"
                                : corrected ? "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u5df2\u4fee\u6b63"
                                : "\u8054\u7f51\u5f15\u7528\u5ba1\u8ba1\uff1a\u901a\u8fc7", 15);
                    }
                    return settlementState;
                }
                // Case 5, switching the cloud provider protocol. Base URL, image model and image
                // endpoint path are cleared when they match a value in the managed lists, so those
                // values are not carried into the new config; any other value is kept. Null and
                // cleared values are stored as empty strings. Both the protocol's id and the
                // protocol itself are written.
                case 5: {
                    ProviderProtocol selectedProtocol = (ProviderProtocol) this.capture1;
                    ArrayList managedBaseUrls = (ArrayList) this.capture2;
                    ArrayList managedImageModels = (ArrayList) this.capture3;
                    ArrayList managedEndpointNames = (ArrayList) this.capture4;
                    CloudModelConfigFields state = (CloudModelConfigFields) arg;
                    ee.l_2.i("state", state);
                    CloudApiConfig base = state.cloudApiConfig;
                    String storedImageSize = null;
                    String storedProtocolName = selectedProtocol.id;
                    // Values that only belong to a managed preset are not carried over.
                    String storedBaseUrl = base.baseUrl;
                    if (managedBaseUrls.contains(storedBaseUrl)) {
                        storedBaseUrl = null;
                    }
                    if (storedBaseUrl == null) {
                        storedBaseUrl = "";
                    }
                    String imageModel = base.imageModel;
                    if (managedImageModels.contains(imageModel)) {
                        imageModel = null;
                    }
                    String storedImageModel = imageModel == null ? "" : imageModel;
                    String endpointPath = base.imageEndpointPath;
                    // The endpoint path is compared after passing through ah.q_2.l1 and then
                    // ah.q_2.m1 with '/', while the raw path is what gets stored. A path that
                    // differs from a managed name only in what those calls change is therefore
                    // still cleared.
                    if (managedEndpointNames.contains(ah.q_2.m1(ah.q_2.l1(endpointPath).toString(), '/'))) {
                        endpointPath = null;
                    }
                    String storedEndpointPath = endpointPath == null ? "" : endpointPath;
                    String imageSize = base.imageSize;
                    // Only the size "1024x1024" is turned into an empty string. Any other size,
                    // for example "512x512", is kept as it is.
                    if (!ee.l_2.e(imageSize, "1024x1024")) {
                        storedImageSize = imageSize;
                    }
                    return CloudModelConfigFields.copy(state,
                            CloudApiConfig.copy(base, false, null, storedProtocolName, null, storedBaseUrl, null, null, false, false, false, false,
                            selectedProtocol, storedImageModel, storedImageSize == null ? "" : storedImageSize, storedEndpointPath, 34795),
                            null, null, null, null, null, null, null, null, false, null, 8189);
                }
                // Case 6, saves a cloud model and makes it current. The config, the model list and
                // the selected id are replaced together, the backend is forced to CLOUD, and the
                // status names savedModel.displayName through Utils.concatTwo.
                case 6: {
                    CloudModelRecord savedModel = (CloudModelRecord) this.capture1;
                    CloudApiConfig config = (CloudApiConfig) this.capture2;
                    List models = (List) this.capture3;
                    String selectedModelId = (String) this.capture4;
                    CloudModelConfigFields state = (CloudModelConfigFields) arg;
                    ee.l_2.i("state", state);
                    return CloudModelConfigFields.copy(state, config, models, null, null, null, selectedModelId, ImageBackend.CLOUD, null, null, false,
                            Utils.concatTwo("\u5df2\u4fdd\u5b58\u5e76\u8bbe\u4e3a\u5f53\u524d\u56fe\u50cf\u751f\u6210\u6a21\u578b\uff1a",
                            savedModel.displayName), 3889);
                }
                // Case 7, run with a throwable. The handler receives the reservation first, and
                // only then is the foreground service asked to stop through
                // GenerationServiceController.stop with the application and the callback. The
                // throwable itself does not change what happens.
                case 7: {
                    ViewModelActionHandler handler = (ViewModelActionHandler) this.capture1;
                    UiGenerationReservation reservation = (UiGenerationReservation) this.capture2;
                    Application application = (Application) this.capture3;
                    ServiceCallback callback = (ServiceCallback) this.capture4;
                    Throwable cause = (Throwable) arg;
                    handler.invoke(reservation);
                    McaGenerationForegroundService.Companion.getClass();
                    GenerationServiceController.stop(application, callback);
                    return unit;
                }
                // Case 8, maps one file found under root to a Pair of its download record and its
                // canonical file. A record already known for the canonical path is reused with
                // only its relative path updated. Otherwise the template is copied with a URI
                // built from template.uri, "!/" and the relative path, together with the file's
                // name, length and last-modified time. The file equal to diffusionFile gets the
                // DIFFUSION role and every other new file gets CONFIG.
                case 8: {
                    File root = (File) this.capture1;
                    Map existingByPath = (Map) this.capture2;
                    File diffusionFile = (File) this.capture3;
                    DownloadRequest template = (DownloadRequest) this.capture4;
                    File file = (File) arg;
                    ee.l_2.i("file", file);
                    // Canonicalizing can throw IOException, which leaves through sneakyThrow. The
                    // map lookup uses the canonical path string, so keys in existingByPath must
                    // also be canonical paths. If they are not, an existing record is never found
                    // and a new one is made from the template.
                    File canonicalFile = file.getCanonicalFile();
                    ee.l_2.f(canonicalFile);
                    String relativePath = zd.k_2.G(zd.k_2.L(canonicalFile, root));
                    DownloadRequest existing = (DownloadRequest) existingByPath.get(canonicalFile.getPath());
                    DownloadRequest request;
                    if (existing != null) {
                        request = DownloadRequest.copy$default(existing, null, null, null, null, null, null, null, null, relativePath, 4095);
                    } else if (canonicalFile.equals(diffusionFile)) {
                        String uri = StringFormatter.format(template.uri, "!/", relativePath);
                        String name = canonicalFile.getName();
                        ee.l_2.h("getName(...)", name);
                        request = DownloadRequest.copy$default(template, uri, name, canonicalFile.length(), ReconciliationRunner.lastModifiedMillis(canonicalFile), null, null,
                                ImageComponentRole.DIFFUSION, null, relativePath, 3011);
                    } else {
                        String uri = StringFormatter.format(template.uri, "!/", relativePath);
                        String name = canonicalFile.getName();
                        ee.l_2.h("getName(...)", name);
                        request = DownloadRequest.copy$default(template, uri, name, canonicalFile.length(), ReconciliationRunner.lastModifiedMillis(canonicalFile), null, null,
                                ImageComponentRole.CONFIG, null, relativePath, 3011);
                    }
                    return new Pair(request, canonicalFile);
                }
                // Case 9, queues an upscale job. The pending list is snapshotted at call time and
                // stored with the state. The job is created QUEUED with the current wall-clock
                // time, and the same status text goes on both the job and the state. requestId
                // comes from source.id, not from the job.
                case 9: {
                    LazyModelState modelState = (LazyModelState) this.capture1;
                    UpscaleRequestSource source = (UpscaleRequestSource) this.capture2;
                    String jobName = (String) this.capture3;
                    ImageUpscaleJobSpec spec = (ImageUpscaleJobSpec) this.capture4;
                    ImageUpscaleFields fields = (ImageUpscaleFields) arg;
                    ee.l_2.i("it", fields);
                    List queued = modelState.config.pending.snapshot();
                    String requestId = source.id;
                    ImageUpscaleJobRecord job = new ImageUpscaleJobRecord(jobName, spec, TaskStatus.QUEUED, null, "\u56fe\u7247\u653e\u5927\u4efb\u52a1\u5df2\u6392\u961f",
                            System.currentTimeMillis());
                    return ImageUpscaleFields.copy(fields, requestId, job, null, "\u56fe\u7247\u653e\u5927\u4efb\u52a1\u5df2\u6392\u961f", queued,
                            null, null, 201);
                }
                // Case 10, runs after a local image model is imported. The selection's models,
                // verification map, backend and selected id are copied in. The status text prefers
                // unsupportedReason over note: with both set, only the reason appears; with only
                // note set, the note follows the model name; with neither, the text ends at the
                // model name.
                case 10: {
                    LocalImageSelection selection = (LocalImageSelection) this.capture1;
                    String unsupportedReason = (String) this.capture2;
                    String modelName = ((LocalImageModelRecord) this.capture3).displayName;
                    String note = (String) this.capture4;
                    ImageWorkspaceFields fields = (ImageWorkspaceFields) arg;
                    List models = selection.models;
                    LinkedHashMap modelIndex = selection.qnnVerificationCurrentByModelId;
                    String selectedName = selection.selectedId;
                    return ImageWorkspaceFields.copy(fields, null, models, modelIndex, selection.selectedBackend, selectedName,
                            unsupportedReason != null
                            ? MetadataUtils.concatStrings("\u5df2\u5bfc\u5165 ", modelName,
                            "\uff0c\u4f46\u6682\u4e0d\u80fd\u751f\u6210\uff1a", unsupportedReason)
                            : note != null
                            ? MetadataUtils.concatStrings("\u5df2\u5bfc\u5165\u672c\u5730\u56fe\u50cf\u751f\u6210\u5f15\u64ce\uff1a",
                            modelName, "\uff1b", note)
                            : Utils.concatTwo("\u5df2\u5bfc\u5165\u672c\u5730\u56fe\u50cf\u751f\u6210\u5f15\u64ce\uff1a", modelName),
                            21);
                }
                // Case 11, a Boolean file filter for a folder scan under root. checkCancelled.b()
                // is invoked for every file before any test, so whatever it does happens even for
                // files that are rejected.
                case 11: {
                    de.a_2 checkCancelled = (de.a_2) this.capture1;
                    File root = (File) this.capture2;
                    Map trackedFiles = (LinkedHashMap) this.capture3;
                    File excludedFile = (File) this.capture4;
                    File file = (File) arg;
                    ee.l_2.i("file", file);
                    checkCancelled.b();
                    // The root test uses Path.startsWith, which compares whole name elements, so a
                    // file in "models2" does not pass for a root "models". The file side is
                    // canonical but root.toPath() is not, so a root given with ".." or through a
                    // symbolic link makes files fail this test. Symbolic-link files are refused
                    // before canonicalization.
                    boolean eligible = false;
                    // Regular files inside the root only; hidden files count only when tracked, partial downloads never.
                    if (file.isFile() && !Files.isSymbolicLink(file.toPath())
                            && file.getCanonicalFile().toPath().startsWith(root.toPath())) {
                        String name = file.getName();
                        ee.l_2.h("getName(...)", name);
                        // The tracked-file lookup uses the path relative to root as its key. The
                        // endings .part and .tmp exclude a file even when it is tracked, and
                        // excludedFile is compared with File.equals against the file as passed in,
                        // not its canonical form.
                        if ((!ah.x_2.m0(name, ".", false) || trackedFiles.containsKey(zd.k_2.G(zd.k_2.L(file, root))))
                                && !StringBuilderUtils.endsWith(file, "getName(...)", ".part", false)
                                && !StringBuilderUtils.endsWith(file, "getName(...)", ".tmp", false) && !file.equals(excludedFile)) {
                            eligible = true;
                        }
                    }
                    return eligible;
                }
                // Case 12, replaces the image model list. When no model id is selected and the
                // backend was LOCAL, the backend falls back to CLOUD; otherwise it is kept.
                // Example: a null id with LOCAL gives CLOUD, a null id with CLOUD stays CLOUD, and
                // a non-null id keeps LOCAL.
                case 12: {
                    List models = (List) this.capture1;
                    LinkedHashMap statuses = (LinkedHashMap) this.capture2;
                    String selectedModelId = (String) this.capture3;
                    String message = (String) this.capture4;
                    ImageModelSelectionFields state = (ImageModelSelectionFields) arg;
                    ee.l_2.i("state", state);
                    ImageBackend selectedBackend = state.selectedImageBackend;
                    return ImageModelSelectionFields.copy(state, models, statuses, selectedModelId,
                            selectedModelId == null && selectedBackend == ImageBackend.LOCAL ? ImageBackend.CLOUD : selectedBackend, message, 1);
                }
                // Case 13, relays local image generation progress for one request. Progress is
                // published first, then the merged progress is offered to the remote callback.
                // When delivery fails, the service cancels the task through cancelForDeadClient.
                // Publishing happens even when the client is gone.
                case 13: {
                    LocalImageWorkerService service = (LocalImageWorkerService) this.capture1;
                    ImageGenerationRequest request = (ImageGenerationRequest) this.capture2;
                    RemoteCallback callback = (RemoteCallback) this.capture3;
                    CancellableTask task = (CancellableTask) this.capture4;
                    LocalImageProgress progress = (LocalImageProgress) arg;
                    ProgressPublisher.publish(service, request.requestId, progress);
                    // tryDeliver gets the value from task.mergeProgress while publish received the
                    // raw progress, so the two can differ for the same update.
                    if (!PromptTranslationManager.tryDeliver(service, callback, request.requestId, task.mergeProgress(progress))) {
                        service.cancelForDeadClient$app_release(task);
                    }
                    return unit;
                }
                // Case 14, the same relay as case 13 for an upscale request. The two differ only
                // in the request type that supplies requestId.
                case 14: {
                    LocalImageWorkerService service = (LocalImageWorkerService) this.capture1;
                    UpscaleRequest request = (UpscaleRequest) this.capture2;
                    RemoteCallback callback = (RemoteCallback) this.capture3;
                    CancellableTask task = (CancellableTask) this.capture4;
                    LocalImageProgress progress = (LocalImageProgress) arg;
                    ProgressPublisher.publish(service, request.requestId, progress);
                    if (!PromptTranslationManager.tryDeliver(service, callback, request.requestId, task.mergeProgress(progress))) {
                        service.cancelForDeadClient$app_release(task);
                    }
                    return unit;
                }
                // Case 15 applies the same LOCAL-to-CLOUD fallback as case 12 to the download
                // fields record, and message replaces the previous status.
                case 15: {
                    ArrayList models = (ArrayList) this.capture1;
                    LinkedHashMap statuses = (LinkedHashMap) this.capture2;
                    String selectedModelId = (String) this.capture3;
                    String message = (String) this.capture4;
                    ImageDownloadFields state = (ImageDownloadFields) arg;
                    return ImageDownloadFields.copy$default(state, null, models, statuses, selectedModelId,
                            selectedModelId == null && state.selectedImageBackend == ImageBackend.LOCAL ? ImageBackend.CLOUD : state.selectedImageBackend,
                            null, null, false, null, message, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null,
                            null, null, 33553091);
                }
                // Case 16, runs with a bound local chat worker. The request is written to a staged
                // file, the file is opened read-only, and the worker gets the descriptor; its int
                // result is returned. On failure, the descriptor and the failure go to y0.a_2.e
                // before the failure is rethrown. The outer handler then deletes the staged file
                // again.
                case 16: {
                    ChatWorkerHost host = (ChatWorkerHost) this.capture1;
                    String modelPath = (String) this.capture2;
                    String promptText = (String) this.capture3;
                    PersistentPrefixCacheRequest cacheRequest = (PersistentPrefixCacheRequest) this.capture4;
                    ILocalChatWorker worker = (ILocalChatWorker) arg;
                    ee.l_2.i("service", worker);
                    ChatFileRequest fileRequest = new ChatFileRequest(modelPath, promptText, cacheRequest.restoreStatePath, cacheRequest.writeStatePath,
                            cacheRequest.fixedSystemPrompt, cacheRequest.fullSessionState);
                    Context context = host.appContext;
                    ee.l_2.h("<get-appContext>(...)", context);
                    // stageFile runs outside the try, so if it throws, no file reference exists
                    // yet and no delete is attempted.
                    File file = DiagnosticsViewModel.stageFile(context, fileRequest);
                    int result;
                    try {
                        // Opens the staged file read-only. The worker then reads the prompt data
                        // through this descriptor, not through the path.
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        try {
                            // The open descriptor keeps the staged data readable after the file is unlinked.
                            try {
                                file.delete();
                            } catch (Throwable deleteFailure) {
                                // A failed delete is handed to a.a_2.s and not rethrown, so the
                                // worker call still goes ahead.
                                a.a_2.s(deleteFailure);
                            }
                            ee.l_2.f(descriptor);
                            result = worker.beginCompletionWithPrefixCache(descriptor);
                        } catch (Throwable failure) {
                            y0.a_2.e(descriptor, failure);
                            throw failure;
                        }
                        // close sits inside the outer try. If it throws, the outer handler deletes
                        // the file and rethrows.
                        descriptor.close();
                    } catch (Throwable failure) {
                        try {
                            file.delete();
                        } catch (Throwable deleteFailure) {
                            a.a_2.s(deleteFailure);
                        }
                        throw failure;
                    }
                    // Deleting again after success does no harm, because File.delete returns false
                    // for a file that is already gone.
                    file.delete();
                    return result;
                }
                // Case 17, fills the agent model picker list: a local section, then a cloud
                // section, each added only when its list is non-empty. Each section is one keyed
                // header item followed by keyed rows. Both sections share the three selection
                // callbacks, and their row lambdas differ in the last argument, 0 for local and 1
                // for cloud.
                case 17: {
                    AgentModelPickerUiState state = (AgentModelPickerUiState) this.capture1;
                    de.k_2 onSelectCloudModel = (de.k_2) this.capture2;
                    de.k_2 onChooseManagedLocalModel = (de.k_2) this.capture3;
                    de.a_2 onChooseCloudAgent = (de.a_2) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyColumn", scope);
                    List localRows = state.localOptions;
                    List cloudRows = state.cloudOptions;
                    if (!localRows.isEmpty()) {
                        ModelSectionContent header = new ModelSectionContent(state, 1);
                        // Header keys are fixed strings, so each must stay unique within this
                        // list, since Compose lazy lists reject two items with the same key.
                        y.e_2.j(scope, "agent.model.section.local", new e1.f_2(header, true, -238276066), 2);
                        SemanticsLabels itemKey = new SemanticsLabels(17);
                        int size = localRows.size();
                        ProxyFunction keyAt = new ProxyFunction(15, itemKey, localRows);
                        ListItemAccessor contentTypeAt = new ListItemAccessor(localRows, 5);
                        ItemListLambda2 row = new ItemListLambda2(localRows, state, onSelectCloudModel, onChooseManagedLocalModel, onChooseCloudAgent, 0);
                        scope.k(size, keyAt, contentTypeAt, new e1.f_2(row, true, 802480018));
                    }
                    if (!cloudRows.isEmpty()) {
                        ModelSectionContent header = new ModelSectionContent(state, 2);
                        y.e_2.j(scope, "agent.model.section.cloud", new e1.f_2(header, true, -1975433771), 2);
                        SemanticsLabels itemKey = new SemanticsLabels(18);
                        int size = cloudRows.size();
                        ProxyFunction keyAt = new ProxyFunction(16, itemKey, cloudRows);
                        ListItemAccessor contentTypeAt = new ListItemAccessor(cloudRows, 6);
                        ItemListLambda2 row = new ItemListLambda2(cloudRows, state, onSelectCloudModel, onChooseManagedLocalModel, onChooseCloudAgent, 1);
                        scope.k(size, keyAt, contentTypeAt, new e1.f_2(row, true, 802480018));
                    }
                    return unit;
                }
                // Case 18, fills the agent task detail list for the pane held in capture4. The
                // conversation pane shows status items, goal and status, an approval bar only when
                // approval is pending and present, and a question card when one exists. It then
                // ends in one of three ways: the final answer with artifacts and an actions bar,
                // an archived note, or the task timeline with artifacts. Any other pane shows
                // status items, a run summary and the trajectory timeline.
                case 18: {
                    AgentWorkspaceUiState workspace = (AgentWorkspaceUiState) this.capture1;
                    AgentTaskDetailUiState detail = (AgentTaskDetailUiState) this.capture2;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.capture3;
                    State selectedPane = (MutableState) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyColumn", scope);
                    // capture4 is read as a ChatMode. Only CONVERSATION takes the first branch,
                    // and every other value shows the trajectory view.
                    if ((ChatMode) selectedPane.getValue() == ChatMode.CONVERSATION) {
                        AgentHomeComponents.detailStatusItems(scope, workspace, actions);
                        ListItemContent goal = new ListItemContent(detail, 1);
                        y.e_2.j(scope, "conversation.goal", new e1.f_2(goal, true, -1379319300), 2);
                        ListItemContent status = new ListItemContent(detail, 2);
                        y.e_2.j(scope, "conversation.status", new e1.f_2(status, true, -1431339533), 2);
                        AgentApprovalUi approval = detail.approval;
                        List artifacts = detail.artifacts;
                        if (detail.approvalPending && approval != null) {
                            SessionStatus approvalBar = new SessionStatus(15, approval, actions);
                            y.e_2.j(scope, "conversation.approval", new e1.f_2(approvalBar, true, 1886053655), 2);
                        }
                        AgentQuestionUi question = detail.question;
                        if (question != null) {
                            AgentQuestionContent questionCard = new AgentQuestionContent(question, workspace, actions, 3);
                            y.e_2.j(scope, "conversation.question", new e1.f_2(questionCard, true, 1314864534), 2);
                        }
                        String finalAnswer = detail.finalAnswer;
                        // The self-reported completion item is added apart from the final answer
                        // check, so it can appear before any of the three endings.
                        if (detail.selfReportedCompletion) {
                            y.e_2.j(scope, "conversation.selfReportedCompletion", AgentScreens.ContentColorLambda, 2);
                        }
                        if (finalAnswer != null) {
                            ComposeContentLambda2 answer = new ComposeContentLambda2(finalAnswer, 3);
                            y.e_2.j(scope, "conversation.answer", new e1.f_2(answer, true, 1844710287), 2);
                            // Both endings use the key "conversation.artifacts.label". That only
                            // works because the branches exclude each other; adding both to one
                            // list would give two equal keys.
                            if (!artifacts.isEmpty()) {
                                ListItemContent artifactsLabel = new ListItemContent(detail, 3);
                                y.e_2.j(scope, "conversation.artifacts.label", new e1.f_2(artifactsLabel, true, -603267542), 2);
                                SemanticsLabels itemKey = new SemanticsLabels(23);
                                int size = artifacts.size();
                                ProxyFunction keyAt = new ProxyFunction(19, itemKey, artifacts);
                                ListItemAccessor contentTypeAt = new ListItemAccessor(artifacts, 9);
                                ItemContentLambda artifactRow = new ItemContentLambda(artifacts, actions, 1);
                                scope.k(size, keyAt, contentTypeAt, new e1.f_2(artifactRow, true, 802480018));
                            }
                            SessionStatus actionsBar = new SessionStatus(16, detail, actions);
                            y.e_2.j(scope, "conversation.actions", new e1.f_2(actionsBar, true, -1799025402), 2);
                        } else if (detail.archived) {
                            y.e_2.j(scope, "conversation.archived.note", AgentScreens.tokenSmallX0, 2);
                        } else {
                            AgentHomeComponents.taskTimelineItems(scope, detail, actions, "conversation");
                            if (!artifacts.isEmpty()) {
                                ListItemContent artifactsLabel = new ListItemContent(detail, 4);
                                y.e_2.j(scope, "conversation.artifacts.label", new e1.f_2(artifactsLabel, true, 393029335), 2);
                                SemanticsLabels itemKey = new SemanticsLabels(24);
                                int size = artifacts.size();
                                ProxyFunction keyAt = new ProxyFunction(20, itemKey, artifacts);
                                ListItemAccessor contentTypeAt = new ListItemAccessor(artifacts, 10);
                                ItemContentLambda artifactRow = new ItemContentLambda(artifacts, actions, 2);
                                scope.k(size, keyAt, contentTypeAt, new e1.f_2(artifactRow, true, 802480018));
                            }
                            // A SUCCEEDED task that reaches this branch has no final answer and is
                            // not archived, so an empty-answer item follows the timeline.
                            if (detail.status == AgentStatus.SUCCEEDED) {
                                y.e_2.j(scope, "conversation.answer.empty", AgentScreens.tokenSmallY0, 2);
                            }
                        }
                    } else {
                        // detailStatusItems also runs first in this pane, so status items always
                        // head the list.
                        AgentHomeComponents.detailStatusItems(scope, workspace, actions);
                        ListItemContent trajectorySummary = new ListItemContent(detail, 0);
                        y.e_2.j(scope, "trajectory.run", new e1.f_2(trajectorySummary, true, -50287048), 2);
                        AgentHomeComponents.taskTimelineItems(scope, detail, actions, "trajectory");
                    }
                    return unit;
                }
                // Case 19, fills the agent home list: active tasks under one header, then recent
                // ones under another, each section skipped when its list is empty. Both row
                // lambdas share selectedId and actions, and recent rows also receive the active
                // list.
                case 19: {
                    List activeList = (List) this.capture1;
                    List recentList = (List) this.capture2;
                    MutableState selectedId = (MutableState) this.capture3;
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyColumn", scope);
                    // The active section is added before the recent one, so active tasks always
                    // come first in the list.
                    if (!activeList.isEmpty()) {
                        DecisionHistoryLambda activeHeader = new DecisionHistoryLambda(activeList, 2);
                        y.e_2.j(scope, "home.active.header", new e1.f_2(activeHeader, true, 1281670240), 2);
                        ComposableBlocks itemKey = new ComposableBlocks(18);
                        int size = activeList.size();
                        ProxyFunction keyAt = new ProxyFunction(24, itemKey, activeList);
                        ListItemAccessor contentTypeAt = new ListItemAccessor(activeList, 14);
                        ItemContentLambda2 activeRow = new ItemContentLambda2(activeList, selectedId, actions, 4);
                        scope.k(size, keyAt, contentTypeAt, new e1.f_2(activeRow, true, 2039820996));
                    }
                    if (!recentList.isEmpty()) {
                        DecisionHistoryLambda recentHeader = new DecisionHistoryLambda(recentList, 1);
                        y.e_2.j(scope, "home.recent.header", new e1.f_2(recentHeader, true, 1674787721), 2);
                        ComposableBlocks itemKey = new ComposableBlocks(16);
                        int size = recentList.size();
                        ProxyFunction keyAt = new ProxyFunction(25, itemKey, recentList);
                        ListItemAccessor contentTypeAt = new ListItemAccessor(recentList, 15);
                        SwitchingComposeLambda recentRow = new SwitchingComposeLambda(recentList, activeList, selectedId, actions, 0);
                        scope.k(size, keyAt, contentTypeAt, new e1.f_2(recentRow, true, 2039820996));
                    }
                    return unit;
                }
                // Case 20, a single keyed list with no header and no empty item, so an empty
                // visibleUiItems adds nothing. All rows share three states: the delete candidate,
                // the manual order flag and the dragged URI.
                case 20: {
                    List visibleUiItems = (List) this.capture1;
                    MutableState deleteCandidate = (MutableState) this.capture2;
                    MutableState manualOrderEnabled = (MutableState) this.capture3;
                    MutableState draggingUri = (MutableState) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyColumn", scope);
                    MappingLambda itemKey = new MappingLambda(21);
                    int size = visibleUiItems.size();
                    FunctionDispatcher keyAt = new FunctionDispatcher(2, itemKey, visibleUiItems);
                    ListItemAccessor contentTypeAt = new ListItemAccessor(visibleUiItems, 18);
                    SwitchingComposeLambda row = new SwitchingComposeLambda(visibleUiItems, (androidx.compose.runtime.e1_2) deleteCandidate, (androidx.compose.runtime.e1_2) manualOrderEnabled, (androidx.compose.runtime.e1_2) draggingUri);
                    scope.k(size, keyAt, contentTypeAt, new e1.f_2(row, true, 802480018));
                    return unit;
                }
                // Case 21, called with the URIs the inpaint flow now owns. The selected URI is
                // cleared, and the other two take owned.inputUri and owned.maskUri before the
                // cleanup callback is invoked. The cleanup therefore runs with the new values
                // already written.
                case 21: {
                    de.a_2 cleanupRemovedGenerationInpaintDocuments = (de.a_2) this.capture1;
                    MutableState selectedUri = (MutableState) this.capture2;
                    MutableState localUri = (MutableState) this.capture3;
                    MutableState cloudUri = (MutableState) this.capture4;
                    GenerationInpaintOwnedUris owned = (GenerationInpaintOwnedUris) arg;
                    ee.l_2.i("ownedUris", owned);
                    selectedUri.setValue(null);
                    localUri.setValue(owned.inputUri);
                    cloudUri.setValue(owned.maskUri);
                    cleanupRemovedGenerationInpaintDocuments.b();
                    return unit;
                }
                // Case 22, the gallery list. An empty list adds one placeholder item from
                // DictionaryFiles.lambda202 with no key, and the item call with size 0 then adds
                // nothing more. Rows have no key function, so Compose identifies them by index.
                case 22: {
                    List visibleGalleryItems = (List) this.capture1;
                    de.k_2 onSetSelection = (de.k_2) this.capture2;
                    de.k_2 onOpenPreview = (de.k_2) this.capture3;
                    MutableState pendingDeleteUri = (MutableState) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyColumn", scope);
                    if (visibleGalleryItems.isEmpty()) {
                        y.e_2.j(scope, null, DictionaryFiles.lambda202, 3);
                    }
                    int size = visibleGalleryItems.size();
                    ListItemAccessor contentTypeAt = new ListItemAccessor(visibleGalleryItems, 24);
                    SwitchingComposeLambda row = new SwitchingComposeLambda(visibleGalleryItems, onSetSelection, onOpenPreview, (androidx.compose.runtime.e1_2) pendingDeleteUri);
                    scope.k(size, null, contentTypeAt, new e1.f_2(row, true, 802480018));
                    return unit;
                }
                // Case 23, choosing an assistant id. If any history item already carries that id,
                // only selectedAssistantId is set, onSelectAssistant is not called and the picker
                // stays as it is. Otherwise onSelectAssistant gets the id and the picker is
                // closed. Example: with history items for A and B, choosing B only marks B, while
                // choosing C calls onSelectAssistant with C and hides the picker.
                case 23: {
                    ChatUiState chatState = (ChatUiState) this.capture1;
                    de.k_2 onSelectAssistant = (de.k_2) this.capture2;
                    MutableState selectedAssistantId = (MutableState) this.capture3;
                    MutableState pickerVisible = (MutableState) this.capture4;
                    String assistantId = (String) arg;
                    ee.l_2.i("assistantId", assistantId);
                    // An assistant that already has entries in the list is only highlighted.
                    ArrayList items = chatState.history;
                    if (!items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (iterator.hasNext()) {
                            if (ee.l_2.e(((ChatHistoryItem) iterator.next()).assistantId, assistantId)) {
                                selectedAssistantId.setValue(assistantId);
                                return unit;
                            }
                        }
                    }
                    onSelectAssistant.c(assistantId);
                    pickerVisible.setValue(Boolean.FALSE);
                    return unit;
                }
                case 24:
                    return drawWithContent(arg);
                // Case 25, a lazy row of model chips. ErrorMessages.visibleChips recomputes the
                // visible chips from the model choice and mode on every call. The rows have no
                // key, so they are tracked by index.
                case 25: {
                    ChatModelChoice modelChoice = (ChatModelChoice) this.capture1;
                    GenerationMode mode = (GenerationMode) this.capture2;
                    String selectedChipId = (String) this.capture3;
                    de.k_2 onSetSelection = (de.k_2) this.capture4;
                    y.e_2 scope = (y.e_2) arg;
                    ee.l_2.i("$this$LazyRow", scope);
                    List visibleChips = ErrorMessages.visibleChips(modelChoice, mode);
                    int size = visibleChips.size();
                    IndexedItemGetter contentTypeAt = new IndexedItemGetter(visibleChips, 1);
                    ItemContentLambda2 chip = new ItemContentLambda2(visibleChips, selectedChipId, onSetSelection, 8);
                    scope.k(size, null, contentTypeAt, new e1.f_2(chip, true, 802480018));
                    return unit;
                }
                case 26:
                    return updateTranslatedText(arg);
                case 27:
                    return toggleTextualInversionSelection(arg);
                case 28:
                    return updateAnimatedValue(arg);
                // Default case, one frame step of a transition, called with a Long frame time.
                // capture1 may hold an override clock state whose value replaces the frame time.
                // capture2 is the transition with its start time and animation list, capture3 a
                // holder for the last seen duration scale, and capture4 the coroutine scope the
                // scale is read from. A scale of 0 snaps every animation to its target; any other
                // scale steps the animations by scaled time and updates transition.d.
                default: {
                    State targetClockState = (MutableState) this.capture1;
                    o.d0_2 transition = (o.d0_2) this.capture2;
                    ee.u_2 durationScale = (ee.u_2) this.capture3;
                    dh.a0_2 coroutineScope = (dh.a0_2) this.capture4;
                    long frameTime = (Long) arg;
                    State clockOverride = (State) targetClockState.getValue();
                    // The override is used only for play time, while a restart below still records
                    // frameTime as the start. The two are later subtracted from each other, so
                    // they must share a unit.
                    long playTime = clockOverride != null ? ((Number) clockOverride.getValue()).longValue() : frameTime;
                    long startTime = transition.c;
                    v0.b_2 animations = transition.a;
                    // Restart all animations when the clock is unset or the duration scale changed.
                    if (startTime == Long.MIN_VALUE || durationScale.a != o.b_2.p(coroutineScope.getCoroutineContext())) {
                        // After a restart every animation gets o0 = true. On this frame's stepping
                        // pass, each one then copies the current scaled time into p0, so its local
                        // time starts at 0.
                        transition.c = frameTime;
                        Object[] content = animations.a;
                        int size = animations.X;
                        for (int index = 0; index < size; index++) {
                            ((o.b0_2) content[index]).o0 = true;
                        }
                        durationScale.a = o.b_2.p(coroutineScope.getCoroutineContext());
                    }
                    float scale = durationScale.a;
                    // With a scale of 0 no time passes. Each animation's state takes animation.Y.c
                    // directly and o0 is set, while transition.d is not touched in this branch.
                    if (scale == 0.0F) {
                        Object[] content = animations.a;
                        int size = animations.X;
                        for (int index = 0; index < size; index++) {
                            o.b0_2 animation = (o.b0_2) content[index];
                            Object targetValue = animation.Y.c;
                            ((s2_2) animation.X).setValue(targetValue);
                            animation.o0 = true;
                        }
                    } else {
                        // The elapsed time since the start, divided by the scale. Example: start
                        // 1000, play time 1500 and scale 2.0 give 250, while scale 0.5 gives 1000.
                        // The cast to long truncates toward zero.
                        long scaledPlayTime = (long) ((playTime - transition.c) / scale);
                        Object[] content = animations.a;
                        int size = animations.X;
                        boolean allFinished = true;
                        for (int index = 0; index < size; index++) {
                            o.b0_2 animation = (o.b0_2) content[index];
                            // Animations whose Z is already true are skipped entirely; they are
                            // neither advanced nor reset.
                            if (!animation.Z) {
                                MutableState running = animation.q0.b;
                                ((s2_2) running).setValue(Boolean.FALSE);
                                if (animation.o0) {
                                    animation.o0 = false;
                                    animation.p0 = scaledPlayTime;
                                }
                                // Local time counts from the frame at which this animation was
                                // last marked, so animations restarted at different frames each
                                // begin at 0.
                                long localPlayTime = scaledPlayTime - animation.p0;
                                Object animatedValue = animation.Y.g(localPlayTime);
                                ((s2_2) animation.X).setValue(animatedValue);
                                // Z is refreshed from animation.Y.f at the same local time that
                                // produced the value. Any animation whose Z is still false keeps
                                // allFinished false.
                                animation.Z = animation.Y.f(localPlayTime);
                            }
                            if (!animation.Z) {
                                allFinished = false;
                            }
                        }
                        // transition.d ends up true while any animation has Z false. With an empty
                        // animation list, allFinished stays true and transition.d is set to false.
                        MutableState isRunning = transition.d;
                        Boolean stillRunning = !allFinished;
                        ((s2_2) isRunning).setValue(stillRunning);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow never returns; the throw keyword only makes this statement end the
            // method for Java's flow rules. The caught Throwable leaves with its own type and
            // stack trace.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is unchecked, so nothing
        // is wrapped or converted at run time.
        throw (T) thrown;
    }
}
