/*
 * Implements one function object that carries an integer kind and two captured values, and on each
 * invoke casts them and the single argument to the types that kind expects, then runs one of
 * thirty branches. The branches cover unrelated jobs: filtering a directory listing, checking a
 * staged zip archive against its manifest, inserting or updating database rows through a given
 * connection, parsing one JSON journal line, collecting streamed chat text, admitting a new server
 * record under limits, and filling lazy lists for several settings screens. Calls share no state
 * except the captured values, and some of those (string builders, refs) are changed in place. The
 * kind must match the captured types, or the casts fail when invoke runs.
 */
package eb;

import a.ResultUtils;

import app.tasks.ValueBundle;
import app.tasks.WorkState;

import app.util.ProxyFunction;

import ah.Match;
import ah.MatchResult;
import ah.StringUtils;

import androidx.media3.common.audio.AbstractPrimitiveDecoder;
import androidx.media3.exoplayer.UnmatchedBranchException;
import androidx.work.impl.foreground.ForegroundTask;

import app.work.CursorUtil;

import app.ui.ContentLambda2;

import dsh.model.RuntimeSnapshot;

import com.ralbetro.mca.McaServiceHub;

import app.callbacks.UnaryFunction;

import app.ui.compose.ScreenLambda;

import app.composables.ComposableHolder;

import agent.packaging.AgentPackageArtifactEntry;
import agent.packaging.AgentPackageException;
import agent.packaging.AgentTaskPackageLimits;
import agent.packaging.AgentTaskPackageManifest;
import agent.packaging.CopiedArtifact;
import agent.packaging.ExportErrorCode;

import app.video.VideoMediaAssetEntity;
import app.video.VideoRunEntity;
import app.video.VideoRunEventEntity;
import app.video.VideoRunRepository;
import app.video.VideoWorkflowRevisionEntity;

import ee.IntRef;
import ee.Intrinsics;
import ee.ObjectRef;

import eh.ForegroundHandler;

import app.work.dao.DependencyDao;
import app.work.dao.DependencyEntity;
import app.work.dao.PreferenceDao;
import app.work.dao.PreferenceEntity;
import app.work.dao.SystemIdInfo;
import app.work.dao.SystemIdInfoDao;
import app.work.dao.TagDao;
import app.work.dao.TagEntity;
import app.work.dao.WorkProgressDao;
import app.work.dao.WorkProgressEntity;
import app.work.dao.WorkSpecDao;
import app.work.dao.WorkSpecRecord;
import app.work.dao.WorkTagDao;
import app.work.dao.WorkTagEntity;

import app.recovery.JournalKind;
import app.recovery.JournalPhase;
import app.recovery.JournalState;
import app.recovery.JournalStep;
import app.recovery.StepAction;

import app.chat2.ChatDelta;
import app.chat2.ReasoningItem;
import app.chat2.TextItem;
import app.chat2.ToolCallDelta;

import app.agent3.ComposeContentLambda;
import app.agent3.ListItemAccessor;

import app.localapi.Utils;

import app.process.ArtifactStore;

import app.agent4.AgentBusyState;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentExecutablePackagesUiState;
import app.agent4.AgentMcpUiState;
import app.agent4.AgentMemoryErrorUi;
import app.agent4.AgentMemoryUiState;
import app.agent4.AgentSkillAdminError;
import app.agent4.AgentSkillUiItem;
import app.agent4.AgentSkillUninstallConfirmationUi;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentToolPackageErrorUi;
import app.agent4.AgentToolPackagePreview;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.AgentWorkflowLaunchInput;
import app.agent4.AgentWorkspaceActions;
import app.agent4.ImportStatus;
import app.agent4.AgentMcpAdminErrorUi;

import mcp.AgentMcpServerRecord;
import mcp.AppliedServers;
import mcp.KeyComparator;
import mcp.McpServerStore;
import mcp.RejectedWithMessage;

import app.memory.MemoryCandidateRowUi;
import app.memory.MemoryEditorUi;
import app.memory.MemoryIdActionLauncher;
import app.memory.MemoryItemContent;
import app.memory.MemoryItemRowUi;
import app.memory.MemoryManagementActions;
import app.memory.MemoryManagementErrorUi;
import app.memory.MemoryManagementScreensKt;
import app.memory.MemoryManagementState;
import app.memory.MemoryPanelContent;
import app.memory.MemorySpaceRowUi;
import app.memory.ScreenContentLambda;
import app.memory.SemanticsLabels;

import app.runtime2.SharedHelpers;

import app.agent.ui2.AgentScreens;
import app.agent.ui2.ItemContentLambda;
import app.agent.ui2.ItemContentLambda2;
import app.agent.ui2.LazyItemLambda;
import app.agent.ui2.McpScreenContent;
import app.agent.ui2.MemorySpaceContent;
import app.agent.ui2.PreviewInstallStatus;
import app.agent.ui2.SectionItemLambda;
import app.agent.ui2.SkillScreenSlot;
import app.agent.ui2.ToolPackagesPreviewItems;

import n6.Connection;
import n6.SQLiteStatement;

import nd.Failure;
import kotlin.Unit;

import app.task.ArrayExtensions;
import app.task.CollectionUtils;

import r2.SemanticsHelper;
import r2.SemanticsScope;

import startup.StartupStage;

import app.feedback.ui.HapticFeedbackHelper;

import wl.Comparisons;

import app.vscreen.LazyListScope;

import zg.SequenceExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One class stands in for many small callbacks: the creator picks a kind and supplies two captured
 * values, and invoke does the rest. Because UnaryFunction takes and returns Object, no type
 * checking happens when an instance is built.
 */
public class LambdaDispatcher implements UnaryFunction {
    /**
     * Selects the branch in invoke; 0 to 28 each have a case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int kind;
    /**
     * First captured value; its type is fixed by kind, for example a repository or DAO for the
     * insert branches, or a screen state object for the list builders.
     */
    public final Object payload;
    /**
     * Second captured value, usually the entity, record or actions object that goes with payload;
     * for kind 17 both payload and extra are StringBuilders, and for kind 22 both are IntRefs.
     */
    public final Object extra;

