/*
 * Holds the state of a video workflow workspace and applies its edits: graph connections and
 * disconnections, input values, the input image and the switch between generation modes. The
 * constructor restores the document from the saved-state draft or, failing that, the draft file,
 * and otherwise builds text-to-video defaults. It wraps the result in an ImportSession that every
 * edit commits to or resets. After each change that succeeds, saveDraft encodes the current
 * document and writes it to the saved-state handle and the draft file. Runs and media are loaded
 * by coroutines started by refreshRuns and refreshMedia, and each refresh cancels the previous job
 * of its kind. Most UI-facing values are pairs of a c1_2 state this class writes and an m0_2 view
 * over it, with some exposed again under other names.
 */
package app.loader;

import androidx.lifecycle.j0_2;
import androidx.lifecycle.u0_2;

import app.bridge2.ImportSession;
import app.bridge2.UsageQueryLambda;
import app.callbacks.ValueSupplier;
import app.chat3.ApprovalWait;
import app.chat4.ValueMapper;
import app.connection.Connected;
import app.connection.Rejected;
import app.dispatch.ToolHelper;
import app.execution.VideoTaskService;
import app.model.download.ModelDownloader;
import app.runtime3.StringFormatter;

import codec.CommitCommitted;

import dh.c0_2;
import dh.p1_2;
import dh.x1_2;

import gh.c1_2;
import gh.m0_2;
import gh.r0_2;

import hashing.DigestSupport;

import persistence.AppPreferences;
import persistence.DraftSaver;

import results.ConnectResult;

import serialization.DraftCodec;

import text.TextJoiner;

import video.registry.NodeRegistry;

import video.model.DecimalValue;
import video.model.ImageAssetRefValue;
import video.model.InputValue;
import video.model.LongValue;
import video.model.ModelRefValue;
import video.model.NodeType;
import video.model.PortKind;
import video.model.PortMode;
import video.model.TextValue;
import video.model.VideoEdge;
import video.model.VideoInputPortDecl;
import video.model.VideoNode;
import video.model.VideoNodeUi;
import video.model.VideoOutputPortDecl;
import video.model.VideoRevisionId;
import video.model.VideoRunId;
import video.model.VideoRunProjection;
import video.model.VideoWorkflowDocument;

import workflow.DocumentFingerprint;
import workflow.NodePorts;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

import od.w_2;
import od.x_2;

