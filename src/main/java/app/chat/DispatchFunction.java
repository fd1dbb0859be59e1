/*
 * Packs many small one-argument callbacks into one UnaryFunction. The kind field picks a branch of
 * invoke, and target holds the one object that branch closes over, cast back to its real type
 * inside the branch. Several branches set accessibility descriptions for list rows and workflow
 * screens, and two edit a schedule draft. Others record state reads under a lock, forward
 * context-menu data, build agent diagnostics presentations, preload cache resources or consume
 * tracked pointer changes. A kind outside 0 to 28 falls to the default branch, and a target that
 * does not match its kind fails at that branch's first cast.
 */
package app.chat;

import agent.ResourceKey;

import agent.lease.AttemptSession;
import agent.lease.IndexedHandle;

import androidx.compose.foundation.lazy.layout.h0_2;

import app.adb.BackgroundEditorSheet;
import app.adb.BackgroundEditorSheetImpl;
import app.adb.ContextLocal;

import app.agent3.AgentBenchmarkLabels;
import app.agent3.AgentDebugDetailsPresentation;
import app.agent3.AgentDebugSummaryPresentation;
import app.agent3.AgentDiagnosticsKey;
import app.agent3.AgentDiagnosticsPresentation;
import app.agent3.BenchmarkFormatting;
import app.agent3.TuningTrialItem;
import app.agent3.TuningTrialRowPresentation;

import app.agent4.AgentSkillUiItem;
import app.agent4.AgentTimelineRow;
import app.agent4.AgentWorkflowScheduleDraftUi;
import app.agent4.AgentWorkspaceActions;
import app.agent4.ScheduleKind;
import app.agent4.Weekday;

import app.benchmark.BenchmarkResult;

import app.callbacks.UnaryFunction;

import app.chat3.ComposeUtilsKt;
import app.chat3.ImageGenerationImportSelection;
import app.chat3.ScrollController;

import app.inference.ExecutionProfile;

import app.memory.MemoryCandidateRowUi;
import app.memory.MemoryItemRowUi;

import app.model.download.ModelDownloader;
import app.model.download.VideoModelComponentFile;

import app.models.ModelConfig;
import app.models.WorkspaceActionRef;

import app.runtime3.StringFormatter;

import app.task.CollectionUtils2;
import app.task.SetOperations;

import app.ui.KeyboardActionScope;

import app.work.AgentQueries;

import kotlin.Unit;

import cache.ResourceCache;

import codec2.StateHolderLookup;
import codec2.TraversableNode;

import collection.ObjectIntMap;
import collection.StringBuilders;

import concat.ConcatHelper;

import contextmenu.MenuBuilderNode;
import contextmenu.TextContextMenuDataNode;

import continuation.DefinitionsContinuation;

import app.agent.AgentTaskController;

import defs.Definitions;


import effects.EffectOwner;

import codec.RequestRegistry;

import java.io.File;
import java.util.ArrayList;

import lang.BoolHolder;
import lang.Intrinsics;

import logging.RingLogger;

import menu.CompletionChannel;

import pointer.PointerChange;
import pointer.icon.TextBuilders;

import app.result.ResultUtils;

import semantics.SemanticsHelper;
import r2.SemanticsScope;

import sets.AbiSets;

import snapshots.ScopeMap;
import snapshots.StateObserver;

import strings.StringHelper;

import text.StringUtils;

import textfield.PointerTracker;

import workflow2.WorkflowRunDefinitionUi;
import workflow2.WorkflowRunHistoryRowUi;
import workflow2.WorkflowRunReceiptUi;
import workflow2.WorkflowRunState;

public final class DispatchFunction implements UnaryFunction {

    /**
     * Decides the branch in invoke. The target must have the type that branch casts to; only kinds
     * 24 and 27 cope with a null target.
     */
    public final int kind;
    public final Object target;

    /**
     * Fixes kind 23, so invoke treats target as a ResourceCache and preloads the file names it is
     * given.
     */
    public DispatchFunction(AgentQueries executionQueries, ResourceCache loadedResourceCache){
        this.kind = 23;
        this.target = loadedResourceCache;
    }

