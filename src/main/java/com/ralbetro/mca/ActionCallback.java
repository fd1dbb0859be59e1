/*
 * Puts thirty unrelated actions behind one ValueSupplier: classId 0 through 28 each pick a case,
 * and every other value runs the default branch. The constructor captures up to four objects and
 * an integer classId. invoke switches on classId, casts the four slots to the types that branch
 * expects and runs it. The branches build a model engine state, register or name imported model
 * files and bundles, close locked files, move background work to a foreground service, and roll
 * back a failed upgrade. Others release URI grants, prune old image inputs and import tag
 * dictionaries, and many are small UI handlers for back presses, sheets, drawers and animations.
 * The slot order and types for each classId form the contract between the code that builds an
 * ActionCallback and invoke, and whatever a branch throws leaves invoke unchecked and unwrapped.
 */
package com.ralbetro.mca;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.UriPermission;
import android.net.Uri;
import android.os.PowerManager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import workutils.SystemForegroundDispatcher;
import androidx.work.impl.foreground.SystemForegroundService;

import app.agent3.DiscardPopupTask;
import agentworkspace.AgentSettingsPanels;
import app.agent4.AgentWorkflowScheduleUiState;
import app.agent4.AgentWorkspaceViewModel2;
import app.agent4.AgentMemoryUiState;
import app.agent4.AgentWorkflowsUiState;
import agentworkspace.OverlayPanel;
import app.agent4.AgentMcpUiState;
import agentworkspace.SecondaryPanel;
import app.agent4.AgentSkillsUiState;
import app.agent4.AgentToolPackagesUiState;
import app.agent4.WorkflowViewModel;
import agentworkspace.WorkspaceUiState;
import app.dsh.AnchorState;
import animation.AnimationCallbacks;
import app.dsh.AnimationController;
import animation.AnimationJob;
import app.dsh.AnimationSpecs;
import animation.AnimationState;
import app.benchmark.BenchmarkResult;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.chat3.ActionGate;
import app.chat3.AppliedState;
import app.chat3.AssistantUiItem;
import app.chat3.BubbleSize;
import app.chat3.BrowserTaskLaunch;
import chat.ChatCopyRequest;
import app.chat3.ChatHistoryItem;
import app.chat3.ChatImageTranslationDraft;
import chat.ChatStrings;
import app.chat3.DictionaryFiles;
import chat.DictionaryIndex;
import app.chat3.DictionaryType;
import chat.DictionaryValidation;
import app.chat3.DictionaryViewModel;
import app.chat3.GrantReconciliationPlan;
import app.chat3.ImageAttachmentUtils;
import app.chat3.ImageGenerationUiPreset;
import app.chat3.ImageInputUtils;
import app.chat3.ImageMaskEditingState;
import app.chat3.UiStateProvider;
import app.chat3.ImportError;
import app.chat3.IssueException;
import app.chat3.ItemDefaults;
import app.chat3.ErrorMessages;
import app.chat3.OwnedInputFileSnapshot;
import app.chat3.TagDictionaryReady;
import app.chat3.SheetStateHolder;
import app.chat3.TagDictionaryStore;
import app.chat3.UserNotice;
import chars.MathUtils;
import collections.RandomAccessFileIterable;
import core.Failure;
import kotlin.Unit;
import app.ui.compose.CoroutineLauncher;
import app.ui.compose.CoroutineScope;
import app.imageengine.DownloadRequest;
import app.imageengine.ModelScopeRecommendedModel;
import drawer.DrawerAnimationJob;
import drawer.DrawerState;
import app.animation.DrawerStateHolder;
import app.animation.SheetValue;
import app.importer.ModelEngineState;
import app.feedback.ui.HapticFeedbackHelper;
import app.feedback.ui.MessageLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.sync.ReadonlyStateFlow;
import app.runtime3.StringFormatter;
import app.inference.ChatSourceReference;
import app.inference.RuntimeManager;
import iteration.IteratorAdapter;
import jvm.Intrinsics;
import ee.ObjectRef;
import agent.lease.McaAgentSupport;
import app.metadata.MetadataUtils;
import app.npu.qnn.DeviceProfile;
import app.models.BackendType;
import app.models.ModelConfig;
import com.ralbetro.mca.ModelFormat;
import app.models.ModelIndex;
import models.ModelStorage;
import models.QairtBundleChecker;
import app.models.QairtBundleReadiness;
import app.adb.AppScope;
import app.adb.PairingCoroutine;
import app.recovery.MaintenanceErrorCode;
import app.recovery.HostHealth;
import app.recovery.MaintenanceFailure;
import app.recovery.RecoveryRequiredOutcome;
import app.recovery.RolledBackUpgrade;
import app.recovery.UpgradePhase;
import app.recovery.UpgradeState;
import app.recovery.UpgradeTransaction;
import result.ResultUtils;
import strings.HashUtils;
import app.localapi.ResumableTask;
import text.IntegerParser;
import text.Regex;
import text.StringUtils;
import units.DensityInfo;
import app.tasks.ForegroundInfo;
import work.TaskLogger;
import workimpl.ForegroundProcessor;
import workimpl.WorkRecord;
import workmodel.WorkGeneration;
import app.work.dao.WorkSpecRecord;
import app.model.files.AppUtils;
import workutils.BackgroundNotifier;
import workutils.BackgroundWorkerHolder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public class ActionCallback implements ValueSupplier {
    /**
     * Selects the branch of invoke. The values 0 through 28 each have their own case, and any
     * other value, negative ones included, runs the default branch, which expects a
     * DrawerStateHolder, a DensityInfo and two AnchorStates.
     */
    public final int classId;
    /**
     * The four slots have no fixed meaning of their own: each branch casts them to its own types.
     * A wrong type shows up as a ClassCastException, and a null in a slot the branch dereferences
     * shows up as a NullPointerException, both only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots as given, with no checks, so a caller must pass objects in the order and of
     * the types that the branch for classId casts them to.
     */
    public ActionCallback(Object first, Object second, Object third, Object fourth, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // The single try around the whole switch lets checked exceptions, such as IOException from
        // closing files in case 2, leave through sneakyThrow without invoke declaring them.
        try {
            switch (this.classId) {
                case 0:
                    // Case 0 builds a ModelEngineState from the runtime manager, the sync state
                    // flow, the host's enabled flag and a service hub rooted in the app's files
                    // directory.
                    RuntimeManager runtimeManager = (RuntimeManager) this.first;
                    kotlinx.coroutines.flow.StateFlow syncState = (kotlinx.coroutines.flow.StateFlow) this.second;
                    LazyDependencies lazyDependencies = (LazyDependencies) this.third;
                    // The fourth slot must really be an Application (the cast checks it), even
                    // though only its Context methods are used afterwards.
                    Context context = (Application) this.fourth;
                    boolean agentEnabled = lazyDependencies.host.enabled;
                    File filesDir = context.getFilesDir();
                    // The service hub directory is the "agent" subdirectory of getFilesDir(); a
                    // new hub object is created on every invoke of this branch.
                    return new ModelEngineState(runtimeManager, syncState, agentEnabled, new McaServiceHub(new File(filesDir, "agent"), 24));
                case 1:
                    // Case 1 registers a downloaded bundle as a model config in the importer's
                    // index and returns the result of upsertEntry.
                    ModelImporter appInfoSpec = (ModelImporter) this.first;
                    File file = (File) this.second;
                    ModelScopeRecommendedModel modelScopeRecommendedModel = (ModelScopeRecommendedModel) this.third;
                    DownloadRequest downloadRequest = (DownloadRequest) this.fourth;
                    ModelIndex modelIndex = appInfoSpec.index;
                    // resolveBundleDir is applied to the downloaded file and then again to its
                    // result; the readiness check, the name, the size and the fingerprint all use
                    // the second result, bundleDir.
                    File bundleRoot = ModelIndex.resolveBundleDir(file);
                    String displayName = modelScopeRecommendedModel.title;
                    app.models.Transcript modelSource = SourceMapper.toModelSource(downloadRequest.source);
                    // The family comes from comparing the recommended model's id with two fixed
                    // ids in turn: the first match picks the first family string, the second picks
                    // the second, and any other id, null included, gets the third.
                    String family = Intrinsics.areEqual(modelScopeRecommendedModel.id, "qwen3_vl_4b_qairt_w4a16") ? "qwen3-vl" : Intrinsics.areEqual(modelScopeRecommendedModel.id, "qwen25_vl_7b_qairt_w4a16") ? "qwen2.5-vl" : "qwen3";
                    File bundleDir = ModelIndex.resolveBundleDir(bundleRoot);
                    QairtBundleReadiness readiness = QairtBundleChecker.INSTANCE.check(bundleDir);
                    // A bundle that is not ready stops the import with IllegalArgumentException
                    // carrying the issues list as text, so nothing is written to the index.
                    if (!readiness.isReady()) {
                        throw new IllegalArgumentException(readiness.issues().toString());
                    }
                    // Each call draws a fresh random UUID string as the config id, so importing
                    // the same bundle twice gives two different ids here.
                    String configId = ChatStrings.randomUuid("toString(...)");
                    if (StringUtils.isBlank(displayName)) {
                        // Derive a display name from the bundle directory name
                        String bundleName = bundleDir.getName();
                        // Keeps the part after the last '/' (the whole name if there is none),
                        // strips a ".zip" suffix, and turns underscores and hyphens into spaces.
                        // Runs of whitespace are then collapsed and the ends trimmed, so "a__b-"
                        // becomes "a  b " and then "a b".
                        String spacedName = IntegerParser.replace(IntegerParser.replace(app.models.ModelManifestUtil.stripSuffix(modelIndex, StringUtils.substringAfterLast('/', bundleName, bundleName), ".zip"), '_', ' '), '-', ' ');
                        Pattern whitespace = Pattern.compile("\\s+");
                        String collapsedName = whitespace.matcher(spacedName).replaceAll(" ");
                        String trimmedName = StringUtils.trim(collapsedName).toString();
                        // If even the derived name is blank, the fixed default display name is
                        // used, so the stored config never gets an empty title from this path.
                        displayName = StringUtils.isBlank(trimmedName) ? "JalviMex QAIRT NPU" : trimmedName;
                    }
                    // The config stores the absolute bundle path and the bundle directory name,
                    // with size and fingerprint computed over that same directory, plus the repo
                    // id, revision and quant of the recommended model. The backend is always
                    // JALVIMEX_QAIRT in this branch.
                    return app.models.ModelManifestUtil.upsertEntry(modelIndex, new ModelConfig(configId, displayName, bundleDir.getAbsolutePath(), BackendType.JALVIMEX_QAIRT, modelSource, modelScopeRecommendedModel.repoId, modelScopeRecommendedModel.revision, bundleDir.getName(), ModelStorage.sizeOf(modelIndex, bundleDir), ModelStorage.fingerprint(modelIndex, bundleDir), modelScopeRecommendedModel.quant, family, null, 0L, 16769024));
                case 2:
                    // Case 2 tears down a locked set of files: it closes both lists of
                    // RandomAccessFile, then releases the FileLock, closes its channel and unlocks
                    // the store's LOCK.
                    ArrayList openFiles = (ArrayList) this.first;
                    ArrayList openFiles2 = (ArrayList) this.second;
                    FileLock fileLock = (FileLock) this.third;
                    FileChannel fileChannel = (FileChannel) this.fourth;
                    try {
                        // Close the files in reverse order of opening
                        Iterator fileIterator = new RandomAccessFileIterable(openFiles).iterator();
                        while (true) {
                            // The cast requires that RandomAccessFileIterable hands out an
                            // IteratorAdapter; any other iterator type would throw here before any
                            // file is closed.
                            ListIterator listIterator = ((IteratorAdapter) fileIterator).delegate;
                            if (!listIterator.hasPrevious()) {
                                break;
                            }
                            RandomAccessFile randomAccessFile = (RandomAccessFile) listIterator.previous();
                            try {
                                randomAccessFile.close();
                            } catch (Throwable closeError) {
                                // A failing close is turned into a failure value and dropped, so
                                // one file that cannot close does not stop the remaining files or
                                // the lock release.
                                ResultUtils.createFailure(closeError);
                            }
                        }
                        // The second list is closed only after the whole first list, using the
                        // same backward walk.
                        Iterator fileIterator2 = new RandomAccessFileIterable(openFiles2).iterator();
                        while (true) {
                            ListIterator listIterator2 = ((IteratorAdapter) fileIterator2).delegate;
                            if (!listIterator2.hasPrevious()) {
                                break;
                            }
                            RandomAccessFile randomAccessFile2 = (RandomAccessFile) listIterator2.previous();
                            try {
                                randomAccessFile2.close();
                            } catch (Throwable closeError2) {
                                ResultUtils.createFailure(closeError2);
                            }
                        }
                    } finally {
                        try {
                            // Runs even when closing the files threw. If release throws, the
                            // nested finally still closes the channel and unlocks the store's
                            // LOCK, and then the release error is rethrown.
                            fileLock.release();
                        } catch (Throwable releaseError) {
                            try {
                                fileChannel.close();
                            } finally {
                                kotlin.text.Regex tempFilePattern = TextualInversionStore.TEMP_FILE_PATTERN;
                                TextualInversionStore.LOCK.unlock(null);
                            }
                            throw releaseError;
                        }
                        // Reached only after a successful release. If closing the channel throws,
                        // the LOCK is unlocked before the error is rethrown, so on each path
                        // LOCK.unlock runs once.
                        try {
                            fileChannel.close();
                        } catch (Throwable channelError) {
                            kotlin.text.Regex tempFilePattern2 = TextualInversionStore.TEMP_FILE_PATTERN;
                            TextualInversionStore.LOCK.unlock(null);
                            throw channelError;
                        }
                        // Normal path: unlock only after both the file lock and the channel are
                        // done, so another holder of LOCK never sees the channel still open.
                        TextualInversionStore.LOCK.unlock(null);
                    }
                    return Unit.INSTANCE;
                case 3:
                    // Case 3 picks where an imported model should go, by the format's ordinal: 0
                    // gives a unique file named from the source, 1 gives a unique .litertlm file,
                    // and any other ordinal gives a fresh bundle directory.
                    ModelFormat modelFormat = (ModelFormat) this.first;
                    ModelIndex targetIndex = (ModelIndex) this.second;
                    String sourceName = (String) this.third;
                    String declaredDisplayName = (String) this.fourth;
                    String bundleDirName = "mnn-bundle";
                    int ordinal = modelFormat.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            // Bundle branch: the declared display name minus ".zip" is the base
                            // name, and a blank result falls back to the default directory name.
                            String strippedName = app.models.ModelManifestUtil.stripSuffix(targetIndex, declaredDisplayName, ".zip");
                            String baseName = StringUtils.isBlank(strippedName) ? "mnn-bundle" : strippedName;
                            // Creates the bundles directory before probing names in it; the result
                            // of mkdirs is not checked, so an existing directory is fine.
                            targetIndex.bundlesDir().mkdirs();
                            String sanitizedName = ModelStorage.sanitizeName(targetIndex, baseName);
                            // If sanitizing leaves nothing, bundleDirName keeps its default
                            // instead of becoming an empty path segment.
                            if (!StringUtils.isBlank(sanitizedName)) {
                                bundleDirName = sanitizedName;
                            }
                            File bundlesDir = targetIndex.bundlesDir();
                            File candidate = new File(bundlesDir, bundleDirName);
                            int suffix = 1;
                            // If the base name is taken, suffix starts at 1 and rises by one per
                            // taken name until withNumberSuffix gives a free one. The directory is
                            // only chosen here, not created.
                            while (candidate.exists()) {
                                candidate = new File(targetIndex.bundlesDir(), ChatStrings.withNumberSuffix(suffix, bundleDirName, "-"));
                                suffix++;
                            }
                            return candidate;
                        }
                        // Keeps only the last path segment for either separator. For example "
                        // dl/x\\m " is trimmed, cut after '/' to "x\\m", then after '\\' to "m".
                        String trimmedSource = StringUtils.trim(sourceName).toString();
                        String afterSlash = StringUtils.substringAfterLast('/', trimmedSource, trimmedSource);
                        String modelFileName = StringUtils.substringAfterLast('\\', afterSlash, afterSlash);
                        if (StringUtils.isBlank(modelFileName)) {
                            modelFileName = "model";
                        }
                        // The suffix check ignores case, so "m.LITERTLM" is kept as it is, while
                        // "m" becomes "m.litertlm" before uniqueFile makes it unique in the index.
                        return ModelStorage.uniqueFile(targetIndex, !IntegerParser.endsWith(modelFileName, ".litertlm", true) ? modelFileName.concat(".litertlm") : modelFileName);
                    }
                    // Ordinal 0 lets ModelStorage derive the file name straight from the untrimmed
                    // source name.
                    return ModelStorage.uniqueFile(targetIndex, ModelStorage.fileNameFor(sourceName));
                case 4:
                    // Case 4 moves one running work item to the foreground: it updates the
                    // processor's maps and wake lock, then tells the foreground service to show
                    // the given notification.
                    BackgroundWorkerHolder backgroundWorkerHolder = (BackgroundWorkerHolder) this.first;
                    UUID workId = (UUID) this.second;
                    ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                    Context notifyContext = (Context) this.fourth;
                    String workSpecId = workId.toString();
                    WorkSpecRecord workSpec = backgroundWorkerHolder.workSpecDao.getWorkSpec(workSpecId);
                    // A work spec that is gone or already in a finished state cannot go to the
                    // foreground, so the call fails before any state changes.
                    if (workSpec == null || workSpec.state.isFinished()) {
                        throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    ForegroundProcessor foregroundProcessor = (ForegroundProcessor) backgroundWorkerHolder.processor;
                    // Everything on enqueuedWork, foregroundWork and wakeLock happens under the
                    // processor's lock, so two workers promoted at once cannot both create a wake
                    // lock.
                    synchronized (foregroundProcessor.lock) {
                        TaskLogger.get().info(ForegroundProcessor.TAG, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                        WorkRecord workRecord = foregroundProcessor.enqueuedWork.remove(workSpecId);
                        // Only work still in the enqueued map is moved. If it was already removed,
                        // the map and service steps are skipped, but the notify intent below is
                        // still sent.
                        if (workRecord != null) {
                            // The wake lock is created and acquired only when none is held, so
                            // several foreground works share a single lock.
                            if (foregroundProcessor.wakeLock == null) {
                                PowerManager.WakeLock wakeLock = BackgroundNotifier.newWakeLock(foregroundProcessor.context);
                                foregroundProcessor.wakeLock = wakeLock;
                                wakeLock.acquire();
                            }
                            foregroundProcessor.foregroundWork.put(workSpecId, workRecord);
                            Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(foregroundProcessor.context, AppUtils.toNodeBounds(workRecord.workSpec), foregroundInfo);
                            Context processorContext = foregroundProcessor.context;
                            processorContext.startForegroundService(startIntent);
                        }
                    }
                    // The notify intent is built outside the lock from the work spec read earlier,
                    // carrying the notification id, the service type, the notification, the work
                    // spec id and the generation as extras.
                    WorkGeneration nodeBounds = AppUtils.toNodeBounds(workSpec);
                    String dispatcherTag = SystemForegroundDispatcher.s0;
                    Intent intent = new Intent(notifyContext, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", nodeBounds.workSpecId);
                    intent.putExtra("KEY_GENERATION", nodeBounds.generation);
                    // Uses startService with ACTION_NOTIFY, not startForegroundService, and the
                    // branch then returns null rather than Unit.
                    notifyContext.startService(intent);
                    return null;
                case 5:
                    // Case 5 handles a candidate that failed its post-start health check: it tries
                    // to revert the selector and restore the previous closure, records the phase
                    // in the journal and reports the outcome.
                    HostHealth hostHealth = (HostHealth) this.first;
                    UpgradeTransaction upgradeTransaction = (UpgradeTransaction) this.second;
                    UpgradeState upgradeState = (UpgradeState) this.third;
                    ObjectRef outcomeRef = (ObjectRef) this.fourth;
                    // The health failure keeps only the last 200 characters of the health detail,
                    // so a long report cannot bloat the stored failure.
                    MaintenanceFailure maintenanceFailure = new MaintenanceFailure(MaintenanceErrorCode.HEALTH_FAILED, "the candidate that served production is unhealthy; the previous closure was restored", false, StringUtils.takeLast(200, hostHealth.detail), 4);
                    String previousRef = upgradeState.previousRef;
                    String candidateRef = upgradeState.candidateRef;
                    // restoreClosure runs only after revertSelector returns true. A null result
                    // means the restore worked, and a failed revert yields a RECOVERY_REQUIRED
                    // failure without trying the restore.
                    MaintenanceFailure restoreFailure = upgradeTransaction.revertSelector(upgradeState.selector, previousRef, candidateRef) ? upgradeTransaction.restoreClosure(previousRef, candidateRef) : new MaintenanceFailure(MaintenanceErrorCode.RECOVERY_REQUIRED, "the selector switch could not be reverted; data and evidence preserved", false, null, 12);
                    // The journal must be a RuntimeStore; the cast fails before anything is
                    // recorded if it is not.
                    RuntimeStore journal = (RuntimeStore) upgradeTransaction.journal;
                    // Success records ROLLED_BACK and returns the health failure. Otherwise
                    // RECOVERY_REQUIRED is recorded and the restore failure replaces it as the
                    // return value. The outcome object goes out through outcomeRef because the
                    // return carries the failure.
                    if (restoreFailure == null) {
                        journal.record(UpgradeState.copy(upgradeState, UpgradePhase.ROLLED_BACK, "post-start-health-failed", 254));
                        outcomeRef.element = new RolledBackUpgrade(maintenanceFailure);
                    } else {
                        journal.record(UpgradeState.copy(upgradeState, UpgradePhase.RECOVERY_REQUIRED, "post-start", 254));
                        outcomeRef.element = new RecoveryRequiredOutcome(restoreFailure);
                        maintenanceFailure = restoreFailure;
                    }
                    return maintenanceFailure;
                case 6:
                    ValueSupplier valueSupplier = (ValueSupplier) this.first;
                    // Case 6 runs the supplier first, then shows the result view only when both
                    // the benchmark result and the device profile are non-null; if either is null
                    // it shows the guide.
                    BenchmarkResult benchmarkResult = (BenchmarkResult) this.second;
                    DeviceProfile modelDescriptor = (DeviceProfile) this.third;
                    MutableState mutableState = (MutableState) this.fourth;
                    valueSupplier.invoke();
                    mutableState.setValue(benchmarkResult != null && modelDescriptor != null ? DiscardPopupTask.RESULT : DiscardPopupTask.GUIDE);
                    return Unit.INSTANCE;
                case 7:
                    // Case 7 handles a back press, closing exactly one surface per call. The
                    // workflow schedule is checked first, then the two state flags, then the
                    // panels, the sheet, the dialog, the editor, the expanded and detail states
                    // and the selection; the supplier runs only when nothing is open.
                    AgentWorkspaceViewModel2 agentWorkspaceViewModel2 = (AgentWorkspaceViewModel2) this.first;
                    ValueSupplier valueSupplier2 = (ValueSupplier) this.second;
                    MutableState mutableState2 = (MutableState) this.third;
                    MutableState mutableState3 = (MutableState) this.fourth;
                    AgentSettingsPanels settingsPanels = agentWorkspaceViewModel2.settings;
                    WorkflowViewModel workflowViewModel = settingsPanels.workflows;
                    // An open schedule short-circuits every other check, so the flags and panels
                    // stay untouched until it is closed.
                    if (!((AgentWorkflowScheduleUiState) workflowViewModel.scheduleState.delegate.getValue()).visible) {
                        // Back press closes the innermost open surface first
                        if (((Boolean) mutableState2.getValue()).booleanValue()) {
                            mutableState2.setValue(false);
                        } else if (((Boolean) mutableState3.getValue()).booleanValue()) {
                            // The second flag is cleared only when the first was already false, so
                            // two presses are needed if both are set.
                            mutableState3.setValue(false);
                        } else {
                            SecondaryPanel secondaryPanel = agentWorkspaceViewModel2.secondaryPanel;
                            MutableStateFlow uiStateFlow = agentWorkspaceViewModel2.uiState;
                            // The workspace state is read once for the expanded and detail tests,
                            // but each update below re-reads the flow inside its loop.
                            WorkspaceUiState workspaceUiState = (WorkspaceUiState) uiStateFlow.getValue();
                            OverlayPanel overlayPanel = agentWorkspaceViewModel2.overlayPanel;
                            if (((AgentMcpUiState) overlayPanel.controller.state.delegate.getValue()).visible) {
                                overlayPanel.dismiss();
                            } else if (((AgentSkillsUiState) secondaryPanel.controller.uiState.delegate.getValue()).visible) {
                                secondaryPanel.dismiss();
                            } else if (((AgentToolPackagesUiState) settingsPanels.sheet.uiState.delegate.getValue()).visible) {
                                settingsPanels.dismissSheet();
                            } else if (((AgentMemoryUiState) settingsPanels.dialog.state.delegate.getValue()).visible) {
                                settingsPanels.dismissDialog();
                            } else if (((AgentWorkflowsUiState) settingsPanels.editor.state.delegate.getValue()).visible) {
                                settingsPanels.dismissEditor();
                            } else if (workspaceUiState.expanded) {
                                Object currentState;
                                // compareAndSet retries with a freshly read value until no
                                // concurrent update slipped in between, so fields changed
                                // meanwhile by other writers are not overwritten.
                                while (!uiStateFlow.compareAndSet(currentState = uiStateFlow.getValue(),
                                        WorkspaceUiState.copy((WorkspaceUiState) currentState, null, null, null, false, null, null, null, 247))) {}
                            } else if (workspaceUiState.detail != null) {
                                Object currentState2;
                                // Same retry loop as the expanded branch, used when the state is
                                // not expanded but a detail is set.
                                while (!uiStateFlow.compareAndSet(currentState2 = uiStateFlow.getValue(),
                                        WorkspaceUiState.copy((WorkspaceUiState) currentState2, null, null, null, false, null, null, null, 223))) {}
                            } else if (agentWorkspaceViewModel2.selection.state.getValue() != null) {
                                // The selection is cleared only after all panels and workspace
                                // states are closed.
                                agentWorkspaceViewModel2.clearSelection();
                            } else {
                                // With nothing left to close, the supplier from the second slot
                                // takes over the back press.
                                valueSupplier2.invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Closing the schedule is the only effect of this press; the other surfaces
                    // stay as they are.
                    workflowViewModel.closeSchedule();
                    return Unit.INSTANCE;
                case 8:
                    HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.first;
                    SheetStateHolder sheetStateHolder = (SheetStateHolder) this.second;
                    // The one builder (app.chat3.ResearchModeSelector, an option of the research mode sheet) hands its
                    // mode-change callback (a de.k_2) and the option's ResearchMode: the callback takes the mode's value.
                    UnaryFunction unaryFunction = de.Adapt.unary(this.third);
                    app.chat3.ResearchMode chatCopyRequest = (app.chat3.ResearchMode) this.fourth;
                    // Case 8 gives haptic feedback on every tap. The mode callback and both hides
                    // run only while agent support is visible, and the callback runs before the
                    // sheet is hidden.
                    hapticFeedbackHelper.perform();
                    McaAgentSupport mcaAgentSupport = sheetStateHolder.agentSupport;
                    if (mcaAgentSupport.isVisible()) {
                        unaryFunction.invoke(chatCopyRequest.value);
                        sheetStateHolder.sheetState.hide();
                        mcaAgentSupport.hide();
                    }
                    return Unit.INSTANCE;
                case 9:
                    HapticFeedbackHelper hapticFeedbackHelper2 = (HapticFeedbackHelper) this.first;
                    // Case 9 gives haptic feedback, rewrites a leading slash command in the new
                    // input into an /image command, merges the result with the current input and
                    // hands it to the callback.
                    UnaryFunction promptCallback = (UnaryFunction) this.second;
                    String currentInput = (String) this.third; // the whole input, attachment markers included (ComposerBar 9 passes input, then its text before the markers)
                    String input = (String) this.fourth;
                    hapticFeedbackHelper2.perform();
                    List defaultItems = ItemDefaults.items;
                    // A leading slash command on the first line is rewritten into an /image command
                    String firstLine = StringUtils.substringBefore('\n', input, input);
                    int firstLineLength = firstLine.length();
                    int position = 0;
                    String indent;
                    // The indent is the run of spaces and tabs at the start of the first line. If
                    // the line is all blanks or empty, the indent is the whole line and no
                    // character follows it.
                    while (true) {
                        if (position >= firstLineLength) {
                            indent = firstLine;
                            break;
                        }
                        char current = firstLine.charAt(position);
                        if (current != ' ' && current != '\t') {
                            indent = firstLine.substring(0, position);
                            break;
                        }
                        position++;
                    }
                    int indentLength = indent.length();
                    String prompt = input;
                    // getOrNull at an index equal to the line length gives null, so a blank first
                    // line or one without a '/' after the indent leaves prompt equal to input.
                    Character marker = StringUtils.getOrNull(firstLine, indentLength);
                    if (marker != null && marker.charValue() == '/') {
                        int commandEnd = indentLength + 1;
                        // The command word ends at the first whitespace. With no whitespace,
                        // commandEnd reaches the line end and the arguments are empty, so "/x"
                        // becomes "/image ".
                        while (commandEnd < firstLine.length() && !MathUtils.isWhitespace(firstLine.charAt(commandEnd))) {
                            commandEnd++;
                        }
                        String arguments = firstLine.substring(commandEnd);
                        String rewrittenLine = StringFormatter.concat(indent, "/image ", StringUtils.trimStart(arguments, ' ', '\t'));
                        String remainder = input.substring(firstLine.length());
                        // Trace for "  /draw a cat\nmore": indent "  ", commandEnd 7, arguments "
                        // a cat" trimmed to "a cat", rewritten line "  /image a cat", remainder
                        // "\nmore". Only the first command word is replaced, so "/image a" maps to
                        // itself.
                        prompt = HashUtils.concat(rewrittenLine, remainder);
                    }
                    // The callback receives the merge of the full current input with the rewritten
                    // prompt, not the prompt alone.
                    promptCallback.invoke(ImageAttachmentUtils.mergeVisibleText(currentInput, prompt));
                    return Unit.INSTANCE;
                case 10:
                    HapticFeedbackHelper hapticFeedbackHelper3 = (HapticFeedbackHelper) this.first;
                    BubbleSize ballSizeOption = (BubbleSize) this.second;
                    MutableState mutableState4 = (MutableState) this.third;
                    SharedPreferences sharedPreferences = (SharedPreferences) this.fourth;
                    // Case 10 gives haptic feedback, sets the ball size state, then persists it
                    // under "ball_size_dp" by reading it back from the state. apply() writes in
                    // the background without reporting failure.
                    hapticFeedbackHelper3.perform();
                    mutableState4.setValue(ballSizeOption.size);
                    sharedPreferences.edit().putFloat("ball_size_dp", ((Number) mutableState4.getValue()).floatValue()).apply();
                    return Unit.INSTANCE;
                case 11:
                    BinaryFunction binaryFunction = (BinaryFunction) this.first;
                    ChatHistoryItem chatHistoryItem = (ChatHistoryItem) this.second;
                    State state = (State) this.third;
                    MutableState mutableState5 = (MutableState) this.fourth;
                    // Case 11 passes the history item's id and the current text from the state,
                    // then clears the fifth slot's state to null.
                    binaryFunction.invoke(chatHistoryItem.id, (String) state.getValue());
                    mutableState5.setValue(null);
                    return Unit.INSTANCE;
                case 12:
                    BinaryFunction binaryFunction2 = (BinaryFunction) this.first;
                    ChatHistoryItem chatHistoryItem2 = (ChatHistoryItem) this.second;
                    AssistantUiItem assistantUiItem = (AssistantUiItem) this.third;
                    MutableState mutableState6 = (MutableState) this.fourth;
                    // Case 12 passes the history item's id and the assistant item's id, then
                    // resets the state to null once the call returns.
                    binaryFunction2.invoke(chatHistoryItem2.id, assistantUiItem.id);
                    mutableState6.setValue(null);
                    return Unit.INSTANCE;
                case 13:
                    // Case 13 releases the plan's persisted read grants, reporting into failedUris
                    // those that stay, then deletes owned image input files that are old and no
                    // longer referenced.
                    GrantReconciliationPlan grantReconciliationPlan = (GrantReconciliationPlan) this.first;
                    Context grantContext = (Context) this.second;
                    Iterable keptUris = (LinkedHashSet) this.third;
                    Set failedUris = (Set) this.fourth;
                    Unit unitResult = Unit.INSTANCE;
                    Iterator uriIterator = ((Set<String>) grantReconciliationPlan.releaseUris).iterator();
                    while (uriIterator.hasNext()) {
                        String uriString = (String) uriIterator.next();
                        Object parsed;
                        try {
                            parsed = Uri.parse(uriString);
                        } catch (Throwable parseError) {
                            parsed = ResultUtils.createFailure(parseError);
                        }
                        // A URI string that fails to parse becomes null and is skipped entirely,
                        // so it is neither released nor added to failedUris.
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        Uri uri = (Uri) parsed;
                        if (uri != null) {
                            Object releaseResult;
                            try {
                                // Only the read grant is released.
                                grantContext.getContentResolver().releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                releaseResult = unitResult;
                            } catch (Throwable releasePermissionError) {
                                releaseResult = ResultUtils.createFailure(releasePermissionError);
                            }
                            // A release that threw and a read grant still listed for the same URI
                            // afterwards both count as failed. Checking the persisted list also
                            // catches a release that returned normally but had no effect.
                            boolean releaseFailed = releaseResult instanceof Failure;
                            List<UriPermission> persistedUriPermissions = grantContext.getContentResolver().getPersistedUriPermissions();
                            boolean stillPersisted = false;
                            if (!persistedUriPermissions.isEmpty()) {
                                Iterator<UriPermission> permissionIterator = persistedUriPermissions.iterator();
                                while (permissionIterator.hasNext()) {
                                    UriPermission uriPermission = permissionIterator.next();
                                    if (uriPermission.isReadPermission() && Intrinsics.areEqual(uriPermission.getUri(), uri)) {
                                        stillPersisted = true;
                                        break;
                                    }
                                }
                            }
                            // Grants that could not be released are reported back
                            if (releaseFailed || stillPersisted) {
                                failedUris.add(uriString);
                            }
                        }
                    }
                    Context applicationContext = grantContext.getApplicationContext();
                    // Owned input files are recognised through content URIs with this app's file
                    // provider authority, the package name plus ".fileprovider".
                    String authority = HashUtils.concat(applicationContext.getPackageName(), ".fileprovider");
                    File appFilesDir = applicationContext.getFilesDir();
                    File inputsDir = new File(appFilesDir, "image_generation_inputs");
                    long currentTimeMillis = System.currentTimeMillis();
                    // No cleanup happens when the inputs directory is missing or is not a
                    // directory; the grant results above still stand.
                    if (inputsDir.isDirectory()) {
                        // Delete owned input files older than a day that are no longer referenced
                        LinkedHashSet referencedNames = new LinkedHashSet();
                        Iterator keptIterator = keptUris.iterator();
                        while (keptIterator.hasNext()) {
                            // Kept URIs that do not map to an owned input id are ignored, so they
                            // protect no file from deletion.
                            String ownedName = ImageInputUtils.extractInputId((String) keptIterator.next(), authority);
                            if (ownedName != null) {
                                referencedNames.add(ownedName);
                            }
                        }
                        File[] inputFiles = inputsDir.listFiles();
                        // listFiles returns null on an I/O error or for a non-directory; an empty
                        // array then makes both passes do nothing.
                        if (inputFiles == null) {
                            inputFiles = new File[0];
                        }
                        // File facts are read into snapshots first and the deletion set is decided
                        // from them, so the decision uses one consistent view of each file.
                        ArrayList snapshots = new ArrayList(inputFiles.length);
                        int inputFileCount = inputFiles.length;
                        for (int fileIndex = 0; fileIndex < inputFileCount; fileIndex++) {
                            File inputFile = inputFiles[fileIndex];
                            String inputName = inputFile.getName();
                            boolean isRegularFile = inputFile.isFile();
                            long lastModified = inputFile.lastModified();
                            snapshots.add(new OwnedInputFileSnapshot(isRegularFile, lastModified, inputName));
                        }
                        Regex namePattern = ImageInputUtils.NAME_PATTERN;
                        // The cutoff is 86,400,000 ms, one day, before now. With now = 100,000,000
                        // the cutoff is 13,600,000, so a file modified at 13,600,001 is kept and
                        // one modified at 13,600,000 may be deleted.
                        long cutoff = currentTimeMillis - 86400000L;
                        LinkedHashSet staleNames = new LinkedHashSet();
                        Iterator snapshotIterator = snapshots.iterator();
                        while (snapshotIterator.hasNext()) {
                            OwnedInputFileSnapshot snapshot = (OwnedInputFileSnapshot) snapshotIterator.next();
                            String staleName = snapshot.name;
                            // A name becomes stale only if it is a regular file, matches either
                            // name pattern, is not referenced by a kept URI, and was not modified
                            // after the cutoff. Any one failed test clears it.
                            if (!snapshot.isFile || !ImageInputUtils.NAME_PATTERN.matches(staleName) && !ImageInputUtils.ALTERNATE_NAME_PATTERN.matches(staleName) || referencedNames.contains(staleName) || snapshot.lastModifiedMillis > cutoff) {
                                staleName = null;
                            }
                            if (staleName != null) {
                                staleNames.add(staleName);
                            }
                        }
                        // The second pass walks the same array and deletes by name; the boolean
                        // from delete is ignored, so a file that cannot be removed is simply left.
                        int deleteCount = inputFiles.length;
                        for (int deleteIndex = 0; deleteIndex < deleteCount; deleteIndex++) {
                            File staleFile = inputFiles[deleteIndex];
                            if (staleNames.contains(staleFile.getName())) {
                                staleFile.delete();
                            }
                        }
                    }
                    return unitResult;
                case 14:
                    // Case 14 starts a pairing coroutine with the scope, the code and the state,
                    // then returns at once without waiting for it.
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    AppScope appScope = (AppScope) this.second;
                    String pairingCode = (String) this.third;
                    MutableState mutableState7 = (MutableState) this.fourth;
                    CoroutineLauncher.launch(coroutineScope, null, null, new PairingCoroutine(appScope, pairingCode, mutableState7, null, 7), 3);
                    return Unit.INSTANCE;
                case 15:
                    TernaryFunction ternaryFunction = (TernaryFunction) this.first;
                    // Case 15 submits a draft with its id, the source text and an optional note
                    // taken from the two states.
                    ChatImageTranslationDraft chatImageTranslationDraft = (ChatImageTranslationDraft) this.second;
                    MutableState mutableState8 = (MutableState) this.third;
                    MutableState mutableState9 = (MutableState) this.fourth;
                    String draftId = chatImageTranslationDraft.draftId;
                    String sourceText = (String) mutableState8.getValue();
                    String noteText = (String) mutableState9.getValue();
                    // The note is passed when it is non-empty or either negative is present. With
                    // an empty note and both negatives null the third argument is null, but with
                    // an original negative set an empty string is passed instead.
                    ternaryFunction.apply(draftId, sourceText, noteText.length() > 0 || chatImageTranslationDraft.originalNegative != null || chatImageTranslationDraft.proposedNegative != null ? noteText : null);
                    return Unit.INSTANCE;
                case 16:
                    UnaryFunction unaryFunction3 = (UnaryFunction) this.first;
                    String chatId = (String) this.second;
                    String messageId = (String) this.third;
                    ChatSourceReference chatSourceReference = (ChatSourceReference) this.fourth;
                    // Case 16 builds the launch key as "chat:" + chatId + ":" + messageId, so
                    // chatId "c1" and messageId "m2" give "chat:c1:m2", with the source
                    // reference's url as the target.
                    unaryFunction3.invoke(new BrowserTaskLaunch(100, MetadataUtils.concatStrings("chat:", chatId, ":", messageId), chatSourceReference.url, chatId, messageId, null));
                    return Unit.INSTANCE;
                case 17:
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                    AppScope appScope2 = (AppScope) this.second;
                    ChatSourceReference chatSourceReference2 = (ChatSourceReference) this.third;
                    UnaryFunction unaryFunction4 = (UnaryFunction) this.fourth;
                    // Case 17 starts a coroutine with the source reference and the callback, and
                    // returns without awaiting it.
                    CoroutineLauncher.launch(coroutineScope2, null, null, new PairingCoroutine(appScope2, chatSourceReference2, unaryFunction4, null, 9), 3);
                    return Unit.INSTANCE;
                case 18:
                    ActionGate actionGate = (ActionGate) this.first;
                    CoroutineScope coroutineScope3 = (CoroutineScope) this.second;
                    AnimationController animationController = (AnimationController) this.third;
                    ValueSupplier valueSupplier3 = (ValueSupplier) this.fourth;
                    // Case 18 acts only when the gate is not busy: it marks it busy and closes it
                    // before launching the task, so a second tap during the task does nothing.
                    // This branch never clears busy.
                    if (!((Boolean) actionGate.busy.getValue()).booleanValue()) {
                        actionGate.busy.setValue(Boolean.TRUE);
                        actionGate.setOpen(false);
                        CoroutineLauncher.launch(coroutineScope3, null, null, new ResumableTask(animationController, valueSupplier3, null, 27), 3);
                    }
                    return Unit.INSTANCE;
                case 19:
                    BinaryFunction binaryFunction3 = (BinaryFunction) this.first;
                    ImageGenerationUiPreset imageGenerationUiPreset = (ImageGenerationUiPreset) this.second;
                    State state2 = (State) this.third;
                    MutableState mutableState10 = (MutableState) this.fourth;
                    // Case 19 passes the preset and the current set from the state, then sets the
                    // flag state to false.
                    binaryFunction3.invoke(imageGenerationUiPreset, (Set) state2.getValue());
                    mutableState10.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 20:
                    Object selectedValue = this.first;
                    MutableState mutableState11 = (MutableState) this.second;
                    MutableState mutableState12 = (MutableState) this.third;
                    MutableState mutableState13 = (MutableState) this.fourth;
                    // Case 20 stores the selected value, sets the second state to false and the
                    // third to true, in that order.
                    mutableState11.setValue(selectedValue);
                    mutableState12.setValue(Boolean.FALSE);
                    mutableState13.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 21:
                    ImageMaskEditingState imageMaskEditingState = (ImageMaskEditingState) this.first;
                    // Case 21 hands the mask editing state and the three states to
                    // commitMaskState, which does all of the work.
                    ErrorMessages.commitMaskState((MutableState) this.second, (MutableState) this.third, (MutableState) this.fourth, imageMaskEditingState);
                    return Unit.INSTANCE;
                case 22:
                    CoroutineScope coroutineScope4 = (CoroutineScope) this.first;
                    MutableState mutableState17 = (MutableState) this.second;
                    DictionaryViewModel dictionaryViewModel = (DictionaryViewModel) this.third;
                    DictionaryType dictionaryType = (DictionaryType) this.fourth;
                    // Case 22 clears the state to null before the dictionary task is launched, so
                    // the old value is gone before the task runs.
                    mutableState17.setValue(null);
                    CoroutineLauncher.launch(coroutineScope4, null, null, new ResumableTask(dictionaryViewModel, dictionaryType, null, 28), 3);
                    return Unit.INSTANCE;
                case 23:
                    TagDictionaryStore tagDictionaryStore = (TagDictionaryStore) this.first;
                    // Case 23 applies an imported dictionary file. Ordinal 0 reads it as tags and
                    // ordinal 1 as translations; the other half is loaded from the store's
                    // directory and the two are combined.
                    DictionaryType importedType = (DictionaryType) this.second;
                    File importedFile = (File) this.third;
                    ValueSupplier valueSupplier4 = (ValueSupplier) this.fourth;
                    File dictionaryRoot = tagDictionaryStore.dictionaryDir;
                    int typeOrdinal = importedType.ordinal();
                    DictionaryIndex translations;
                    DictionaryIndex tags;
                    // Any other ordinal throws before any file is read.
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            throw new androidx.media3.exoplayer.q0(false);
                        }
                        translations = TagDictionaryStore.loadTranslations(valueSupplier4, importedFile);
                        // Only the imported half is validated; the half loaded from the store is
                        // passed to combine as it is.
                        DictionaryValidation.requireValid(translations);
                        tags = TagDictionaryStore.loadTags(valueSupplier4, DictionaryFiles.fileFor(dictionaryRoot, DictionaryType.TAGS));
                    } else {
                        tags = TagDictionaryStore.loadTags(valueSupplier4, importedFile);
                        DictionaryValidation.requireValid(tags);
                        translations = TagDictionaryStore.loadTranslations(valueSupplier4, DictionaryFiles.fileFor(dictionaryRoot, DictionaryType.TRANSLATIONS));
                    }
                    UiStateProvider storeStatus = TagDictionaryStore.combine(tags, translations, valueSupplier4);
                    // Only a tags import requires the combined status to be ready. A translations
                    // import returns an AppliedState even when the combination is not ready.
                    if (importedType == DictionaryType.TAGS && !(storeStatus instanceof TagDictionaryReady)) {
                        throw new IssueException(ImportError.INDEX_REJECTED);
                    }
                    return new AppliedState(importedType, storeStatus.summary(), storeStatus);
                case 24:
                    CoroutineScope coroutineScope5 = (CoroutineScope) this.first;
                    AppScope appScope3 = (AppScope) this.second;
                    String launchTarget = (String) this.third;
                    MessageLauncher messageLauncher = (MessageLauncher) this.fourth;
                    // Case 24 starts a coroutine with the target string and the message launcher,
                    // and returns without awaiting it.
                    CoroutineLauncher.launch(coroutineScope5, null, null, new PairingCoroutine(appScope3, launchTarget, messageLauncher, null, 12), 3);
                    return Unit.INSTANCE;
                case 25:
                    UserNotice userNotice = (UserNotice) this.first;
                    ValueSupplier valueSupplier5 = (ValueSupplier) this.second;
                    ValueSupplier valueSupplier6 = (ValueSupplier) this.third;
                    MutableState mutableState18 = (MutableState) this.fourth;
                    // Case 25 dispatches on the notice action's ordinal: 0 runs the first
                    // supplier, 1 the second, 2 sets the state to true, and any other ordinal
                    // throws.
                    int actionOrdinal = userNotice.action.ordinal();
                    if (actionOrdinal != 0) {
                        if (actionOrdinal != 1) {
                            if (actionOrdinal == 2) {
                                mutableState18.setValue(Boolean.TRUE);
                            } else {
                                throw new androidx.media3.exoplayer.q0(false);
                            }
                        } else {
                            valueSupplier6.invoke();
                        }
                    } else {
                        valueSupplier5.invoke();
                    }
                    return Unit.INSTANCE;
                case 26:
                    Float fraction = (Float) this.first;
                    AnimationState animationState = (AnimationState) this.second;
                    Float targetFraction = (Float) this.third;
                    AnimationCallbacks animationCallbacks = (AnimationCallbacks) this.fourth;
                    // Case 26 restarts the animation only when the start fraction or the target
                    // differs from the stored one. Float.equals compares bit patterns, so NaN
                    // matches NaN while 0.0 and -0.0 count as different.
                    if (!fraction.equals(animationState.fraction) || !targetFraction.equals(animationState.targetFraction)) {
                        animationState.fraction = fraction;
                        animationState.targetFraction = targetFraction;
                        // On a change a new job from the given start to the target replaces the
                        // old one, the run state is set to running, and the finished and restart
                        // flags are reset so the animation starts again.
                        animationState.animationJob = new AnimationJob(animationCallbacks, AnimationSpecs.DEFAULT, fraction, targetFraction, null);
                        animationState.runState.running.setValue(Boolean.TRUE);
                        animationState.finished = false;
                        animationState.restartPending = true;
                    }
                    return Unit.INSTANCE;
                case 27:
                    DrawerState drawerState = (DrawerState) this.first;
                    AnchorState anchor = (AnchorState) this.second;
                    AnchorState anchor2 = (AnchorState) this.third;
                    AnchorState anchor3 = (AnchorState) this.fourth;
                    // Case 27 replaces all three drawer anchors together, so none of them is left
                    // from an earlier layout.
                    drawerState.topAnchor = anchor;
                    drawerState.middleAnchor = anchor2;
                    drawerState.bottomAnchor = anchor3;
                    return Unit.INSTANCE;
                case 28:
                    DrawerState drawerState2 = (DrawerState) this.first;
                    CoroutineScope coroutineScope6 = (CoroutineScope) this.second;
                    AnimationController animationController2 = (AnimationController) this.third;
                    ValueSupplier valueSupplier7 = (ValueSupplier) this.fourth;
                    // Case 28: when the sheet is Expanded and its anchors include
                    // PartiallyExpanded, the scale animation and the drawer job are launched side
                    // by side, and the supplier is not called.
                    if ((SheetValue) ((State) drawerState2.anchoredState.currentValue).getValue() == SheetValue.Expanded && drawerState2.anchoredState.anchors().map.containsKey(SheetValue.PartiallyExpanded)) {
                        CoroutineLauncher.launch(coroutineScope6, null, null, new ScaleAnimationJob(animationController2, null, 2), 3);
                        CoroutineLauncher.launch(coroutineScope6, null, null, new DrawerAnimationJob(drawerState2, null, 0), 3);
                    } else {
                        // Otherwise one drawer job runs, and the supplier, wrapped in an
                        // ActionDispatcher3, is attached as its completion handler, so it runs
                        // only after that job ends.
                        CoroutineLauncher.launch(coroutineScope6, null, null, new DrawerAnimationJob(drawerState2, null, 1), 3).invokeOnCompletion(new ActionDispatcher3(8, valueSupplier7));
                    }
                    return Unit.INSTANCE;
                default:
                    DrawerStateHolder drawerStateHolder = (DrawerStateHolder) this.first;
                    DensityInfo densityInfo = (DensityInfo) this.second;
                    AnchorState anchor4 = (AnchorState) this.third;
                    AnchorState anchor5 = (AnchorState) this.fourth;
                    // Default branch, for any classId outside 0 through 28: it stores the density
                    // state first, then the open and closed anchors.
                    drawerStateHolder.densityState.setValue(densityInfo);
                    drawerStateHolder.openAnchor = anchor4;
                    drawerStateHolder.closedAnchor = anchor5;
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws the caught object unchanged, so the outer throw is never
            // reached. Errors and checked exceptions leave invoke as they are, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // The fifth argument is accepted but not stored.
    public ActionCallback(Object first, Object second, Object third, Object fourth, Object extra, int classId) {
        // Otherwise the same as the primary constructor; classId stays the last parameter.
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so invoke needs no throws clause;
        // the cast is erased and the original Throwable object is thrown.
        throw (T) thrown;
    }

    /**
     * Re-entry point of ActionExecuteContinuation's saved frame: no first call of execute exists in
     * this code, so a frame can only reach it if it was never started, which is an error.
     */
    public final Object execute(Object first, Object second, sd.d_2 frame) {
        // Always throws, whatever the arguments, so it never returns a value.
        throw new IllegalStateException("execute was resumed without having been started");
    }

    /**
     * EngineType.Companion's parse, as ImageBundleResolver reads a bundle manifest's runtime: the engine whose wire
     * value is value. An unknown value throws IllegalArgumentException (the bundle parse reports it).
     */
    public static EngineType parseBackendType(String value) {
        // Constants are tried in declaration order with case-sensitive String.equals; the first
        // match wins, so "X" and "x" differ.
        for (EngineType type : EngineType.values()) {
            if (type.value.equals(value)) {
                return type;
            }
        }
        // The message includes the unmatched value, which lets the bundle parse show which runtime
        // string was rejected.
        throw new IllegalArgumentException("Unknown image engine runtime: " + value);
    }

    /** SdxlPhase.Companion's parse (a bundle manifest's family): the family whose wire value is value; unknown throws. */
    public static SdxlPhase parseFamily(String value) {
        // The match is case-sensitive and in declaration order, as in parseBackendType.
        for (SdxlPhase phase : SdxlPhase.values()) {
            if (phase.value.equals(value)) {
                return phase;
            }
        }
        throw new IllegalArgumentException("Unknown image model family: " + value);
    }

    /**
     * ProviderProtocol.Companion's parse (MainViewModelActionReference kind 14, the cloud image protocol picked in
     * the settings): the constant with that name or id, as kind 6 matches ApiProtocol; anything else gives
     * OPENAI_IMAGES, the protocol a cloud config has by default.
     */
    public static ProviderProtocol parse(String value) {
        for (ProviderProtocol protocol : ProviderProtocol.values()) {
            // For each constant the enum name is checked before its id, so a value equal to one
            // constant's name and to another constant's id returns whichever comes first in
            // declaration order.
            if (protocol.name().equals(value) || protocol.id.equals(value)) {
                return protocol;
            }
        }
        // Unlike the other two parsers, an unmatched value returns this default and never throws.
        return ProviderProtocol.OPENAI_IMAGES;
    }
}