// ═══════════ 视频工作区 ViewModel ═══════════
public final class DalveBexViewModel extends u0_2 {
    /**
     * The running runs load; refreshRuns cancels it before launching the next, so only the latest
     * load is left running.
     */
    public x1_2 runsJob;
    /**
     * The running media load; refreshMedia cancels it before launching the next.
     */
    public x1_2 mediaJob;
    public x1_2 backgroundJob;
    /** The running save of an imported workflow (CoroutineAction kind 6); a new save or a reset cancels it. */
    public x1_2 pendingJob;
    /**
     * Holds the encoded draft under "video.workspace.draft" and the input image under
     * "video.workspace.input_image"; the constructor reads both keys and saveDraft and
     * setInputImage write them.
     */
    public final j0_2 savedStateHandle;
    /**
     * When null, the media state is marked unavailable at construction and refreshRuns and
     * refreshMedia return without doing anything.
     */
    public final VideoTaskService backend;
    public final ToolHelper preferences;
    public final CommitCommitted fileStore;
    /** preferences under the name DalveBexScaffoldContent tests it by: the ComfyUI import port (null when not wired). */
    public final ToolHelper importedFile;
    /** fileStore under the name DalveBexScaffoldContent tests it by: the remote probe port (ChatFunctionAdapter's EndpointClient; null when not wired). */
    public final CommitCommitted remoteEndpoint;
    /**
     * When null, cancelDownload and resumeDownload do nothing and modelFolder and modelAssets are
     * null; when set, construction starts its download.
     */
    public final ModelDownloader remoteSession;
    /**
     * Read once at construction for the two engine flags; when it is null, both flags start as
     * true.
     */
    public final AppPreferences appPrefs;
    public final ValueSupplier logger;
    /**
     * The file-backed second copy of the draft; saveDraft discards its write failures, and the
     * constructor reads its file only when the saved-state handle has no draft.
     */
    public final DraftSaver draftSaver;
    /**
     * The owner of the current document; connect, disconnect, setInput, setInputImage and setMode
     * all change the document through its commit, setInputValue or reset.
     */
    public final ImportSession session;
    /** The session under the name the editor screens read it by. */
    public final ImportSession workflowState;
    /** The editor's store over the session's document state (node moves and additions write through it). */
    public final store.WorkflowStore store;
    /** The id of the node selected in the graph editor, or null. */
    public final c1_2 nodeSelectionState;
    /**
     * The current generation mode, starting at TEXT_TO_VIDEO; setMode writes it after the document
     * has been replaced.
     */
    public final c1_2 modeState;
    public final m0_2 mode;
    public final c1_2 panelModeState;
    public final m0_2 panelMode;
    /**
     * setMode clears this notice on each mode switch.
     */
    public final c1_2 noticeState;
    public final m0_2 notice;
    /**
     * The message of the last rejected connect, or null; a successful connect clears it, and so
     * does setMode.
     */
    public final c1_2 connectionErrorState;
    public final m0_2 connectionError;
    /**
     * Starts from the saved-state handle's input image entry, so a chosen image outlives
     * recreation of this view model together with the draft.
     */
    public final c1_2 inputImageState;
    public final m0_2 inputImage;
    /**
     * Filled by the load refreshRuns launches; selectCurrentRun resolves the selected run against
     * this list.
     */
    public final c1_2 runsState;
    public final m0_2 runs;
    public final c1_2 templateInfoState;
    public final m0_2 templateInfo;
    public final c1_2 balanceState;
    public final m0_2 balance;
    /**
     * The id the user picked; selectCurrentRun reads it but never writes it, and writes only
     * selectedRunState.
     */
    public final c1_2 selectedRunIdState;
    public final c1_2 selectedRunState;
    public final m0_2 selectedRun;
    public final c1_2 modelsState;
    public final m0_2 models;
    /**
     * True only after construction without a backend; refreshMedia sets it back to false before
     * each load.
     */
    public final c1_2 mediaUnavailableState;
    public final m0_2 mediaUnavailable;
    public final c1_2 mediaErrorState;
    public final m0_2 mediaError;
    /**
     * Starts at ImportNone; no method shown here writes it.
     */
    public final c1_2 importResultState;
    public final m0_2 importResult;
    /**
     * Starts at IdleStatus and is shared with stepState.
     */
    public final c1_2 statusState;
    public final m0_2 status;
    /** statusState (the remote probe state) under the name ChatFunctionAdapter's probe kind writes its outcomes to. */
    public final c1_2 stepState;
    public final c1_2 progressState;
    public final m0_2 progress;
    /**
     * Keyed "external_engine_enabled" in the preferences, default true; fullVaeEnabledState
     * follows the same pattern with "full_vae_enabled".
     */
    public final c1_2 externalEngineEnabledState;
    public final m0_2 externalEngineEnabled;
    public final c1_2 fullVaeEnabledState;
    public final m0_2 fullVaeEnabled;
    /** The two engine flag states under the names the settings toggles (app.chat4.ForwardingCallback 11 / 12) update them by. */
    public final c1_2 externalEngineState;
    public final c1_2 fullVaeState;
    /** The media library's items (the service's media projections, loaded by refreshMedia: StatusLoadJob kind 0). */
    public final c1_2 mediaItemsState;
    public final m0_2 mediaItems;
    /** Whether a media load is under way (the library dialog's refresh indicator). */
    public final c1_2 mediaRefreshingState;
    public final m0_2 mediaRefreshing;
    /** mediaError under the name the media library dialog reads it by (its message line). */
    public final m0_2 mediaMessage;
    /** The downloader's model folder (null without a downloader), as the model assets card reads it. */
    public final File modelFolder;
    /** The media library's folder (the task service's media folder; null without a service), as the media dialog reads it. */
    public final File mediaFolder;
    /** The model download's state (the downloader's state flow; null without a downloader), as the model assets card collects it. */
    public final Object modelAssets;
    /*
     * The workspace screen's reads (ComfyRemoteEndpointScreens.renderWorkspaceScreen) under the
     * states this view model keeps. The screen hands them on, in this order, to its body
     * (WorkspaceBodyContent = DalveBexScaffoldContent), whose reads say what each one is:
     * workspaceState the generation mode, outputState the external engine flag, previewState the
     * full VAE flag, runState the connection error, sessionState the panel mode (also the top and
     * bottom bars'), queueState the remote probe state (status, which starts Idle); selectedNodeId
     * and importState are the node selection and the import result the screen reads itself.
     */
    public final Object workspaceState;
    public final c1_2 selectedNodeId;
    public final m0_2 importState;
    public final m0_2 runState;
    public final m0_2 queueState;
    public final m0_2 sessionState;
    public final m0_2 outputState;
    public final m0_2 previewState;