    public DispatchFunction(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind 4, so the given DispatchFunction receives the data of each
     * TextContextMenuDataNode passed to invoke.
     */
    public DispatchFunction(DispatchFunction projection, WorkspaceActionRef inner){
        this.kind = 4;
        this.target = projection;
    }

    /** A text chunk handed to this callback (codec2.CodecWrapper.emitPendingText: the new suffix of a streamed answer): invoke with it. */
    public final void emit(String text) {
        // Whatever the selected branch returns is discarded here.
        invoke(text);
    }

    @Override
    public final Object invoke(Object arg){
        switch (kind) {
            case 0:
                {
                    // Kind 0 accepts every argument when the schema has no check. Otherwise the
                    // boxed result of the check's test decides.
                    ArraySchema schema = (ArraySchema) target;
                    ApprovalChangedEvent predicate = schema.check;
                    if (predicate == null) {
                        return true;
                    }
                    return predicate.test(arg);
                }
            case 1:
                {
                    // Kind 1 builds a fingerprint of relative path, byte length and last-modified
                    // time. For example, a 1024-byte file at a/b.bin gives "a/b.bin:1024:"
                    // followed by its modification millis. A missing file reports 0 for both
                    // numbers, as java.io.File does.
                    ModelDownloader downloader = (ModelDownloader) target;
                    VideoModelComponentFile it = (VideoModelComponentFile) arg;
                    Intrinsics.checkParameter("component", it);
                    File file = new File(downloader.modelDir, it.relativePath);
                    return it.relativePath + ":" + file.length() + ":" + file.lastModified();
                }
            case 2:
                {
                    // Kind 2 runs the node's onBuild with the channel and the ContextLocal value
                    // currently read for that node.
                    MenuBuilderNode element = (MenuBuilderNode) target;
                    CompletionChannel channel = (CompletionChannel) arg;
                    element.onBuild.invoke(channel, StateHolderLookup.currentValueOf(element, ContextLocal.local));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Kind 3 is the reverse of kind 2: the argument is the function, and the
                    // stored channel is passed to it.
                    CompletionChannel element = (CompletionChannel) target;
                    ((UnaryFunction) arg).invoke(element);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    // Kind 4 accepts only TextContextMenuDataNode under this traverse key; any
                    // other node throws instead of being skipped. Each accepted node yields
                    // Boolean.TRUE after its data is forwarded.
                    DispatchFunction callback = (DispatchFunction) target;
                    TraversableNode node = (TraversableNode) arg;
                    if (!(node instanceof TextContextMenuDataNode)) {
                        throw new IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    }
                    callback.invoke(((TextContextMenuDataNode) node).data);
                    return Boolean.TRUE;
                }
            case 5:
                {
                    // Kind 5 records a read of arg against the observer's current scope and token.
                    // The map lookup, the lazy map creation and the recordRead call all happen
                    // inside element.lock.
                    StateObserver element = (StateObserver) target;
                    synchronized (element.lock) {
                        ScopeMap record = element.currentMap;
                        Object key = record.currentScope;
                        int depth = record.currentToken;
                        ObjectIntMap subTree = record.currentReads;
                        // On the first read in a scope currentReads is null. A new ObjectIntMap is
                        // stored both as currentReads and under the scope key in scopeReads, so
                        // later reads in the same scope reuse that one map.
                        if (subTree == null) {
                            ObjectIntMap newSubTree = new ObjectIntMap();
                            record.currentReads = newSubTree;
                            subTree = newSubTree;
                            record.scopeReads.set(key, newSubTree);
                        }
                        record.recordRead(arg, depth, key, subTree);
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    // The capability loopback server's budget of a request path (LoopbackServer's budgetFor):
                    // every path gets the same one, the server's throttle.
                    app.capability.RateLimiter budget = (app.capability.RateLimiter) target;
                    String path = (String) arg;
                    Intrinsics.checkParameter("it", path);
                    return budget;
                }
            case 7:
                {
                    // Kind 7 turns a diagnostics key into a summary presentation and a details
                    // presentation, assembling every display string from the benchmark result and
                    // the trial list.
                    AgentTaskController taskController = (AgentTaskController) target;
                    AgentDiagnosticsKey p = (AgentDiagnosticsKey) arg;
                    Intrinsics.checkParameter("key", p);
                    java.util.List<TuningTrialItem> mappedTrials = p.trials;
                    BenchmarkResult benchmark = p.benchmark;
                    AgentBenchmarkLabels presentMetrics = BenchmarkFormatting.labels(benchmark);
                    int takenNThreads = benchmark.bestThreadCount;
                    // The thread count is bestThreadCount when it is positive, else
                    // fallbackThreadCount. For example, a best count of 0 with a fallback of 4
                    // reports 4.
                    Integer vThreads = takenNThreads > 0 ? Integer.valueOf(takenNThreads) : null;
                    vThreads = vThreads == null ? p.fallbackThreadCount : vThreads;
                    long pssKb = benchmark.nativePssKb;
                    // Memory is native PSS when it is positive, else the process RSS; both are in
                    // kilobytes.
                    Long memoryKb = pssKb > 0 ? Long.valueOf(pssKb) : null;
                    memoryKb = memoryKb == null ? benchmark.processRssKb : memoryKb;
                    String explainRa = p.recommendationExplanation;
                    String finishBase = "\u5df2\u5b8c\u6210\u77ed\u57fa\u51c6\u6d4b\u8bd5\u3002";
                    // With no trials the fixed finish sentence stays as it is. Otherwise the trial
                    // count and the chosen thread count are formatted into it.
                    if (!mappedTrials.isEmpty()) {
                        finishBase = StringFormatter.format(mappedTrials.size(), "\u5df2\u5b8c\u6210 ", " \u8f6e\u7ebf\u7a0b\u6d4b\u8bd5\uff0c\u6700\u4f73 ", " \u7ebf\u7a0b\u3002", vThreads);
                    }

                    long memKb = memoryKb;
                    int nGenerated = benchmark.genTokens;

                    // Converts kilobytes to bytes for formatBytes. For example, 2048 KB becomes
                    // 2097152 bytes.
                    String memUsage = BenchmarkFormatting.formatBytes(memKb * 1024);
                    String finishScore = TextBuilders.build(nGenerated, "\u8f93\u51fa ", " token \u00b7 \u5185\u5b58 ", memUsage, " \u00b7 \u6e29\u63a7\u53d8\u5316 ").append(benchmark.thermalDelta).toString();
                    String finishRisk;
                    String err_res = benchmark.error;
                    // The risk line exists only when benchmark.error is non-null, and a null keeps
                    // it out of the summary.
                    finishRisk = err_res != null ?
                            "\u95ee\u9898\uff1a" + err_res : null;
                    AgentDebugSummaryPresentation summaryPresentation = new AgentDebugSummaryPresentation(finishBase, presentMetrics, finishScore, finishRisk);
                    String explain = explainRa;
                    // Only a null explanation is replaced by the fixed text here; a blank
                    // explanation is kept as it is.
                    if (explain == null) {
                        explain = "\u5c55\u5f00\u540e\u67e5\u770b\u7ebf\u7a0b\u626b\u63cf\u548c\u8c03\u53c2\u89e3\u91ca\u3002";
                    }
                    ArrayList<TuningTrialRowPresentation> simplifiedTrials = new ArrayList<>(CollectionUtils2.sizeOr(mappedTrials, 10));

                    // Rows keep trial order, and each is built by the controller's row function
                    // (TuningTrialRowPresentationMapper's shape: one trial in, one row out).
                    for (TuningTrialItem it : mappedTrials) {
                        Intrinsics.checkParameter("item", it);
                        // Each row comes from casting the controller's controller field to
                        // UnaryFunction and applying it to one trial. A result that is not a
                        // TuningTrialRowPresentation fails the cast.
                        simplifiedTrials.add((TuningTrialRowPresentation) ((UnaryFunction) taskController.controller).invoke(it));
                    }

                    // Formats decode speed with two decimals in the default locale; for example,
                    // 7.5 becomes "7.50".
                    String formattedTps = String.format("%.2f", java.util.Arrays.copyOf(new Object[]{Double.valueOf(benchmark.decodeTps)}, 1));
                    // Combines TTFT, the formatted speed and decodeMs into one metrics line
                    // through the ComposeUtilsKt helpers.
                    String finishMetrics = ComposeUtilsKt.concat(benchmark.decodeMs, "ms \u00b7 decode ", "ms", ComposeUtilsKt.builder(benchmark.ttftMs, "\u901f\u5ea6 ", formattedTps, " token/s \u00b7 TTFT "));
                    Object summaryVal = p.recommendationReason;
                    Object candidate;
                    // The reason field is null when recommendationReason is null. Otherwise it
                    // takes the explanation, or the reason when the explanation is null or blank.
                    // For example, reason "r" with explanation "  " gives "r", and with
                    // explanation "x" gives "x".
                    if (summaryVal != null) {
                        candidate = explainRa;
                        if (candidate == null) {
                            candidate = "";
                        }

                        if (StringUtils.isBlank((String) candidate)) {
                            candidate = summaryVal;
                        }
                    } else {
                        candidate = null;
                    }
                    AgentDebugDetailsPresentation detailsPresentation = new AgentDebugDetailsPresentation(explain, finishMetrics, (String) candidate, simplifiedTrials);
                    return new AgentDiagnosticsPresentation(summaryPresentation, detailsPresentation);
                }
            case 8:
                {
                    // Kind 8 is a membership test of the id in the registry's requestIds, returned
                    // as a boxed Boolean.
                    RequestRegistry element = (RequestRegistry) target;
                    String requestId = (String) arg;
                    Intrinsics.checkParameter("requestId", requestId);
                    return element.requestIds.contains(requestId);
                }
            case 9:
                {
                    // Kind 9 returns a new h0_2 over the stored EffectOwner on each call; the
                    // argument is only cast.
                    EffectOwner element = (EffectOwner) target;
                    androidx.compose.runtime.d0_2 dispose = (androidx.compose.runtime.d0_2) arg;
                    return new h0_2(element, 6);
                }
            case 10:
                {
                    // Kind 10 toggles the stored weekday. A draft whose set holds the day gets the
                    // set minus the day, and any other draft gets the set plus the day. For
                    // example, {MONDAY} toggled with MONDAY gives the empty set, and toggled with
                    // FRIDAY gives {MONDAY, FRIDAY}.
                    Weekday day = (Weekday) target;
                    AgentWorkflowScheduleDraftUi p = (AgentWorkflowScheduleDraftUi) arg;
                    Intrinsics.checkParameter("draft", p);
                    java.util.Set selected = p.weekdays;
                    boolean selected2 = selected.contains(day);
                    java.util.Set finalSelection;
                    if (selected2) {
                        finalSelection = SetOperations.minus(selected, day);
                    } else {
                        finalSelection = SetOperations.plus(selected, day);
                    }
                    // The toggled set goes in the weekdays position of the copy; the null and
                    // false arguments sit in positions that copy$default is told, by the last
                    // argument, to keep.
                    return AgentWorkflowScheduleDraftUi.copy$default(p, null, null, null, finalSelection, false, null, 55);
                }
            case 11:
                {
                    // Kind 11 sets the stored schedule kind on a copy of the draft.
                    ScheduleKind kindx = (ScheduleKind) target;
                    AgentWorkflowScheduleDraftUi scheduleUi = (AgentWorkflowScheduleDraftUi) arg;
                    Intrinsics.checkParameter("draft", scheduleUi);
                    java.util.Set<Object> setAtTime = scheduleUi.weekdays;
                    ScheduleKind scheduleKind2 = kindx;
                    // Switching to WEEKLY with an empty weekday set seeds it with MONDAY, giving
                    // the weekly draft at least one day. Other kinds, and non-empty sets, keep the
                    // set as it is.
                    if (kindx == ScheduleKind.WEEKLY) {
                        if (setAtTime.isEmpty()) {
                            setAtTime = (java.util.Set<Object>) AbiSets.setOf(Weekday.MONDAY);
                        }
                    }
                    return AgentWorkflowScheduleDraftUi.copy$default(scheduleUi, scheduleKind2, null, null, setAtTime, false, null, 54);
                }
            case 12:
                {
                    // Kind 12 sets the description to a fixed prefix followed by the candidate's
                    // title.
                    MemoryCandidateRowUi row = (MemoryCandidateRowUi) target;
                    SemanticsScope semantics = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", semantics);
                    SemanticsHelper.setContentDescription(semantics, "\u5f85\u5ba1\u6838\u5019\u9009 " + row.title);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Kind 13 joins the item's title and revision, then appends a removal suffix
                    // only for revoked items.
                    MemoryItemRowUi item = (MemoryItemRowUi) target;
                    SemanticsScope itemSemantics = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", itemSemantics);
                    SemanticsHelper.setContentDescription(itemSemantics, ComposeUtilsKt.builder(item.revision, "\u8bb0\u5fc6\u6761\u76ee ", item.title, "\uff0c\u7248\u672c ").append(item.revoked ? "\uff0c\u5df2\u5220\u9664" : "").toString());
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // Kind 14 passes the Definitions to the continuation and returns Unit.
                    DefinitionsContinuation continuation = (DefinitionsContinuation) target;
                    continuation.accept((Definitions) arg);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AgentSkillUiItem skillItem = (AgentSkillUiItem) target;
                    SemanticsScope skillSemantics = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", skillSemantics);
                    // The prefix is chosen by the current enabled flag, so the announced wording
                    // differs between enabled and disabled skills; the skill name follows it.
                    String skillLabel = skillItem.enabled ? "停用 " : "启用 ";
                    SemanticsHelper.setContentDescription(skillSemantics, skillLabel + skillItem.name);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    AgentTimelineRow item = (AgentTimelineRow) target;
                    SemanticsScope listItemSemantics = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", listItemSemantics);
                    // Kind 16 sets a state description, not a content description, chosen by the
                    // expanded flag.
                    SemanticsHelper.setStateDescription(listItemSemantics, item.expanded ? "已展开" : "已折叠");
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    AgentWorkspaceActions actions = (AgentWorkspaceActions) target;
                    String p = (String) arg;
                    Intrinsics.checkParameter("modelId", p);
                    // The model picker is dismissed before the load request for the chosen id is
                    // sent.
                    actions.onDismissModelPicker.b();
                    actions.onLoadLocalModel.invoke(p);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    WorkflowRunDefinitionUi element = (WorkflowRunDefinitionUi) target;
                    SemanticsScope scope = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", scope);
                    // The null test uses the version field, while the text uses versionLabel. In
                    // both cases the label is included, and a null version adds an extra trailing
                    // phrase.
                    boolean versionPresent = element.version != null;
                    String version = element.versionLabel;
                    String name = element.displayName;
                    String description;
                    if (versionPresent) {
                        description = ConcatHelper.join("工作流 ", name, "，版本 ", version);
                    } else {
                        description = StringHelper.join("工作流 ", name, "，版本 ", version, "，版本无法解析");
                    }
                    SemanticsHelper.setContentDescription(scope, description);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    WorkflowRunHistoryRowUi element = (WorkflowRunHistoryRowUi) target;
                    SemanticsScope scope = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", scope);
                    // Kind 19 lists run id, status, detail and time labels in that order, each
                    // pair joined by the same separator.
                    SemanticsHelper.setContentDescription(scope, StringBuilders.of("运行 ", element.runId, "，", element.statusLabel, "，").append(element.detailLabel).append("，").append(element.timeLabel).toString());
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    WorkflowRunState settings = (WorkflowRunState) target;
                    SemanticsScope semanticsScope = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", semanticsScope);
                    // Kind 20 bases the description only on the running flag.
                    SemanticsHelper.setContentDescription(semanticsScope, settings.running ? "工作流正在运行，运行按钮暂不可用" : "运行所选工作流");
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    WorkflowRunReceiptUi state = (WorkflowRunReceiptUi) target;
                    SemanticsScope semanticsScope = (SemanticsScope) arg;
                    Intrinsics.checkParameter("$this$semantics", semanticsScope);
                    StringBuilder accessibilityText = new StringBuilder("运行结果：");
                    accessibilityText.append(state.statusLabel);

                    String runId = state.runId;

                    // The run id and error code segments are each appended only when non-null, and
                    // each gets its own leading separator. For example, a receipt with a run id
                    // but no error code gets the status and one extra segment.
                    if (runId != null) {
                        accessibilityText.append("，");
                        accessibilityText.append("运行编号 ");
                        accessibilityText.append(runId);
                    }

                    String errorText = state.errorCode;
                    if (errorText != null) {
                        accessibilityText.append("，");
                        accessibilityText.append("错误 ");
                        accessibilityText.append(errorText);
                    }

                    SemanticsHelper.setContentDescription(semanticsScope, accessibilityText.toString());
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    AttemptSession element = (AttemptSession) target;
                    IndexedHandle lease = (IndexedHandle) arg;
                    // Kind 22 hands the lease to the session's current holder through set.
                    element.current.set(lease);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    ResourceCache cache = (ResourceCache) target;
                    String file = (String) arg;
                    // Kind 23 loads only names with length above zero; an empty name returns Unit
                    // without touching the cache.
                    if (file.length() > 0) {
                        ResourceKey resource2 = new ResourceKey(file);
                        try {
                            cache.load(resource2);
                        } catch (Throwable error) {
                            // Failures are non-fatal and ignored.
                            ResultUtils.createFailure(error);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    ExecutionProfile element = (ExecutionProfile) target;
                    ModelConfig manifest = (ModelConfig) arg;
                    Intrinsics.checkParameter("manifest", manifest);
                    // Kind 24 rejects a blank id before anything else. With a null profile any
                    // non-blank id passes; with a profile, the manifest passes only when
                    // ResultUtils.matches reports no match.
                    return !StringUtils.isBlank(manifest.id) && (element == null || !ResultUtils.matches(manifest, element));
                }
            case 25:
                {
                    PointerTracker tracker = (PointerTracker) target;
                    PointerChange item = (PointerChange) arg;
                    // Kind 25 consumes a change only when the tracker tracks that change's pointer
                    // id.
                    if (tracker.isTracked(item.id)) {
                        item.consume();
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    refs.BoolHolder hasErrorsFlag = (refs.BoolHolder) target;
                    app.chat.ui.SessionState input = (app.chat.ui.SessionState) arg;
                    // Kind 26 clears the flag once the session's input text is non-empty. An empty
                    // text leaves the flag unchanged, so this branch never sets it to true.
                    if (input.layoutResult.input.text.value.length() > 0) {
                        hasErrorsFlag.value = false;
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    BackgroundEditorSheet onPapersMarked = (BackgroundEditorSheet) target;
                    Intrinsics.checkParameter("$this$KeyboardActions", (KeyboardActionScope) arg);
                    // Kind 27 allows a null target, which makes the branch a no-op. Dismissal
                    // needs the concrete BackgroundEditorSheetImpl, so any other implementation
                    // fails the cast.
                    if (onPapersMarked != null) {
                        ((BackgroundEditorSheetImpl) onPapersMarked).dismiss();
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    ScrollController element = (ScrollController) target;
                    Intrinsics.checkParameter("$this$DisposableEffect", (androidx.compose.runtime.d0_2) arg);
                    // Kind 28 has the same shape as kind 9, with a ScrollController and a
                    // different h0_2 selector, but it null-checks the scope argument first.
                    return new h0_2(element, 11);
                }
            default:
                {
                    // Every kind not matched above lands here. The target must be AgentQueries,
                    // and the selection is passed to its onImportSelected, which is cast to
                    // UnaryFunction.
                    AgentQueries queries = (AgentQueries) target;
                    ImageGenerationImportSelection p = (ImageGenerationImportSelection) arg;
                    Intrinsics.checkParameter("it", p);
                    ((UnaryFunction) queries.onImportSelected).invoke(p);
                    return Unit.INSTANCE;
                }
        }
    }
}