    /**
     * Stores the three values as given, with no null or type check; a payload or extra that does
     * not fit the kind shows up only later, as a ClassCastException inside invoke that is rethrown
     * unchanged.
     */
    public LambdaDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Casts the argument according to kind and returns Unit for the side-effect branches; kind 0
     * returns a filtered sequence, 12 an Integer change count, 19 a rejection or applied result,
     * and 22 an empty string.
     */
    @Override
    public final Object invoke(Object input) {
        // Every Throwable that escapes a branch, including checked ones such as the zip stream's
        // I/O errors, is caught below and rethrown as is through sneakyThrow, so callers see the
        // original exception type rather than a wrapper.
        try {
            Unit u = Unit.INSTANCE;
            switch (this.kind) {
                case 0:
                    Set set = (Set) this.payload;
                    Set safe = (Set) this.extra;
                    final File owner = (File) input;
                    Intrinsics.checkNotNullParameter("owner", owner);
                    // listFiles returns null when owner is not a directory or cannot be read, so
                    // that case becomes an empty array and an empty result instead of a failure.
                    File[] children = owner.listFiles();
                    // The predicate receives the directory and both captured sets; which children
                    // pass is decided there.
                    return SequenceExtensions.filter(ArrayExtensions.asSequence(children == null ? new File[0] : children), new com.ralbetro.mca.LambdaDispatcher(owner, set, safe, 3));
                case 1:
                    // Checks a staged zip archive against its manifest in a single pass: each
                    // entry name must be new, every name other than manifest.json must match a
                    // manifest artifact, and each copied artifact must match its recorded size and
                    // SHA-256. Each failure throws AgentPackageException with its own error code,
                    // so the first problem found ends the check.
                    final AgentTaskPackageManifest manifest = (AgentTaskPackageManifest) this.payload;
                    AgentTaskPackageLimits limits = (AgentTaskPackageLimits) this.extra;
                    ZipInputStream input2 = (ZipInputStream) input;
                    Intrinsics.checkNotNullParameter("input", input2);
                    // Collects every entry name read, manifest.json included; it drives both the
                    // duplicate check inside the loop and the completeness check after it.
                    Set seenNames = new HashSet();
                    while (true) {
                        final ZipEntry entry = input2.getNextEntry();
                        if (entry == null) {
                            break;
                        }
                        // Set.add returns false for a name already present, so a second entry with
                        // the same name, even a second manifest.json, fails before any of its
                        // bytes are read.
                        if (!seenNames.add(entry.getName())) {
                            throw new AgentPackageException(ExportErrorCode.DUPLICATE_ENTRY, "duplicate staged entry");
                        }
                        // The manifest entry has no artifact record, so it is closed and skipped
                        // without copying; otherwise it would fail the lookup below as
                        // unreferenced.
                        if (Intrinsics.areEqual(entry.getName(), "manifest.json")) {
                            input2.closeEntry();
                        } else {
                            // This is a linear search for each entry, and the first artifact with
                            // an equal relativePath wins. A name repeated in the stream is rejected
                            // above.
                            final Iterator it = manifest.artifacts.iterator();
                            Object artifact;
                            while (true) {
                                if (!it.hasNext()) {
                                    artifact = null;
                                    break;
                                }
                                artifact = it.next();
                                if (Intrinsics.areEqual(((AgentPackageArtifactEntry) artifact).relativePath, entry.getName())) {
                                    break;
                                }
                            }
                            AgentPackageArtifactEntry entry2 = (AgentPackageArtifactEntry) artifact;
                            // A name that no artifact record carries is rejected here rather than
                            // silently skipped, so the archive may hold nothing beyond the
                            // manifest and its listed artifacts.
                            if (entry2 == null) {
                                throw new AgentPackageException(ExportErrorCode.UNREFERENCED_ENTRY, "unexpected staged entry");
                            }
                            limits.getClass();
                            // Copies the current entry's bytes out of the stream and gets back the
                            // byte count and SHA-256 of what was copied, which are then compared
                            // with the manifest record. Example: a record with sizeBytes 1024
                            // whose entry holds 1000 bytes throws SIZE_MISMATCH before the hash is
                            // even compared.
                            CopiedArtifact copy = SharedHelpers.copyEntryToFile(input2, null);
                            if (copy.sizeBytes != entry2.sizeBytes) {
                                throw new AgentPackageException(ExportErrorCode.SIZE_MISMATCH, "staged artifact size mismatch");
                            }
                            if (!Intrinsics.areEqual(copy.sha256, entry2.sha256)) {
                                throw new AgentPackageException(ExportErrorCode.HASH_MISMATCH, "staged artifact hash mismatch");
                            }
                            // Closing the entry before the next getNextEntry call moves the stream
                            // past whatever remains of it, so the next iteration starts at the
                            // following entry.
                            input2.closeEntry();
                        }
                    }
                    // This is reached only when getNextEntry reports the end. Every artifact
                    // listed in the manifest must have been present in the archive.
                    Iterator pending = manifest.artifacts.iterator();
                    while (pending.hasNext()) {
                        // Example: a manifest listing a.bin and b.bin, with an archive holding
                        // only manifest.json and a.bin, gets through the loop but fails here on
                        // b.bin with MANIFEST_PATH_MISMATCH.
                        if (!seenNames.contains(((AgentPackageArtifactEntry) pending.next()).relativePath)) {
                            throw new AgentPackageException(ExportErrorCode.MANIFEST_PATH_MISMATCH, "staged artifact missing");
                        }
                    }
                    return u;
                case 2:
                    // Kinds 2 to 5, 7 to 11, 14 and 15 share one shape: payload is a repository or
                    // DAO, extra is the entity, and the argument is an open Connection. Each hands
                    // the entity to the matching insert adapter and returns Unit; no transaction
                    // is opened or closed in this class.
                    VideoRunRepository videoRunRepository = (VideoRunRepository) this.payload;
                    VideoWorkflowRevisionEntity videoWorkflowRevisionEntity = (VideoWorkflowRevisionEntity) this.extra;
                    Connection _connection = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection);
                    // Stores the workflow revision row through the repository's own adapter for
                    // that table.
                    videoRunRepository.workflowRevisionInsertAdapter.insert(_connection, videoWorkflowRevisionEntity);
                    return u;
                case 3:
                    VideoRunRepository videoRunRepository2 = (VideoRunRepository) this.payload;
                    VideoRunEntity videoRunEntity = (VideoRunEntity) this.extra;
                    Connection _connection2 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection2);
                    // Same pattern for the run row, using the run adapter of the same repository.
                    videoRunRepository2.runInsertAdapter.insert(_connection2, videoRunEntity);
                    return u;
                case 4:
                    VideoRunRepository videoRunRepository3 = (VideoRunRepository) this.payload;
                    VideoMediaAssetEntity videoMediaAssetEntity = (VideoMediaAssetEntity) this.extra;
                    Connection _connection3 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection3);
                    // Same pattern for a media asset row.
                    videoRunRepository3.mediaAssetInsertAdapter.insert(_connection3, videoMediaAssetEntity);
                    return u;
                case 5:
                    VideoRunRepository videoRunRepository4 = (VideoRunRepository) this.payload;
                    VideoRunEventEntity videoRunEventEntity = (VideoRunEventEntity) this.extra;
                    Connection _connection4 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection4);
                    // Same pattern for a run event row; the order of event inserts is whatever
                    // order the callbacks run in.
                    videoRunRepository4.runEventInsertAdapter.insert(_connection4, videoRunEventEntity);
                    return u;
                case 6:
                    ForegroundHandler foregroundHandler = (ForegroundHandler) this.payload;
                    ForegroundTask foregroundTask = (ForegroundTask) this.extra;
                    Throwable cause = (Throwable) input;
                    // Removes any pending posts of the captured task from the handler's queue; the
                    // Throwable argument is not read, so the removal happens whatever it holds.
                    foregroundHandler.handler.removeCallbacks(foregroundTask);
                    return u;
                case 7:
                    DependencyDao dependencyDao = (DependencyDao) this.payload;
                    DependencyEntity dependencyEntity = (DependencyEntity) this.extra;
                    Connection _connection9 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection9);
                    // Dependency row insert; the argument is the connection, as in the other
                    // insert branches.
                    dependencyDao.insertAdapter.insert(_connection9, dependencyEntity);
                    return u;
                case 8:
                    SystemIdInfoDao systemIdInfoDao = (SystemIdInfoDao) this.payload;
                    SystemIdInfo systemIdInfo = (SystemIdInfo) this.extra;
                    Connection _connection10 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection10);
                    systemIdInfoDao.insertAdapter.insert(_connection10, systemIdInfo);
                    return u;
                case 9:
                    TagDao tagDao = (TagDao) this.payload;
                    TagEntity tagEntity = (TagEntity) this.extra;
                    Connection _connection11 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection11);
                    tagDao.insertAdapter.insert(_connection11, tagEntity);
                    return u;
                case 10:
                    WorkProgressDao workProgressDao = (WorkProgressDao) this.payload;
                    WorkProgressEntity workProgressEntity = (WorkProgressEntity) this.extra;
                    Connection _connection12 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection12);
                    workProgressDao.insertAdapter.insert(_connection12, workProgressEntity);
                    return u;
                case 11:
                    PreferenceDao preferenceDao = (PreferenceDao) this.payload;
                    PreferenceEntity preferenceEntity = (PreferenceEntity) this.extra;
                    Connection _connection13 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection13);
                    preferenceDao.insertAdapter.insert(_connection13, preferenceEntity);
                    return u;
                case 12:
                    WorkState workInfoState = (WorkState) this.payload;
                    String str = (String) this.extra;
                    Connection _connection14 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection14);
                    // Updates one work spec's state by id and returns the number of rows the
                    // connection reports as changed, so 0 means no row had that id and 1 means the
                    // update took effect.
                    SQLiteStatement prepare = _connection14.prepare("UPDATE workspec SET state=? WHERE id=?");
                    try {
                        // The state is stored as the integer produced by stateToInt, not as its
                        // name, so readers have to map it back through the same encoding.
                        prepare.bindLong(1, Comparisons.stateToInt(workInfoState));
                        prepare.bindString(2, str);
                        prepare.execute();
                        // The change count is read before close runs, because Java evaluates the
                        // return expression before the finally block executes.
                        return Integer.valueOf(AbstractPrimitiveDecoder.selectChangesCount(_connection14));
                    } finally {
                        // Closing in finally releases the prepared statement even when binding or
                        // execute throws.
                        prepare.close();
                    }
                case 13:
                    ValueBundle valueBundle = (ValueBundle) this.payload;
                    String str2 = (String) this.extra;
                    Connection _connection15 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection15);
                    // Writes the work's output as a serialized blob; unlike kind 12 this branch
                    // returns Unit, so the caller cannot tell whether the id matched a row.
                    SQLiteStatement prepare2 = _connection15.prepare("UPDATE workspec SET output=? WHERE id=?");
                    try {
                        ValueBundle valueBundle2 = ValueBundle.EMPTY;
                        // CursorUtil.toByteArray turns the bundle into the byte form kept in the
                        // output column.
                        prepare2.bindBlob(1, CursorUtil.toByteArray(valueBundle));
                        prepare2.bindString(2, str2);
                        prepare2.execute();
                    } finally {
                        prepare2.close();
                    }
                    return u;
                case 14:
                    WorkSpecDao workSpecDao = (WorkSpecDao) this.payload;
                    WorkSpecRecord workSpecRecord = (WorkSpecRecord) this.extra;
                    Connection _connection16 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection16);
                    // The work spec record goes through the DAO's insert adapter like the other
                    // entity inserts.
                    workSpecDao.insertAdapter.insert(_connection16, workSpecRecord);
                    return u;
                case 15:
                    WorkTagDao workTagDao = (WorkTagDao) this.payload;
                    WorkTagEntity workTagEntity = (WorkTagEntity) this.extra;
                    Connection _connection17 = (Connection) input;
                    Intrinsics.checkNotNullParameter("_connection", _connection17);
                    // Links a work item to a tag through the work-tag adapter.
                    workTagDao.insertAdapter.insert(_connection17, workTagEntity);
                    return u;
                case 16:
                    McaServiceHub mcaServiceHub = (McaServiceHub) this.payload;
                    ObjectRef objectRef = (ObjectRef) this.extra;
                    // Parses one line of a journal file into a JournalState and stores it in the
                    // captured ObjectRef only on success. Called once per line, the ref ends up
                    // holding the last line that parsed, and a blank or bad line leaves the
                    // earlier value in place.
                    String line = (String) input;
                    Intrinsics.checkNotNullParameter("line", line);
                    // Blank lines are skipped before any JSON parsing is tried.
                    if (!StringUtils.isBlank(line)) {
                        mcaServiceHub.getClass();
                        Object parsed;
                        try {
                            // parsed starts as null and is replaced by a JournalState only at the
                            // very end, so every early exit from the labeled block leaves it null.
                            parsed = null;
                            // A line that is not a JSON object makes the constructor throw; the
                            // catch below turns that into a Failure, which is then treated like
                            // null.
                            JSONObject json = new JSONObject(line);
                            // Any malformed step or unknown enum name rejects the whole line.
                            parse:
                            if (json.optInt("v", -1) == 1) {
                                JSONArray stepsJson = json.optJSONArray("steps");
                                // A missing or non-array steps field counts as no steps, so an
                                // entry with an empty step list is still accepted.
                                if (stepsJson == null) {
                                    stepsJson = new JSONArray();
                                }
                                ArrayList steps = new ArrayList(stepsJson.length());
                                int length = stepsJson.length();
                                for (int index = 0; index < length; index++) {
                                    JSONObject stepJson = stepsJson.optJSONObject(index);
                                    // break parse leaves the labeled if block at once and abandons
                                    // every step parsed so far, so one bad step drops the whole
                                    // line.
                                    if (stepJson == null) {
                                        break parse;
                                    }
                                    final Iterator it2 = StepAction.ALL.iterator();
                                    Object invoke2;
                                    while (true) {
                                        if (!it2.hasNext()) {
                                            invoke2 = null;
                                            break;
                                        }
                                        invoke2 = it2.next();
                                        // Step actions are matched by exact, case-sensitive enum
                                        // name against StepAction.ALL; a name that is not in that
                                        // list rejects the line below.
                                        if (Intrinsics.areEqual(((StepAction) invoke2).name(), stepJson.optString("action"))) {
                                            break;
                                        }
                                    }
                                    StepAction stepAction = (StepAction) invoke2;
                                    if (stepAction == null) {
                                        break parse;
                                    }
                                    // Missing numbers and booleans take the optInt and optBoolean
                                    // defaults, 0 and false, so a step without an index gets index
                                    // 0 rather than being rejected.
                                    int stepIndex = stepJson.optInt("index");
                                    String target = stepJson.optString("target");
                                    Intrinsics.checkNotNullExpressionValue("optString(...)", target);
                                    String staging = stepJson.optString("staging");
                                    Intrinsics.checkNotNull(staging);
                                    // For staging, sha256 and destination, an empty string (which
                                    // optString also returns for an absent key) is stored as null,
                                    // while target and backup keep the empty string as is.
                                    String stagingPath = staging.length() > 0 ? staging : null;
                                    String sha256 = stepJson.optString("sha256");
                                    Intrinsics.checkNotNull(sha256);
                                    String sha256Value = sha256.length() > 0 ? sha256 : null;
                                    String backup = stepJson.optString("backup");
                                    Intrinsics.checkNotNullExpressionValue("optString(...)", backup);
                                    boolean hadTarget = stepJson.optBoolean("hadTarget");
                                    boolean applied = stepJson.optBoolean("applied");
                                    String destination = stepJson.optString("destination");
                                    Intrinsics.checkNotNull(destination);
                                    String destinationValue = destination.length() > 0 ? destination : null;
                                    steps.add(new JournalStep(stepIndex, stepAction, target, stagingPath, sha256Value, backup, hadTarget, applied, destinationValue));
                                }
                                // The journal kind and phase are looked up the same way; a name
                                // missing from JournalKind.ALL or JournalPhase.ALL leaves parsed
                                // null and the line is dropped.
                                final Iterator it3 = JournalKind.ALL.iterator();
                                Object invoke3;
                                while (true) {
                                    if (!it3.hasNext()) {
                                        invoke3 = null;
                                        break;
                                    }
                                    invoke3 = it3.next();
                                    if (Intrinsics.areEqual(((JournalKind) invoke3).name(), json.optString("kind"))) {
                                        break;
                                    }
                                }
                                JournalKind journalKind = (JournalKind) invoke3;
                                if (journalKind != null) {
                                    final Iterator it4 = JournalPhase.ALL.iterator();
                                    Object invoke4;
                                    while (true) {
                                        if (!it4.hasNext()) {
                                            invoke4 = null;
                                            break;
                                        }
                                        invoke4 = it4.next();
                                        if (Intrinsics.areEqual(((JournalPhase) invoke4).name(), json.optString("phase"))) {
                                            break;
                                        }
                                    }
                                    JournalPhase journalPhase = (JournalPhase) invoke4;
                                    if (journalPhase != null) {
                                        // seq and at fall back to 0 when missing; restorePoint and
                                        // detail follow the same empty-to-null rule used for the
                                        // steps.
                                        int seq = json.optInt("seq");
                                        String transactionId = json.optString("txn");
                                        Intrinsics.checkNotNullExpressionValue("optString(...)", transactionId);
                                        long createdAt = json.optLong("at");
                                        String owner2 = json.optString("owner");
                                        Intrinsics.checkNotNullExpressionValue("optString(...)", owner2);
                                        String operation = json.optString("operation");
                                        Intrinsics.checkNotNullExpressionValue("optString(...)", operation);
                                        String admission = json.optString("admission");
                                        Intrinsics.checkNotNullExpressionValue("optString(...)", admission);
                                        String targetRoot = json.optString("targetRoot");
                                        Intrinsics.checkNotNullExpressionValue("optString(...)", targetRoot);
                                        String restorePoint = json.optString("restorePoint");
                                        Intrinsics.checkNotNull(restorePoint);
                                        String restorePointValue = restorePoint.length() > 0 ? restorePoint : null;
                                        String detail = json.optString("detail");
                                        Intrinsics.checkNotNull(detail);
                                        String detailValue = detail.length() > 0 ? detail : null;
                                        // Steps keep the order of the JSON array, and each carries
                                        // the index field it was given, not its position in the
                                        // array.
                                        parsed = new JournalState(seq, transactionId, journalKind, journalPhase, createdAt, owner2, operation, admission, targetRoot, restorePointValue, steps, detailValue);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            // Any throwable raised while parsing, not only JSON syntax errors, is
                            // wrapped as a Failure here instead of reaching the outer catch.
                            parsed = ResultUtils.failure(throwable);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        if (parsed != null) {
                            // The ref is only ever overwritten with a parsed state; this branch
                            // never clears it.
                            objectRef.value = (JournalState) parsed;
                        }
                    }
                    return u;
                case 17:
                    // Splits streamed chat deltas between two captured builders: text items go to
                    // payload and reasoning items to extra, each in arrival order. Tool-call
                    // deltas are accepted and dropped, and any other delta type throws, so a new
                    // subtype fails here until this chain handles it.
                    StringBuilder text = (StringBuilder) this.payload;
                    StringBuilder reasoning = (StringBuilder) this.extra;
                    ChatDelta delta = (ChatDelta) input;
                    if (delta instanceof TextItem) {
                        text.append(((TextItem) delta).text);
                    } else if (delta instanceof ReasoningItem) {
                        reasoning.append(((ReasoningItem) delta).text);
                    } else if (!(delta instanceof ToolCallDelta)) {
                        throw new UnmatchedBranchException(false);
                    }
                    return u;
                case 18:
                    ArtifactStore artifactStore = (ArtifactStore) this.payload;
                    RuntimeSnapshot runtimeSnapshot = (RuntimeSnapshot) this.extra;
                    StartupStage stage = (StartupStage) input;
                    Intrinsics.checkNotNullParameter("stage", stage);
                    // The epoch is read from the captured snapshot on every call and saved
                    // together with the stage that was passed in.
                    artifactStore.save(runtimeSnapshot.epoch, stage);
                    return u;
                case 19:
                    McpServerStore mcpServerStore = (McpServerStore) this.payload;
                    AgentMcpServerRecord agentMcpServerRecord = (AgentMcpServerRecord) this.extra;
                    // Decides whether a new server record may join the current list, returning
                    // either a RejectedWithMessage or an AppliedServers with the new list. Checks
                    // run in a fixed order (duplicate id, then record validation, then the count
                    // limit), so a record that fails several of them reports only the first code.
                    List servers = (List) input;
                    Intrinsics.checkNotNullParameter("servers", servers);
                    boolean anyMatch = false;
                    if (!servers.isEmpty()) {
                        Iterator it5 = servers.iterator();
                        while (it5.hasNext()) {
                            // serverId is compared with equals, so ids that differ only in letter
                            // case count as different servers.
                            if (((AgentMcpServerRecord) it5.next()).serverId.equals(agentMcpServerRecord.serverId)) {
                                anyMatch = true;
                                break;
                            }
                        }
                    }
                    if (anyMatch) {
                        return new RejectedWithMessage("MCP_DUPLICATE_SERVER_ID", "A server with this id is already registered.");
                    }
                    mcpServerStore.getClass();
                    // validateRecord returns null for an acceptable record and otherwise a code
                    // that becomes the rejection's first field; the message text is the same for
                    // every validation failure.
                    String rejectionReason = McpServerStore.validateRecord(agentMcpServerRecord);
                    if (rejectionReason != null) {
                        return new RejectedWithMessage(rejectionReason, "The server config is not acceptable.");
                    }
                    // The limit counts servers before the new one is added: 15 existing plus the
                    // new record makes 16 and passes, while 16 existing is rejected.
                    if (servers.size() >= 16) {
                        return new RejectedWithMessage("MCP_SERVER_LIMIT", "At most 16 MCP servers may be registered.");
                    }
                    // After appending, the whole list is re-sorted with KeyComparator(3), so the
                    // new record need not end up last.
                    return new AppliedServers(CollectionUtils.sortedWith(CollectionUtils.plus(servers, agentMcpServerRecord), new KeyComparator(3)));
                case 20:
                    MemoryManagementState memoryManagementState = (MemoryManagementState) this.payload;
                    MemoryManagementActions memoryManagementActions = (MemoryManagementActions) this.extra;
                    // Fills the memory management screen's lazy list from one state snapshot and
                    // the actions object. Rows go in a fixed order: optional notice and action
                    // error, the spaces section, then either a hint to pick a space or the items,
                    // editor, extraction, candidates and semantic sections for the selected space.
                    // Per-row keys join a prefix with the row id, so two rows sharing an id get
                    // the same key.
                    LazyListScope AgentSettingsScaffold = (LazyListScope) input;
                    Intrinsics.checkNotNullParameter("$this$AgentSettingsScaffold", AgentSettingsScaffold);
                    String str3 = memoryManagementState.notice;
                    List list = memoryManagementState.candidates;
                    MemoryManagementErrorUi memoryManagementErrorUi = memoryManagementState.itemsError;
                    boolean z = memoryManagementState.loadingItems;
                    MemoryManagementErrorUi memoryManagementErrorUi2 = memoryManagementState.spacesError;
                    boolean z2 = memoryManagementState.loadingSpaces;
                    List list2 = memoryManagementState.items;
                    List list3 = memoryManagementState.spaces;
                    if (str3 != null) {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.notice", new ComposableHolder(new ContentLambda2(8, str3, memoryManagementActions), true, 1504796338), 2);
                    }
                    MemoryManagementErrorUi memoryManagementErrorUi3 = memoryManagementState.actionError;
                    if (memoryManagementErrorUi3 != null) {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.actionError", new ComposableHolder(new ContentLambda2(6, memoryManagementErrorUi3, memoryManagementActions), true, -746315384), 2);
                    }
                    LazyListScope.addItem(AgentSettingsScaffold, "memory.management.spaces.header", new ComposableHolder(new MemoryItemContent(memoryManagementState, 0), true, 1022143890), 2);
                    // The spaces section shows one of four states: loading only while the list is
                    // still empty, the error instead of rows, otherwise the rows, and the empty
                    // message only when nothing is loading and no error is set. With loading true
                    // and rows already present, the rows stay visible during the refresh.
                    if (z2 && list3.isEmpty()) {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.spaces.loading", MemoryManagementScreensKt.spacesLoading, 2);
                    } else if (memoryManagementErrorUi2 != null) {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.spaces.error", new ComposableHolder(new MemoryPanelContent(memoryManagementState, memoryManagementActions, 0), true, -1635085927), 2);
                    } else if (!list3.isEmpty() || z2 || memoryManagementErrorUi2 != null) {
                        for (MemorySpaceRowUi spaceRowUi : (List<MemorySpaceRowUi>) list3) {
                            String concatTwo = Utils.concatTwo("memory.management.space.", spaceRowUi.spaceId);
                            LazyListScope.addItem(AgentSettingsScaffold, concatTwo, new ComposableHolder(new ScreenContentLambda(spaceRowUi, memoryManagementState, memoryManagementActions, 0), true, 536192595), 2);
                        }
                    } else {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.spaces.empty", MemoryManagementScreensKt.spacesEmpty, 2);
                    }
                    // With no selected space, everything after this point is replaced by a single
                    // hint, so search, items, editor and candidates never appear without a
                    // selection.
                    MemorySpaceRowUi selectedSpace = memoryManagementState.selectedSpace();
                    if (selectedSpace == null) {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.selectHint", MemoryManagementScreensKt.selectHint, 2);
                    } else {
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.items.header", new ComposableHolder(new ContentLambda2(7, memoryManagementState, selectedSpace), true, 175930875), 2);
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.search", new ComposableHolder(new MemoryPanelContent(memoryManagementState, memoryManagementActions, 1), true, 58294106), 2);
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.includeRevoked", new ComposableHolder(new MemoryPanelContent(memoryManagementState, memoryManagementActions, 2), true, -59342663), 2);
                        // Items follow the same order as spaces: loading only while the list is
                        // empty, then error, then the empty card, then one row per item keyed by
                        // itemId.
                        if (z && list2.isEmpty()) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.items.loading", MemoryManagementScreensKt.itemsLoading, 2);
                        } else if (memoryManagementErrorUi != null) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.items.error", new ComposableHolder(new MemoryPanelContent(memoryManagementState, memoryManagementActions, 3), true, -1752722696), 2);
                        } else if (memoryManagementState.selectedSpace() != null && list2.isEmpty() && !z && memoryManagementErrorUi == null) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.items.empty", new ComposableHolder(new MemoryItemContent(memoryManagementState, 1), true, 1705449657), 2);
                        } else {
                            for (MemoryItemRowUi itemRowUi : (List<MemoryItemRowUi>) list2) {
                                String concatTwo2 = Utils.concatTwo("memory.management.item.", itemRowUi.itemId);
                                LazyListScope.addItem(AgentSettingsScaffold, concatTwo2, new ComposableHolder(new ScreenContentLambda(itemRowUi, memoryManagementState, memoryManagementActions, 1), true, -2041131115), 2);
                            }
                        }
                        // The load-more row follows whatever the items section showed, even a
                        // loading or error row, whenever hasMoreItems is set.
                        if (memoryManagementState.hasMoreItems) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.items.more", new ComposableHolder(new MemoryPanelContent(memoryManagementActions, memoryManagementState), true, -566609792), 2);
                        }
                        MemoryEditorUi memoryEditorUi = memoryManagementState.editor;
                        if (memoryEditorUi != null) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.editor", new ComposableHolder(new ContentLambda2(9, memoryEditorUi, memoryManagementActions), true, 1519624103), 2);
                        }
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.extraction", new ComposableHolder(new MemoryPanelContent(memoryManagementState, memoryManagementActions, 5), true, -176979432), 2);
                        // Candidates differ: loading wins even when candidates are already
                        // present, and a set candidatesError skips the empty message and falls
                        // through to the row loop, which adds one row per candidate the list
                        // holds.
                        if (memoryManagementState.loadingCandidates) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.candidates.loading", MemoryManagementScreensKt.candidatesLoading, 2);
                        } else if (!memoryManagementState.loadingCandidates && list.isEmpty() && memoryManagementState.candidatesError == null) {
                            LazyListScope.addItem(AgentSettingsScaffold, "memory.management.candidates.empty", MemoryManagementScreensKt.candidatesEmpty, 2);
                        } else {
                            for (MemoryCandidateRowUi candidateRowUi : (List<MemoryCandidateRowUi>) list) {
                                String concatTwo3 = Utils.concatTwo("memory.management.candidate.", candidateRowUi.candidateId);
                                LazyListScope.addItem(AgentSettingsScaffold, concatTwo3, new ComposableHolder(new ScreenContentLambda(candidateRowUi, memoryManagementState, memoryManagementActions, 2), true, -1554070547), 2);
                            }
                        }
                        // The semantic section is always the last row while a space is selected.
                        LazyListScope.addItem(AgentSettingsScaffold, "memory.management.semantic", new ComposableHolder(new MemoryItemContent(memoryManagementState, 3), true, -294616201), 2);
                    }
                    return u;
                case 21:
                    HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.payload;
                    MemoryIdActionLauncher launcher = (MemoryIdActionLauncher) this.extra;
                    Boolean bool = (Boolean) input;
                    // The toggle haptic plays before the new value is passed on, so the feedback
                    // fires even if onToggle throws.
                    hapticFeedbackHelper.performToggleHaptic(bool);
                    launcher.onToggle(bool);
                    return u;
                case 22:
                    IntRef intRef = (IntRef) this.payload;
                    IntRef intRef2 = (IntRef) this.extra;
                    // Records the span covered by the matches seen: payload keeps the start of the
                    // first match and extra the exclusive end of the latest one. payload must
                    // start at -1, or the first start is never recorded. Example: matches at 2..4
                    // and then 7..9 leave payload at 2 and extra at 10. The empty string is
                    // returned for every match.
                    Match match = (Match) input;
                    if (intRef.value == -1) {
                        intRef.value = ((MatchResult) match).range().first;
                    }
                    intRef2.value = ((MatchResult) match).range().last + 1;
                    return "";
                case 23:
                    AgentMcpUiState agentMcpUiState = (AgentMcpUiState) this.payload;
                    AgentWorkspaceActions agentWorkspaceActions = (AgentWorkspaceActions) this.extra;
                    // Fills the server list: optional notice, error and busy rows, then the
                    // header, then loading, empty or one row per server, and finally the add form
                    // and a note, which are always present.
                    LazyListScope LazyColumn = (LazyListScope) input;
                    Intrinsics.checkNotNullParameter("$this$LazyColumn", LazyColumn);
                    String str4 = agentMcpUiState.notice;
                    boolean z3 = agentMcpUiState.loading;
                    List list4 = agentMcpUiState.servers;
                    if (str4 != null) {
                        LazyListScope.addItem(LazyColumn, "mcp.notice", new ComposableHolder(new LazyItemLambda(str4, agentWorkspaceActions, 0), true, 741279318), 2);
                    }
                    AgentMcpAdminErrorUi mcpAdminError = agentMcpUiState.error;
                    if (mcpAdminError != null) {
                        LazyListScope.addItem(LazyColumn, "mcp.error", new ComposableHolder(new ContentLambda2(11, mcpAdminError, agentWorkspaceActions), true, 65439615), 2);
                    }
                    AgentBusyState agentBusyState = agentMcpUiState.busy;
                    if (agentBusyState != null) {
                        LazyListScope.addItem(LazyColumn, "mcp.busy", new ComposableHolder(new ScreenLambda(agentBusyState, 8), true, -70587682), 2);
                    }
                    LazyListScope.addItem(LazyColumn, "mcp.header", new ComposableHolder(new ScreenLambda(agentMcpUiState, 9), true, 218142865), 2);
                    // This is the negation of loading with an empty list: loading with no servers
                    // shows only the loading row, no loading with no servers shows the empty hint,
                    // and any servers present are listed even while loading.
                    if (!z3 || !list4.isEmpty()) {
                        if (!z3 && list4.isEmpty()) {
                            LazyListScope.addItem(LazyColumn, "mcp.empty", AgentScreens.hintStyle, 2);
                        } else {
                            // addItems takes the count, a key function, a content-type accessor
                            // and the row content, all built over the same list instance.
                            LazyColumn.addItems(list4.size(), new ProxyFunction(13, new SemanticsLabels(15), list4), new ListItemAccessor(list4, 3), new ComposableHolder(new ItemContentLambda2(list4, agentMcpUiState, agentWorkspaceActions, 0), true, 802480018));
                        }
                    } else {
                        LazyListScope.addItem(LazyColumn, "mcp.loading", AgentScreens.mcpLoading, 2);
                    }
                    LazyListScope.addItem(LazyColumn, "mcp.add", new ComposableHolder(new McpScreenContent(agentWorkspaceActions, agentMcpUiState, 2), true, -157518086), 2);
                    LazyListScope.addItem(LazyColumn, "mcp.note", AgentScreens.mcpNote, 2);
                    return u;
                case 24:
                    AgentMemoryUiState agentMemoryUiState = (AgentMemoryUiState) this.payload;
                    AgentWorkspaceActions agentWorkspaceActions2 = (AgentWorkspaceActions) this.extra;
                    // Same layout rules as the server list, with an extra row to open memory
                    // management after the header, and a selection row and a note after the
                    // spaces.
                    LazyListScope AgentSettingsScaffold2 = (LazyListScope) input;
                    Intrinsics.checkNotNullParameter("$this$AgentSettingsScaffold", AgentSettingsScaffold2);
                    String str5 = agentMemoryUiState.notice;
                    boolean z4 = agentMemoryUiState.loading;
                    List list5 = agentMemoryUiState.spaces;
                    if (str5 != null) {
                        LazyListScope.addItem(AgentSettingsScaffold2, "memory.notice", new ComposableHolder(new LazyItemLambda(str5, agentWorkspaceActions2, 1), true, 391617684), 2);
                    }
                    AgentMemoryErrorUi agentMemoryErrorUi = agentMemoryUiState.error;
                    if (agentMemoryErrorUi != null) {
                        LazyListScope.addItem(AgentSettingsScaffold2, "memory.error", new ComposableHolder(new ContentLambda2(12, agentMemoryErrorUi, agentWorkspaceActions2), true, -1992658933), 2);
                    }
                    LazyListScope.addItem(AgentSettingsScaffold2, "memory.header", new ComposableHolder(new MemorySpaceContent(agentMemoryUiState, 0), true, 1644331065), 2);
                    LazyListScope.addItem(AgentSettingsScaffold2, "memory.openManagement", new ComposableHolder(new ScreenLambda(agentWorkspaceActions2, 10), true, -725942672), 2);
                    if (!z4 || !list5.isEmpty()) {
                        if (!z4 && list5.isEmpty()) {
                            LazyListScope.addItem(AgentSettingsScaffold2, "memory.empty", AgentScreens.SecondaryLabelSlot, 2);
                        } else {
                            AgentSettingsScaffold2.addItems(list5.size(), new ProxyFunction(14, new SemanticsLabels(16), list5), new ListItemAccessor(list5, 4), new ComposableHolder(new ItemContentLambda2(list5, agentMemoryUiState, agentWorkspaceActions2, 1), true, 802480018));
                        }
                    } else {
                        LazyListScope.addItem(AgentSettingsScaffold2, "memory.loading", AgentScreens.memoryLoading, 2);
                    }
                    LazyListScope.addItem(AgentSettingsScaffold2, "memory.selection", new ComposableHolder(new MemorySpaceContent(agentMemoryUiState, 1), true, 540128113), 2);
                    LazyListScope.addItem(AgentSettingsScaffold2, "memory.note", AgentScreens.PrimaryLabelSlot, 2);
                    return u;
                case 25:
                    AgentWorkspaceActions agentWorkspaceActions3 = (AgentWorkspaceActions) this.payload;
                    AgentSkillUiItem agentSkillUiItem = (AgentSkillUiItem) this.extra;
                    Boolean bool2 = (Boolean) input;
                    // Forwards the switch's new state along with the captured skill's id; the
                    // skill item is fixed when the callback is built, so each row needs its own
                    // instance.
                    agentWorkspaceActions3.onSetSkillEnabled.invoke(agentSkillUiItem.skillId, bool2);
                    return u;
                case 26:
                    AgentSkillsUiState agentSkillsUiState = (AgentSkillsUiState) this.payload;
                    AgentWorkspaceActions agentWorkspaceActions4 = (AgentWorkspaceActions) this.extra;
                    // Skills list with the same loading and empty rules, plus a marker row while
                    // an uninstall confirmation is pending.
                    LazyListScope LazyColumn2 = (LazyListScope) input;
                    Intrinsics.checkNotNullParameter("$this$LazyColumn", LazyColumn2);
                    String str6 = agentSkillsUiState.notice;
                    boolean z5 = agentSkillsUiState.loading;
                    List list6 = agentSkillsUiState.items;
                    if (str6 != null) {
                        LazyListScope.addItem(LazyColumn2, "skills.notice", new ComposableHolder(new LazyItemLambda(str6, agentWorkspaceActions4, 2), true, 1985857678), 2);
                    }
                    AgentSkillAdminError agentSkillAdminError = agentSkillsUiState.error;
                    if (agentSkillAdminError != null) {
                        LazyListScope.addItem(LazyColumn2, "skills.error", new ComposableHolder(new ContentLambda2(14, agentSkillAdminError, agentWorkspaceActions4), true, 2118813061), 2);
                    }
                    ImportStatus importStatus = agentSkillsUiState.busy;
                    if (importStatus != null) {
                        LazyListScope.addItem(LazyColumn2, "skills.busy", new ComposableHolder(new ScreenLambda(importStatus, 11), true, 887520518), 2);
                    }
                    AgentSkillUninstallConfirmationUi agentSkillUninstallConfirmationUi = agentSkillsUiState.uninstallConfirmation;
                    if (agentSkillUninstallConfirmationUi != null) {
                        LazyListScope.addItem(LazyColumn2, "skills.confirmation.marker", new ComposableHolder(new ScreenLambda(agentSkillUninstallConfirmationUi, 12), true, -343772025), 2);
                    }
                    LazyListScope.addItem(LazyColumn2, "skills.header", new ComposableHolder(new ScreenLambda(agentSkillsUiState, 13), true, 538806451), 2);
                    if (!z5 || !list6.isEmpty()) {
                        if (!z5 && list6.isEmpty()) {
                            LazyListScope.addItem(LazyColumn2, "skills.empty", AgentScreens.skillsEmpty, 2);
                        } else {
                            LazyColumn2.addItems(list6.size(), new ProxyFunction(17, new SemanticsLabels(22), list6), new ListItemAccessor(list6, 7), new ComposableHolder(new ItemContentLambda2(list6, agentSkillsUiState, agentWorkspaceActions4, 2), true, 802480018));
                        }
                    } else {
                        LazyListScope.addItem(LazyColumn2, "skills.loading", AgentScreens.skillsLoading, 2);
                    }
                    // The limit notice shows once four or more skills are selected; with three it
                    // is absent.
                    if (agentSkillsUiState.selectedCount() >= 4) {
                        LazyListScope.addItem(LazyColumn2, "skills.limit", AgentScreens.skillsLimit, 2);
                    }
                    LazyListScope.addItem(LazyColumn2, "skills.import", new ComposableHolder(new SkillScreenSlot(agentSkillsUiState, agentWorkspaceActions4, 0), true, -1222979478), 2);
                    LazyListScope.addItem(LazyColumn2, "skills.note", AgentScreens.skillsNote, 2);
                    return u;
                case 27:
                    // Kind 27 lives in its own method and reads payload and extra the same way as
                    // the inline branches.
                    return buildSettingsScreen(input);
                case 28:
                    AgentExecutablePackageUiItem item = (AgentExecutablePackageUiItem) this.payload;
                    String value = (String) this.extra;
                    SemanticsScope semantics = (SemanticsScope) input;
                    Intrinsics.checkNotNullParameter("$this$semantics", semantics);
                    // The label joins display name and value with a full-width colon; for a name
                    // Tool and a value ready it reads Tool：ready.
                    SemanticsHelper.setLabel(semantics, item.displayName + "：" + value);
                    return u;
                default:
                    // Reached by every kind not listed above, including 29 and negative values;
                    // forwards the captured input's id and the entered value to onLoadMoreTasks.
                    AgentWorkspaceActions agentWorkspaceActions5 = (AgentWorkspaceActions) this.payload;
                    AgentWorkflowLaunchInput agentWorkflowLaunchInput = (AgentWorkflowLaunchInput) this.extra;
                    String value2 = (String) input;
                    Intrinsics.checkNotNullParameter("value", value2);
                    agentWorkspaceActions5.workflowActions.onLoadMoreTasks.invoke(agentWorkflowLaunchInput.inputId, value2);
                    return u;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is only there so the compiler accepts
            // that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    private final Object buildSettingsScreen(Object obj) {
        AgentToolPackagesUiState state;
        AgentToolPackagePreview preview;
        AgentToolPackagesUiState state2 = (AgentToolPackagesUiState) this.payload;
        AgentWorkspaceActions actions = (AgentWorkspaceActions) this.extra;
        LazyListScope AgentSettingsScaffold = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter("$this$AgentSettingsScaffold", AgentSettingsScaffold);
        String str = state2.notice;
        boolean z = state2.loading;
        List list = state2.items;
        AgentExecutablePackagesUiState agentExecutablePackagesUiState = state2.executable;
        if (str != null) {
            // state is set to state2 on both paths, so later reads see the same object either way.
            state = state2;
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.notice", new ComposableHolder(new LazyItemLambda(str, actions, 6), true, -952939608), 2);
        } else {
            state = state2;
        }
        AgentToolPackageErrorUi agentToolPackageErrorUi = state.error;
        if (agentToolPackageErrorUi != null) {
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.error", new ComposableHolder(new SectionItemLambda(agentToolPackageErrorUi, actions, 0), true, 1297796959), 2);
        }
        LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.gate", new ComposableHolder(new PreviewInstallStatus(state, 0), true, 517763085), 2);
        LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.header", new ComposableHolder(new PreviewInstallStatus(state, 1), true, 1598844548), 2);
        // There is no error branch between loading and empty here; an error shows above as its own
        // row while the list still renders.
        if (z && list.isEmpty()) {
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.loading", AgentScreens.toolPackagesLoading, 2);
        } else if (!z && list.isEmpty()) {
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.empty", AgentScreens.toolPackagesEmpty, 2);
        } else {
            AgentSettingsScaffold.addItems(list.size(), new ProxyFunction(21, new SemanticsLabels(27), list), new ListItemAccessor(list, 11), new ComposableHolder(new ComposeContentLambda(list, 1), true, 802480018));
        }
        LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.actions", new ComposableHolder(new ToolPackagesPreviewItems(state, actions), true, 1040860485), 2);
        preview = state.preview;
        if (preview != null) {
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.previewCard", new ComposableHolder(new ScreenLambda(preview, 14), true, 739812896), 2);
        }
        LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.header", new ComposableHolder(new PreviewInstallStatus(state, 2), true, 482876422), 2);
        // When executables are unsupported, only the unavailable row is added, and the executable
        // error, notice, rows and actions are all skipped even if they are set.
        if (!agentExecutablePackagesUiState.supported) {
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.unavailable", AgentScreens.executableUnavailable, 2);
        } else {
            AgentToolPackageErrorUi agentToolPackageErrorUi2 = agentExecutablePackagesUiState.error;
            if (agentToolPackageErrorUi2 != null) {
                LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.error", new ComposableHolder(new SectionItemLambda(agentToolPackageErrorUi2, actions, 1), true, -809028987), 2);
            }
            String str2 = agentExecutablePackagesUiState.notice;
            if (str2 != null) {
                LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.notice", new ComposableHolder(new LazyItemLambda(str2, actions, 5), true, -2010989188), 2);
            }
            List list2 = agentExecutablePackagesUiState.items;
            boolean z2 = agentExecutablePackagesUiState.loading;
            if (z2 && list2.isEmpty()) {
                LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.loading", AgentScreens.executableLoading, 2);
            } else if (!z2 && list2.isEmpty()) {
                LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.empty", AgentScreens.executableEmpty, 2);
            } else {
                AgentSettingsScaffold.addItems(list2.size(), new ProxyFunction(22, new SemanticsLabels(28), list2), new ListItemAccessor(list2, 12), new ComposableHolder(new ItemContentLambda(list2, actions, 3), true, 802480018));
            }
            // Executable actions come after the executable rows and appear only in the supported
            // case.
            LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.executable.actions", new ComposableHolder(new ToolPackagesPreviewItems(actions, state), true, 1334697130), 2);
        }
        LazyListScope.addItem(AgentSettingsScaffold, "toolPackages.note", AgentScreens.toolPackagesNote, 2);
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions (such as those from the zip stream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates unchanged; the RuntimeException return type is never produced and exists only
        // so call sites can write throw.
        throw (T) thrown;
    }
}