    /**
     * Construction order matters: the document is restored first, the session and store are built
     * over it, every state is created, and only then is the draft saved and loading started,
     * because saveDraft and the refresh jobs read the session and states.
     */
    public DalveBexViewModel(j0_2 savedStateHandle, VideoTaskService backend, ToolHelper preferences, CommitCommitted fileStore, ModelDownloader remoteSession, AppPreferences appPrefs, ValueSupplier logger, DraftSaver draftSaver) {
        this.savedStateHandle = savedStateHandle;
        this.backend = backend;
        this.preferences = preferences;
        this.fileStore = fileStore;
        this.importedFile = preferences;
        this.remoteEndpoint = fileStore;
        this.remoteSession = remoteSession;
        this.appPrefs = appPrefs;
        this.logger = logger;
        this.draftSaver = draftSaver;
        // The saved-state draft takes precedence; the draft file is read only when this entry is
        // absent.
        String stored = (String) savedStateHandle.a("video.workspace.draft");
        VideoWorkflowDocument restored;
        if (stored != null) {
            restored = DraftCodec.decode(stored);
        } else {
            // Fall back to the draft file; read failures count as no draft
            Object loaded;
            try {
                Object readResult = null;
                // Without a draft saver there is no file to read and the restore falls through to
                // the defaults.
                if (draftSaver != null) {
                    File file = draftSaver.file;
                    try {
                        // A path that is not a regular file leaves readResult null, so a missing
                        // file counts as no draft without raising anything.
                        if (file.isFile()) {
                            String draftText = zd.k_2.K(file, ah.a_2.a);
                            readResult = draftText;
                            // Text for which ah.q_2.J0 holds is dropped as well, so such a file
                            // also leads to the defaults.
                            if (ah.q_2.J0(draftText)) {
                                readResult = null;
                            }
                        }
                    } catch (Throwable th) {
                        readResult = a.a_2.s(th);
                    }
                }
                // Any nd.m_2 result left by the inner catch becomes null here, so only a plain
                // string reaches the decoder.
                loaded = (String) (readResult instanceof nd.m_2 ? null : readResult);
            } catch (Throwable th) {
                loaded = a.a_2.s(th);
            }
            // The outer catch produces the same kind of result, which gets the same null mapping.
            String savedText = (String) (loaded instanceof nd.m_2 ? null : loaded);
            if (savedText == null) {
                restored = null;
            } else {
                restored = DraftCodec.decode(savedText);
            }
        }
        // With no usable draft the workspace starts from the text-to-video defaults, matching the
        // initial TEXT_TO_VIDEO mode below.
        VideoWorkflowDocument initial = restored == null ? NativeVideoWorkflow.buildTextToVideoDefaults(null, null, null, null, 0L, 0L, 0L, 0L, 255) : restored;
        this.session = new ImportSession(initial);
        this.workflowState = this.session;
        // The store works on the session's own document state, so node moves and additions made
        // through it are seen by session.current() without a commit.
        this.store = new store.WorkflowStore(this.session.documentState);
        this.nodeSelectionState = r0_2.c(null);
        this.modeState = r0_2.c(GenerationMode.TEXT_TO_VIDEO);
        this.mode = new m0_2(this.modeState);
        this.panelModeState = r0_2.c(PanelMode.ADVANCED);
        this.panelMode = new m0_2(this.panelModeState);
        this.noticeState = r0_2.c(null);
        this.notice = new m0_2(this.noticeState);
        this.connectionErrorState = r0_2.c(null);
        this.connectionError = new m0_2(this.connectionErrorState);
        this.inputImageState = r0_2.c(savedStateHandle.a("video.workspace.input_image"));
        this.inputImage = new m0_2(this.inputImageState);
        // The same w_2.a instance seeds runsState, modelsState and mediaItemsState.
        w_2 emptyList = w_2.a;
        this.runsState = r0_2.c(emptyList);
        this.runs = new m0_2(this.runsState);
        this.templateInfoState = r0_2.c(null);
        this.templateInfo = new m0_2(this.templateInfoState);
        this.balanceState = r0_2.c(null);
        this.balance = new m0_2(this.balanceState);
        this.selectedRunIdState = r0_2.c(null);
        this.selectedRunState = r0_2.c(null);
        this.selectedRun = new m0_2(this.selectedRunState);
        this.modelsState = r0_2.c(emptyList);
        this.models = new m0_2(this.modelsState);
        this.mediaUnavailableState = r0_2.c(Boolean.FALSE);
        this.mediaUnavailable = new m0_2(this.mediaUnavailableState);
        this.mediaErrorState = r0_2.c(null);
        this.mediaError = new m0_2(this.mediaErrorState);
        this.importResultState = r0_2.c(ImportNone.INSTANCE);
        this.importResult = new m0_2(this.importResultState);
        this.statusState = r0_2.c(IdleStatus.INSTANCE);
        this.status = new m0_2(this.statusState);
        this.stepState = this.statusState;
        this.progressState = r0_2.c(null);
        this.progress = new m0_2(this.progressState);
        AppPreferences enginePrefs = this.appPrefs;
        this.externalEngineEnabledState = r0_2.c(enginePrefs != null ? enginePrefs.prefs.getBoolean("external_engine_enabled", true) : true);
        this.externalEngineEnabled = new m0_2(this.externalEngineEnabledState);
        AppPreferences vaePrefs = this.appPrefs;
        this.fullVaeEnabledState = r0_2.c(vaePrefs != null ? vaePrefs.prefs.getBoolean("full_vae_enabled", true) : true);
        this.fullVaeEnabled = new m0_2(this.fullVaeEnabledState);
        this.externalEngineState = this.externalEngineEnabledState;
        this.fullVaeState = this.fullVaeEnabledState;
        this.mediaItemsState = r0_2.c(emptyList);
        this.mediaItems = new m0_2(this.mediaItemsState);
        this.mediaRefreshingState = r0_2.c(Boolean.FALSE);
        this.mediaRefreshing = new m0_2(this.mediaRefreshingState);
        this.mediaMessage = this.mediaError;
        this.modelFolder = remoteSession != null ? remoteSession.modelDir : null;
        this.mediaFolder = backend != null ? backend.getMediaFolder() : null;
        this.modelAssets = remoteSession != null ? remoteSession.state : null;
        this.workspaceState = this.mode;
        this.selectedNodeId = this.nodeSelectionState;
        this.importState = this.importResult;
        this.runState = this.connectionError;
        this.queueState = this.status;
        this.sessionState = this.panelMode;
        this.outputState = this.externalEngineEnabled;
        this.previewState = this.fullVaeEnabled;
        // Writes the starting document back at once, so a document built from defaults is saved to
        // both places even before the first edit.
        saveDraft();
        // Without a backend, the media library shows a fixed message in place of a load; with one,
        // runs and media start loading right away.
        if (this.backend == null) {
            this.mediaUnavailableState.k(null, Boolean.TRUE);
            this.mediaErrorState.k(null,
                    "\u89c6\u9891\u5a92\u4f53\u5e93\u5c1a\u672a\u63a5\u5165\uff1a\u5f53\u524d\u6ca1\u6709\u53ef\u8bfb\u53d6\u7684\u5a92\u4f53\u7aef\u53e3");
        } else {
            refreshRuns();
            refreshMedia();
        }
        // The ApprovalWait coroutine (kind 18) is launched before startDownload is called.
        if (this.remoteSession != null) {
            c0_2.l(androidx.lifecycle.m0_2.f(this), null, null, new ApprovalWait(this, null, 18), 3);
            this.remoteSession.startDownload();
        }
    }

    // Keeps the selected run if it is still listed, otherwise falls back to the first run
    public static final void selectCurrentRun(DalveBexViewModel viewModel) {
        // An empty selection gives a null runId, no candidate can match, and the result is
        // whatever od.p_2.O0 yields for the list.
        List runList = (List) viewModel.runsState.getValue();
        VideoRunId selectedId = (VideoRunId) viewModel.selectedRunIdState.getValue();
        Object match = null;
        String runId;
        if (selectedId != null) {
            runId = selectedId.value;
        } else {
            runId = null;
        }
        c1_2 target = viewModel.selectedRunState;
        Iterator iterator = runList.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            String candidateId = ((VideoRunProjection) candidate).runId;
            // Candidates are compared by runId with ee.l_2.e, and the first one that matches wins;
            // for example, with runs r1 and r2 and r2 selected, selectedRunState becomes r2, while
            // a selected r9 takes the fallback.
            if (runId == null ? false : ee.l_2.e(candidateId, runId)) {
                match = candidate;
                break;
            }
        }
        VideoRunProjection found = (VideoRunProjection) match;
        target.j(found == null ? (VideoRunProjection) od.p_2.O0(runList) : found);
    }

    // "remote-" followed by a string built from the first 8 bytes of the SHA-256 digest of the trimmed reference
    public static final String remoteIdFor(DalveBexViewModel viewModel, String reference) {
        // The same reference gives the same id on every call, since the id depends only on the
        // digest of the trimmed text.
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // od.l_2.i1(8, ...) keeps the digest bytes that form the id, and od.p_2.T0 joins what
            // ValueMapper(16) makes of each byte with an empty separator.
            return DigestSupport.prefix("remote-",
                    od.p_2.T0(od.l_2.i1(8,
                    DigestSupport.digest(ah.q_2.l1(reference).toString(), ah.a_2.a, "getBytes(...)", digest, "digest(...)")), "", null,
                    null, new ValueMapper(16), 30));
        } catch (Throwable undeclared) {
            // A checked exception from MessageDigest.getInstance is rethrown as it is, not
            // wrapped.
            throw sneakyThrow(undeclared);
        }
    }

    // Copies the document under a revision id derived from its fingerprint
    public static final VideoWorkflowDocument withNewRevision(DalveBexViewModel viewModel, VideoWorkflowDocument document) {
        // Equal document content gives an equal fingerprint and so the same revision id; the id is
        // "rev-" plus ah.q_2.j1(16, ...) of the fingerprint.
        String revisionId = "rev-".concat(ah.q_2.j1(16, DocumentFingerprint.of(document)));
        // Validation runs before the copy, so an id it rejects fails here without producing a
        // document.
        VideoRevisionId.validate(revisionId);
        return VideoWorkflowDocument.copy(document, revisionId, null, null, null, 509);
    }

    /**
     * Calls a(null) on the downloader's job only when a job exists and its b() holds; it locks the
     * downloader as resumeDownload does, so a cancel and a relaunch cannot interleave.
     */
    public final void cancelDownload() {
        ModelDownloader downloader = remoteSession;
        if (downloader != null) {
            synchronized (downloader) {
                p1_2 job = downloader.job;
                if (job != null && job.b()) {
                    job.a(null);
                }
            }
        }
    }

    /**
     * Runs a fixed chain of checks and records its outcome in connectionErrorState: same node,
     * both nodes present, both types registered, the named output and input ports present for each
     * node's typeVersion, the input not LITERAL_ONLY, equal port kinds, a free input port, and no
     * cycle; the first check that fails gives the Rejected message.
     */
    public final void connect(String fromNodeId, String fromPort, String toNodeId, String toPort) {
        ImportSession session = this.session;
        boolean sameNode = fromNodeId.equals(toNodeId);
        String error = null;
        ConnectResult result;
        // Each rejection after the port checks leaves the labelled block with break check, so only
        // an accepted edge reaches the commit.
        check: {
            if (sameNode) {
                // Checked first, so the cycle search below never starts at the source node itself.
                result = new Rejected("\u4e0d\u80fd\u8fde\u63a5\u5230\u8282\u70b9\u81ea\u8eab");
            } else {
                VideoNode source = session.current().findNode(fromNodeId);
                if (source == null) {
                    result = new Rejected("\u6e90\u8282\u70b9\u4e0d\u5b58\u5728");
                } else {
                    VideoNode target = session.current().findNode(toNodeId);
                    if (target == null) {
                        result = new Rejected("\u76ee\u6807\u8282\u70b9\u4e0d\u5b58\u5728");
                    } else {
                        NodeType sourceType = NodeRegistry.find(source.type);
                        if (sourceType == null) {
                            result = new Rejected("\u6e90\u8282\u70b9\u7c7b\u578b\u672a\u6ce8\u518c");
                        } else {
                            NodeType targetType = NodeRegistry.find(target.type);
                            if (targetType != null) {
                                // The first output whose name equals fromPort is used, and an
                                // exhausted iterator gives null.
                                Iterator outputIterator = NodePorts.outputsOf(sourceType, source.typeVersion).iterator();
                                Object outputCandidate;
                                do {
                                    if (!outputIterator.hasNext()) {
                                        outputCandidate = null;
                                        break;
                                    }
                                    outputCandidate = outputIterator.next();
                                } while (!((VideoOutputPortDecl) outputCandidate).name.equals(fromPort));
                                VideoOutputPortDecl output = (VideoOutputPortDecl) outputCandidate;
                                if (output == null) {
                                    result = new Rejected(StringFormatter.concat("\u8f93\u51fa\u7aef\u53e3 '", fromPort,
                                            "' \u4e0d\u5b58\u5728\u4e8e '", fromNodeId, "'"));
                                } else {
                                    Iterator inputIterator = NodePorts.inputsOf(targetType, target.typeVersion).iterator();
                                    Object inputCandidate;
                                    do {
                                        if (!inputIterator.hasNext()) {
                                            inputCandidate = null;
                                            break;
                                        }
                                        inputCandidate = inputIterator.next();
                                    } while (!((VideoInputPortDecl) inputCandidate).name.equals(toPort));
                                    VideoInputPortDecl input = (VideoInputPortDecl) inputCandidate;
                                    if (input == null) {
                                        result = new Rejected(StringFormatter.concat("\u8f93\u5165\u7aef\u53e3 '", toPort,
                                                "' \u4e0d\u5b58\u5728\u4e8e '", toNodeId, "'"));
                                    } else if (input.feed == PortMode.LITERAL_ONLY) {
                                        result = new Rejected(TextJoiner.join("\u8f93\u5165\u7aef\u53e3 '", toPort,
                                                "' \u53ea\u63a5\u53d7\u5b57\u9762\u91cf\uff0c\u4e0d\u63a5\u53d7\u8fde\u7ebf"));
                                    } else {
                                        PortKind outputKind = output.kind;
                                        PortKind inputKind = input.kind;
                                        // Kinds must be equal enum values; the message names both
                                        // ports and both kinds.
                                        if (outputKind != inputKind) {
                                            result = new Rejected("\u7aef\u53e3\u7c7b\u578b\u4e0d\u5339\u914d\uff1a'" + fromPort
                                                    + "' \u662f " + outputKind + "\uff0c'" + toPort + "' \u9700\u8981 " + inputKind);
                                        } else {
                                            List edges = session.current().edges;
                                            occupied: {
                                                // An empty edge list skips the scan.
                                                if (edges == null || !edges.isEmpty()) {
                                                    Iterator edgeIterator = edges.iterator();
                                                    VideoEdge existing;
                                                    do {
                                                        if (!edgeIterator.hasNext()) {
                                                            break occupied;
                                                        }
                                                        existing = (VideoEdge) edgeIterator.next();
                                                    } while (!ee.l_2.e(existing.toNodeId, toNodeId) || !ee.l_2.e(existing.toPort, toPort));
                                                    result = new Rejected(TextJoiner.join("\u8f93\u5165\u7aef\u53e3 '", toPort,
                                                            "' \u5df2\u6709\u8fde\u7ebf\uff0c\u8bf7\u5148\u65ad\u5f00\u539f\u8fde\u7ebf"));
                                                    break check;
                                                }
                                            }
                                            // Walk downstream from the target node; reaching the source means the edge would close a cycle
                                            HashMap downstream = new HashMap<>();
                                            // Builds a list of downstream nodes for each source
                                            // node from the current edges, before the new edge
                                            // exists.
                                            for (VideoEdge edge : (List<VideoEdge>) session.current().edges) {
                                                String edgeSource = edge.fromNodeId;
                                                Object targets = downstream.get(edgeSource);
                                                if (targets == null) {
                                                    targets = new ArrayList<>();
                                                    downstream.put(edgeSource, targets);
                                                }
                                                ((List) targets).add(edge.toNodeId);
                                            }
                                            HashSet visited = new HashSet<>();
                                            od.k_2 queue = new od.k_2();
                                            queue.addLast(toNodeId);
                                            // Example: with edges A→B and B→C, connecting C to A
                                            // searches from A, reaches B and then C, which is the
                                            // source, so the edge is rejected; connecting A to C
                                            // searches from C, finds no downstream nodes and
                                            // accepts.
                                            while (!queue.isEmpty()) {
                                                String nodeId = (String) queue.removeFirst();
                                                if (ee.l_2.e(nodeId, fromNodeId)) {
                                                    result = new Rejected("\u8fd9\u6761\u8fde\u7ebf\u4f1a\u6784\u6210\u73af\uff0c\u88ab\u62d2\u7edd");
                                                    break check;
                                                }
                                                // Each node is expanded once through the visited
                                                // set, so diamond-shaped graphs do not expand the
                                                // same nodes over and over.
                                                if (visited.add(nodeId)) {
                                                    List next = (List) downstream.get(nodeId);
                                                    if (next == null) {
                                                        next = w_2.a;
                                                    }
                                                    queue.addAll(next);
                                                }
                                            }
                                            VideoEdge edge = new VideoEdge(fromNodeId, fromPort, toNodeId, toPort);
                                            // The new document's edge list is od.p_2.g1 of the
                                            // current edges and the new edge, with copy mask 479,
                                            // the same mask disconnect uses when it replaces the
                                            // edge list.
                                            session.commit(VideoWorkflowDocument.copy(session.current(), null, null, od.p_2.g1(session.current().edges, edge), null, 479));
                                            result = new Connected(edge);
                                        }
                                    }
                                }
                            } else {
                                result = new Rejected("\u76ee\u6807\u8282\u70b9\u7c7b\u578b\u672a\u6ce8\u518c");
                            }
                        }
                    }
                }
            }
        }
        // Only a successful connect saves the draft; error stays null in that case, so the write
        // below clears any earlier rejection.
        if (result instanceof Connected) {
            saveDraft();
        } else {
            if (!(result instanceof Rejected)) {
                // A result that is neither Connected nor Rejected ends up at this throw.
                throw new androidx.media3.exoplayer.q0(false);
            }
            error = ((Rejected) result).message;
        }
        connectionErrorState.j(error);
    }

    /**
     * Needs all four fields of an edge to match; when none matches, it returns without a commit, a
     * save or any change to connectionErrorState.
     */
    public final void disconnect(String fromNodeId, String fromPort, String toNodeId, String toPort) {
        ImportSession session = this.session;
        Iterator iterator = session.current().edges.iterator();
        Object candidate;
        VideoEdge edge;
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            edge = (VideoEdge) candidate;
        } while (!ee.l_2.e(edge.fromNodeId, fromNodeId) || !ee.l_2.e(edge.fromPort, fromPort) || !ee.l_2.e(edge.toNodeId, toNodeId) || !ee.l_2.e(edge.toPort, toPort));
        VideoEdge match = (VideoEdge) candidate;
        if (match == null) {
            return;
        }
        VideoWorkflowDocument document = session.current();
        Iterable edges = session.current().edges;
        ArrayList remaining = new ArrayList<>();
        // Every edge for which ee.l_2.e with the match holds is dropped, so equal duplicates would
        // all be removed in one call.
        for (Object item : edges) {
            if (!ee.l_2.e((VideoEdge) item, match)) {
                remaining.add(item);
            }
        }
        session.commit(VideoWorkflowDocument.copy(document, null, null, remaining, null, 479));
        saveDraft();
    }

    public final void resumeDownload() {
        ModelDownloader downloader = remoteSession;
        if (downloader != null) {
            synchronized (downloader) {
                p1_2 job = downloader.job;
                if (job == null || !job.b()) {
                    downloader.job = c0_2.l(downloader.scope, downloader.context, null, new UsageQueryLambda(downloader, null, 22), 2);
                }
            }
        }
    }

    // Serializes the document into the "draft1" format: header, then ~N node, ~E edge, ~R raw source and ~M metadata records
    /** The store changed the session's document in place: refresh its diagnostics and save the draft. */
    public final void notifyDocumentChanged() {
        // The diagnostics come from the current document and are set before the draft is saved.
        this.session.diagnosticsState.setValue(androidx.media3.common.audio.k_2.N0(this.session.current()));
        saveDraft();
    }

    /**
     * Writes "draft1|workflowId|revisionId|sourceName", then for each node
     * "~N|id|type|version|inputCount", one "|P|key|tag|value" group per input and
     * "|U|x|y|collapsed|label"; then "~E|from|fromPort|to|toPort" for each edge, "~R|source" when
     * present and "~M|key|value" for each metadata entry.
     */
    public final void saveDraft() {
        VideoWorkflowDocument document = session.current();
        StringBuilder builder = new StringBuilder("draft1|");
        builder.append(document.workflowId);
        String revisionId = document.revisionId;
        builder.append('|');
        builder.append(revisionId);
        String sourceName = document.source.name();
        builder.append('|');
        builder.append(sourceName);
        for (VideoNode node : (List<VideoNode>) document.nodes) {
            builder.append("~N|");
            String nodeId = node.nodeId;
            Map inputs = node.inputs;
            VideoNodeUi ui = node.ui;
            builder.append(nodeId);
            String nodeType = node.type;
            builder.append('|');
            builder.append(nodeType);
            String version = String.valueOf(node.typeVersion);
            builder.append('|');
            builder.append(version);
            // The input count comes before the P groups so that a reader knows how many groups to
            // expect before the U group.
            String inputCount = String.valueOf(inputs.size());
            builder.append('|');
            builder.append(inputCount);
            // Inputs are written in the map's iteration order.
            for (Map.Entry entry : (Set<Map.Entry>) inputs.entrySet()) {
                String key = (String) entry.getKey();
                InputValue value = (InputValue) entry.getValue();
                // Keys, node ids, types and edge fields go out as they are; only text values,
                // asset and model ids, labels, the raw source and metadata pass through
                // DraftCodec.escape.
                builder.append("|P|");
                builder.append(key);
                boolean isText = value instanceof TextValue;
                String tag;
                if (isText) {
                    tag = "t";
                } else if (value instanceof LongValue) {
                    tag = "l";
                } else if (value instanceof DecimalValue) {
                    tag = "d";
                } else if (value instanceof ImageAssetRefValue) {
                    tag = "i";
                } else {
                    // Only the five value kinds have a tag; any other InputValue ends up at the
                    // throw and stops the save.
                    if (!(value instanceof ModelRefValue)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    tag = "m";
                }
                builder.append('|');
                builder.append(tag);
                String encoded;
                if (isText) {
                    encoded = DraftCodec.escape(((TextValue) value).text);
                } else if (value instanceof LongValue) {
                    encoded = String.valueOf(((LongValue) value).value);
                } else if (value instanceof DecimalValue) {
                    DecimalValue decimalValue = (DecimalValue) value;
                    // A decimal is written as unscaled and scale joined by a colon; for example,
                    // unscaled 25 and scale 1 give "25:1".
                    encoded = decimalValue.unscaled + ":" + decimalValue.scale;
                } else if (value instanceof ImageAssetRefValue) {
                    encoded = DraftCodec.escape(((ImageAssetRefValue) value).assetId);
                } else {
                    if (!(value instanceof ModelRefValue)) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    encoded = DraftCodec.escape(((ModelRefValue) value).modelId);
                }
                builder.append('|');
                builder.append(encoded);
            }
            builder.append("|U");
            Float positionX = ui.positionX;
            String labelText = "";
            String positionXText;
            // A null coordinate leaves an empty field; for example, a node at (40.0, 300.0) that
            // is not collapsed and has no label ends with "|U|40.0|300.0|0|".
            if (positionX == null || (positionXText = String.valueOf(positionX.floatValue())) == null) {
                positionXText = "";
            }
            builder.append('|');
            builder.append(positionXText);
            Float positionY = ui.positionY;
            String positionYText;
            if (positionY == null || (positionYText = String.valueOf(positionY.floatValue())) == null) {
                positionYText = "";
            }
            builder.append('|');
            builder.append(positionYText);
            String collapsed = ui.collapsed ? "1" : "0";
            builder.append('|');
            builder.append(collapsed);
            String label = ui.label;
            if (label != null) {
                String escapedLabel = DraftCodec.escape(label);
                if (escapedLabel != null) {
                    labelText = escapedLabel;
                }
            }
            builder.append('|');
            builder.append(labelText);
        }
        for (VideoEdge edge : (List<VideoEdge>) document.edges) {
            builder.append("~E|");
            builder.append(edge.fromNodeId);
            String edgeFromPort = edge.fromPort;
            builder.append('|');
            builder.append(edgeFromPort);
            String edgeToNodeId = edge.toNodeId;
            builder.append('|');
            builder.append(edgeToNodeId);
            String edgeToPort = edge.toPort;
            builder.append('|');
            builder.append(edgeToPort);
        }
        String rawSourceRef = document.rawSourceRef;
        if (rawSourceRef != null) {
            builder.append("~R|");
            builder.append(DraftCodec.escape(rawSourceRef));
        }
        for (Map.Entry entry : (Set<Map.Entry>) document.metadata.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            builder.append("~M|");
            builder.append(DraftCodec.escape(key));
            String escapedValue = DraftCodec.escape(value);
            builder.append('|');
            builder.append(escapedValue);
        }
        String draft = builder.toString();
        // The saved-state copy is written first, so it is updated even when the file save below
        // fails.
        savedStateHandle.c("video.workspace.draft", draft);
        try {
            DraftSaver draftSaver = this.draftSaver;
            if (draftSaver != null) {
                draftSaver.save(draft);
            }
        } catch (Throwable th) {
            // The thrown value is handed to a.a_2.s and its result discarded, so a failed file
            // write neither interrupts the edit nor reaches the caller.
            a.a_2.s(th);
        }
    }

    /**
     * The image is always recorded in the state and the saved-state handle; the document changes
     * only when it contains an "n_image" node.
     */
    public final void setInputImage(String value) {
        inputImageState.j(value);
        savedStateHandle.c("video.workspace.input_image", value);
        ImportSession session = this.session;
        if (session.current().findNode("n_image") != null) {
            // A null value leaves the node's old image input in place, but the draft is still
            // saved.
            if (value != null) {
                session.setInputValue("n_image", "image", new ImageAssetRefValue(value));
            }
            saveDraft();
        }
    }

    /** setInput under the name the node field editors (CaptureLambda) call. */
    public final void setFieldValue(String nodeId, String name, InputValue value) {
        setInput(nodeId, name, value);
    }

    public final void setInput(String nodeId, String name, InputValue value) {
        // The draft is saved only when setInputValue returns true.
        if (session.setInputValue(nodeId, name, value)) {
            saveDraft();
        }
    }

    /**
     * Without a backend it returns and keeps the unavailable flag and the message set at
     * construction.
     */
    public final void refreshMedia() {
        VideoTaskService backend = this.backend;
        if (backend == null) {
            return;
        }
        p1_2 job = mediaJob;
        if (job != null) {
            job.a(null);
        }
        // The flags are reset before the new load is launched, so a message from an earlier failed
        // load does not stay visible while it runs.
        Boolean unavailable = Boolean.FALSE;
        c1_2 unavailableState = mediaUnavailableState;
        unavailableState.k(null, unavailable);
        mediaErrorState.j(null);
        // StatusLoadJob kind 0 is the media load, stored so that the next refresh can cancel it.
        mediaJob = c0_2.l(androidx.lifecycle.m0_2.f(this), null, null, new StatusLoadJob(backend, this, null, 0), 3);
    }

    /**
     * refreshRuns under the name the function references of CoroutineAction kinds 2 and 3 call it by
     * (ScreenContentComposable binds kind 3 as "refreshRuns()V").
     */
    public final void VideoComputeSettings() {
        refreshRuns();
    }

    /**
     * Unlike refreshMedia, it resets no error or availability state before launching StatusLoadJob
     * kind 1.
     */
    public final void refreshRuns() {
        VideoTaskService backend = this.backend;
        if (backend == null) {
            return;
        }
        p1_2 job = runsJob;
        if (job != null) {
            job.a(null);
        }
        runsJob = c0_2.l(androidx.lifecycle.m0_2.f(this), null, null, new StatusLoadJob(backend, this, null, 1), 3);
    }

    /**
     * Replaces the whole document with a fresh one for the mode, keeping only the prompt and
     * negative prompt of "n_input" and the seed of "n_cond"; any other edit to nodes, edges or
     * values is not carried over.
     */
    public final void setMode(GenerationMode generationMode) {
        ImportSession session = this.session;
        VideoWorkflowDocument document = session.current();
        VideoNode inputNode = document.findNode("n_input");
        Map inputs;
        InputValue promptValue;
        if (inputNode != null && (inputs = inputNode.inputs) != null) {
            promptValue = (InputValue) inputs.get("prompt");
        } else {
            promptValue = null;
        }
        TextValue promptText;
        if (promptValue instanceof TextValue) {
            promptText = (TextValue) promptValue;
        } else {
            promptText = null;
        }
        String prompt;
        if (promptText != null) {
            prompt = promptText.text;
        } else {
            prompt = null;
        }
        // A missing or non-text prompt becomes the empty string; the negative prompt below gets
        // the same treatment.
        if (prompt == null) {
            prompt = "";
        }
        VideoNode negativeNode = document.findNode("n_input");
        Map negativeInputs;
        InputValue negativeValue;
        if (negativeNode != null && (negativeInputs = negativeNode.inputs) != null) {
            negativeValue = (InputValue) negativeInputs.get("negative_prompt");
        } else {
            negativeValue = null;
        }
        TextValue negativeText;
        if (negativeValue instanceof TextValue) {
            negativeText = (TextValue) negativeValue;
        } else {
            negativeText = null;
        }
        String negativePrompt;
        if (negativeText != null) {
            negativePrompt = negativeText.text;
        } else {
            negativePrompt = null;
        }
        if (negativePrompt == null) {
            negativePrompt = "";
        }
        VideoNode condNode = document.findNode("n_cond");
        Map condInputs;
        InputValue seedValue;
        if (condNode != null && (condInputs = condNode.inputs) != null) {
            seedValue = (InputValue) condInputs.get("seed");
        } else {
            seedValue = null;
        }
        LongValue seedLong;
        if (seedValue instanceof LongValue) {
            seedLong = (LongValue) seedValue;
        } else {
            seedLong = null;
        }
        // A missing or non-long seed stays null here and becomes 0 when the new document is built.
        Long seed;
        if (seedLong != null) {
            seed = seedLong.value;
        } else {
            seed = null;
        }
        // Ordinal 0 takes the text-to-video builder, ordinal 1 the image-to-video build, and any
        // other ordinal ends up at the throw before the session is touched.
        int ordinal = generationMode.ordinal();
        long defaultSeed = 0L;
        VideoWorkflowDocument replacement;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.media3.exoplayer.q0(false);
            }
            long seedNumber = seed != null ? seed.longValue() : defaultSeed;
            String image = (String) inputImageState.getValue();
            VideoWorkflowDocument base = NativeVideoWorkflow.build("wf-native-i2v", "rev-native-i2v-1", prompt, negativePrompt, 480L, 832L, 5L, seedNumber);
            Map imageInputs;
            // The image node gets an "image" input only when an input image is set; otherwise it
            // starts with x_2.a as its inputs.
            if (image != null) {
                ImageAssetRefValue imageRef = new ImageAssetRefValue(image);
                imageInputs = od.d0_2.M(new Pair("image", imageRef));
            } else {
                imageInputs = x_2.a;
            }
            Float positionX = 40.0F;
            Float positionY = 300.0F;
            VideoNodeUi ui = new VideoNodeUi(positionX, positionY, 12);
            VideoNode imageNode = new VideoNode("n_image", "mca.video.input_image", 1, imageInputs, ui);
            // Example: with prompt "cat", seed 7 and input image "a1", the new document carries
            // "cat" and seed 7, adds "n_image" at (40, 300) holding a1, and wires its image output
            // to the image input of "n_cond".
            replacement = VideoWorkflowDocument.copy(base, null, od.p_2.g1(base.nodes, imageNode),
                    od.p_2.g1(base.edges, new VideoEdge("n_image", "image", "n_cond", "image")), null, 463);
        } else {
            replacement = NativeVideoWorkflow.buildTextToVideoDefaults(null, null, prompt, negativePrompt, 0L, 0L, 0L, seed != null ? seed.longValue() : defaultSeed, 115);
        }
        // The document is reset before the mode state changes, so readers of the mode find the
        // matching document already in place.
        session.reset(replacement);
        c1_2 modeState = this.modeState;
        modeState.k(null, generationMode);
        noticeState.j(null);
        connectionErrorState.j(null);
        saveDraft();
    }

    /**
     * The unchecked generic cast lets any Throwable, checked ones included, escape without being
     * declared or wrapped; the RuntimeException return type only lets a caller write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
