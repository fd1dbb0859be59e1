/*
 * Runs one of many single-argument bodies chosen by kind, covering upscaler model deletion, model
 * and character card import launches, folding download task reports into catalog state, tuning
 * database writes and several UI state updates. Each instance carries up to two captured values,
 * which c() casts according to kind and combines with the argument v. Many branches return a copy
 * of the state passed as v, and the others act on the captured objects and return nd.a0_2.a. Kind
 * 23 works with kind 21 by posting a new kind-21 instance into a store for each progress value it
 * receives. Kinds 9 and 10 share the same rule for choosing a task hash. Callers must pass the
 * argument type that the chosen kind expects, or the cast inside c() fails.
 */
package com.ralbetro.mca;

import android.content.Context;
import android.net.Uri;

import app.agent.admin.AgentRuntimeHolder;
import app.importer.SharedHelpers;
import app.importer.SuspendTaskRunner;
import app.inference.BackendKind;
import app.inference.ModelIdentityResolver;
import app.imageengine.DownloadTaskSnapshot;
import app.imageengine.ModelScopeHubModel;
import app.imageengine.ModelScopeRecommendedModel;
import app.models.ContentIdentity;
import app.models.ModelConfig;
import app.models.ModelTransferProgress;
import app.diagnostics.ResultHolder;
import app.runtime3.StringFormatter;
import app.ui2.DownloadStage;
import workflow.MultiStepContinuation;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlin.Pair;

// One class for many captured lambda bodies; kind selects the body that c() runs.
public class ModelFileUpdate implements app.callbacks.UnaryFunction {

    /**
     * Selects the branch of c(). Values 0 to 28 each have their own case, and any other value,
     * including a negative one, runs the default progress-reporting branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind, for example a FrameworkDetector for kind 0 or a Uri for
     * kind 2. A mismatch is not caught here and shows up as a ClassCastException when c() runs.
     */
    public final Object firstCapture;
    /**
     * Cast per kind in the same way as firstCapture. Kind 6 never reads it.
     */
    public final Object secondCapture;

    /**
     * Stores the arguments without checking them, so any kind with any pair of objects is accepted
     * at construction.
     */
    public ModelFileUpdate(int kind, Object firstCapture, Object secondCapture) {
        this.kind = kind;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    /**
     * Fixes kind to 9, the download report fold. The scope argument is accepted but not stored, so
     * no branch of c() can reach it.
     */
    public ModelFileUpdate(a7.q0 tasks, a7.j_2 valueBundle, dh.a0_2 scope) {
        this.kind = 9;
        this.firstCapture = tasks;
        this.secondCapture = valueBundle;
    }

    /**
     * Runs the body for kind with v as its single input. Every case ends in a return or a throw,
     * so control never falls through from one case into the next.
     */
    @Override
    public Object c(Object v) {
        switch (this.kind) {
            case 0: {
                FrameworkDetector frameworkDetector = (FrameworkDetector) this.firstCapture;
                LocalImageLoraRecord loraRecord = (LocalImageLoraRecord) this.secondCapture;
                LocalImageAdapterFields state = (LocalImageAdapterFields) v;
                // detect() is called each time c() runs, so the candidate list reflects the
                // detector at update time rather than at construction.
                List candidates = frameworkDetector.detect();
                // The new state keeps the other values of state and gets a status text that ends
                // with the LoRA record's name, plus the fresh candidate list.
                return LocalImageAdapterFields.copy$default(state, false, "\u5df2\u4e0b\u8f7d\u5e76\u6821\u9a8c Viggle v0.2.1 LoRA\uff1a".concat(loraRecord.name), candidates, null, false, null, null, 241);
            }
            // Deletes an installed upscaler model and returns a user-facing text. There is one
            // text for a model in use, one for an id that is not found, one for a failure that
            // leaves both the index and the file in place, and one that names the deleted model.
            case 1: {
                AgentRuntimeHolder runtimeHolder = (AgentRuntimeHolder) this.firstCapture;
                String modelId = (String) this.secondCapture;
                Boolean streamingEnabled = (Boolean) v;
                // Deletion goes ahead when streamingEnabled is false, or when ee.l_2.e gives false
                // for the store's activeUpscaleModelId and modelId. Otherwise the case skips to
                // the in-use text at its end.
                if (!streamingEnabled || !ee.l_2.e(((ReducerStore) runtimeHolder.primary).delegate.getSnapshot().activeUpscaleModelId, modelId)) {
                    // This first lookup runs outside the manager's lock. It only decides whether
                    // the model exists and which name the success text uses.
                    Iterator iterator = ((UpscalerInstallManager) runtimeHolder.secondary).installedModels().iterator();
                    Object object = null;
                    while (true) {
                        if (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (((UpscalerModelEntry) element).id.equals(modelId)) {
                                object = element;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    UpscalerModelEntry deletedModel = (UpscalerModelEntry) object;
                    // An unknown id returns the not-found text before any locking or file work.
                    if (deletedModel == null) {
                        return "\u653e\u5927\u6a21\u578b\u5df2\u4e0d\u5b58\u5728\u3002";
                    }
                    UpscalerInstallManager upscalerInstallManager = (UpscalerInstallManager) runtimeHolder.secondary;
                    // Deletions and index rewrites are serialized on the manager instance. The
                    // installed list is read again inside the lock, because it may have changed
                    // since the first lookup.
                    synchronized (upscalerInstallManager) {
                        try {
                            // Stays false on every path except a completed delete followed by a
                            // completed save, and it selects which text is returned.
                            boolean deleted = false;
                            ee.l_2.i("id", modelId);
                            Iterable installedModels = upscalerInstallManager.installedModels();
                            Iterator iterator2 = installedModels.iterator();
                            Object object2 = null;
                            while (true) {
                                if (iterator2.hasNext()) {
                                    Object element = iterator2.next();
                                    if (((UpscalerModelEntry) element).id.equals(modelId)) {
                                        object2 = element;
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            UpscalerModelEntry modelEntry = (UpscalerModelEntry) object2;
                            if (modelEntry != null) {
                                File modelFile;
                                try {
                                    // Canonicalizing resolves links and dot segments, so the
                                    // parent check compares real locations. If it throws,
                                    // modelFile becomes null and nothing is deleted.
                                    modelFile = new File(modelEntry.path).getCanonicalFile();
                                } catch (Throwable e) {
                                    modelFile = null;
                                }
                                // Only files directly inside the managed models directory are deleted.
                                if (modelFile != null && ee.l_2.e(modelFile.getParentFile(), upscalerInstallManager.modelsDir.getCanonicalFile())) {
                                    Set lockedModelFiles = UpscalerInstallManager.lockedModelFiles;
                                    String modelFileName = modelEntry.fileName;
                                    ee.l_2.i("modelFileName", modelFileName);
                                    // The lock file is resolved through the manager from the
                                    // entry's file name with .lock appended. For fileName
                                    // model.bin, it is resolveFile("model.bin.lock").
                                    File lockFile = upscalerInstallManager.resolveFile(modelFileName.concat(".lock"));
                                    FileChannel lockChannel;
                                    try {
                                        // Mode rw creates the lock file when it is absent. If
                                        // opening fails, the channel is null, the delete is
                                        // skipped and deleted stays false.
                                        lockChannel = new RandomAccessFile(lockFile, "rw").getChannel();
                                    } catch (Throwable e) {
                                        lockChannel = null;
                                    }
                                    if (lockChannel != null) {
                                        try {
                                            FileLock lock;
                                            try {
                                                // tryLock does not wait. It returns null when
                                                // another process holds the lock, and it throws
                                                // OverlappingFileLockException when this JVM already
                                                // holds an overlapping lock. Both cases leave lock
                                                // null and end in the failure text.
                                                lock = lockChannel.tryLock();
                                            } catch (OverlappingFileLockException | IOException e) {
                                                lock = null;
                                            }
                                            if (lock != null) {
                                                try {
                                                    // The index is only rewritten once the file is gone.
                                                    if (!modelFile.exists() || modelFile.delete() || !modelFile.exists()) {
                                                        // Rebuilds the list from the snapshot read inside
                                                        // the lock and drops every entry whose id equals
                                                        // modelId, so duplicate ids are all removed
                                                        // together.
                                                        ArrayList arrayList = new ArrayList();
                                                        Iterator iteratorUpdated = installedModels.iterator();
                                                        while (iteratorUpdated.hasNext()) {
                                                            Object element = iteratorUpdated.next();
                                                            UpscalerModelEntry installedModelEntry = (UpscalerModelEntry) element;
                                                            if (!installedModelEntry.id.equals(modelId)) {
                                                                arrayList.add(element);
                                                            }
                                                        }
                                                        // If saving throws, the finally block still releases
                                                        // the lock before the error leaves this case, and
                                                        // deleted stays false.
                                                        upscalerInstallManager.saveInstalledModels(arrayList);
                                                        deleted = true;
                                                    }
                                                } finally {
                                                    try {
                                                        // Errors from release are swallowed, so they cannot
                                                        // replace the outcome of the delete.
                                                        lock.release();
                                                    } catch (Throwable ignored) {
                                                    }
                                                }
                                            }
                                        } catch (Throwable e) {
                                            // Any failure inside the locked section passes the
                                            // channel and the error to y0.a_2.e, then rethrows the
                                            // original error. The close below runs only on the
                                            // normal path.
                                            y0.a_2.e(lockChannel, e);
                                            throw e;
                                        }
                                        lockChannel.close();
                                    }
                                }
                            }
                            // The name comes from deletedModel, found by the first lookup, even
                            // though the index was read again inside the lock.
                            return !deleted
                                ? "\u653e\u5927\u6a21\u578b\u5220\u9664\u5931\u8d25\uff0c\u7d22\u5f15\u548c\u6587\u4ef6\u5747\u5df2\u4fdd\u7559\u3002"
                                : "\u5df2\u5220\u9664\u653e\u5927\u6a21\u578b\uff1a".concat(deletedModel.name);
                        } catch (IOException e) {
                            // An IOException from canonicalizing modelsDir or closing the channel
                            // leaves c() unchecked through sneakyThrow, because c() declares no
                            // checked exceptions.
                            throw sneakyThrow(e);
                        }
                    }
                }
                return "\u8be5\u653e\u5927\u6a21\u578b\u6b63\u88ab\u5f53\u524d\u4efb\u52a1\u4f7f\u7528\uff0c\u4efb\u52a1\u7ed3\u675f\u540e\u624d\u80fd\u5220\u9664\u3002";
            }
            // Starts a character card import for the captured URI, unless the current UI state
            // says a generation is running.
            case 2: {
                Uri characterCardUri = (Uri) this.firstCapture;
                OwnerKey ownerKey = (OwnerKey) this.secondCapture;
                MainViewModel repository = (MainViewModel) v;
                ee.l_2.i("it", repository);
                String characterCardUriStr = characterCardUri.toString();
                ee.l_2.h("toString(...)", characterCardUriStr);
                AgentRunService service = (AgentRunService) repository.features.agentRunService;
                ReducerStore store = service.stateHolder;
                k4.a_2 ioScope = service.ioScope;
                McaApplication app = service.application;
                MainViewModelFunctionRef currentOrNull = service.notifier;
                MainViewModelActionAdapter kernelScope = service.ownerProvider;
                // Refers to AgentRunService.finishCharacterCardImport on this service. It is
                // handed to the SuspendTaskRunner below together with the owner, the card's URI
                // string and the application.
                SchedulePrefixCacheClearReference importFunc = new SchedulePrefixCacheClearReference(3, service, AgentRunService.class, "finishCharacterCardImport", "finishCharacterCardImport(Lcom/ralbetro/mca/CharacterCardParseResult;Lcom/ralbetro/mca/ContentImportOwner;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 1);
                // The state is read once here. A generation that starts after this read does not
                // block the import.
                MainUiState state = (MainUiState) store.delegate.stateFlow().getValue();
                if (state.isGenerating) {
                    currentOrNull.showMessage("\u8bf7\u5148\u505c\u6b62\u5f53\u524d\u751f\u6210\uff0c\u518d\u5bfc\u5165\u89d2\u8272\u5361");
                } else {
                    // A null ownerKey falls back to the owner from ownerProvider.defaultOwner().
                    OwnerKey ownerKey2 = ownerKey == null ? (OwnerKey) kernelScope.defaultOwner() : ownerKey;
                    // The runner is passed to dh.c0_2.l with the service's ioScope. The value c()
                    // returns does not depend on the import's result.
                    dh.c0_2.l(ioScope, null, null, new SuspendTaskRunner(importFunc, ownerKey2, characterCardUriStr, app, null, 10), 3);
                }
                return nd.a0_2.a;
            }
            case 3: {
                List importUris = (List) this.firstCapture;
                MainActivity activity = (MainActivity) this.secondCapture;
                MainViewModel repository = (MainViewModel) v;
                ee.l_2.i("it", repository);
                // The text-only flag is read before permissions are taken and travels inside the
                // ModelSource, so the coordinator gets the flag as it stood when this branch ran.
                boolean pendingTextOnly = activity.pendingModelImportTextOnly;
                // Persistable permissions are requested even for an empty list. Only the launch
                // below is skipped in that case.
                boolean takenPersistable = activity.takePersistableUriPermissions(importUris);
                McaChatCoordinator coordinator = repository.features.chatCoordinator;
                if (!importUris.isEmpty()) {
                    // Each Uri in the iterable from od.p_2.H0 becomes its toString() form, and the
                    // list is presized with od.q_2.t0.
                    Iterable elements = od.p_2.H0(importUris);
                    ArrayList mapped = new ArrayList(od.q_2.t0(elements, 10));
                    Iterator iteratorMapped = elements.iterator();
                    while (iteratorMapped.hasNext()) {
                        Object el = iteratorMapped.next();
                        Uri uri = (Uri) el;
                        String uriString = uri.toString();
                        mapped.add(uriString);
                    }
                    // This branch passes 5 as the first ModelSource argument, where the single-URI
                    // branch passes 1.
                    ModelSource modelSource = new ModelSource(5, mapped, pendingTextOnly, takenPersistable);
                    MultiStepContinuation action = new MultiStepContinuation(coordinator, modelSource, null, 9);
                    coordinator.launchAction(action);
                }
                return nd.a0_2.a;
            }
            // Same flow as the list import, but for one URI. Permissions are taken for a
            // one-element list, and the launch always happens because there is no emptiness check.
            case 4: {
                Uri importUri = (Uri) this.firstCapture;
                MainActivity activity = (MainActivity) this.secondCapture;
                MainViewModel repository = (MainViewModel) v;
                ee.l_2.i("it", repository);
                boolean pendingTextOnly = activity.pendingModelImportTextOnly;
                boolean takenPersistable = activity.takePersistableUriPermissions(SharedHelpers.singletonListOf(importUri));
                ee.l_2.i("uri", importUri);
                McaChatCoordinator coordinator = repository.features.chatCoordinator;
                ModelSource modelSource = new ModelSource(1, SharedHelpers.singletonListOf(importUri.toString()), pendingTextOnly, takenPersistable);
                MultiStepContinuation action = new MultiStepContinuation(coordinator, modelSource, null, 9);
                coordinator.launchAction(action);
                return nd.a0_2.a;
            }
            // Applies a recommended model to the repository. The Compose state is read when c()
            // runs, not when this instance was built, so the latest visibility flag is used.
            case 5: {
                MainViewModel repository = (MainViewModel) this.firstCapture;
                androidx.compose.runtime.y2_2 cloudEndpointVisible = (androidx.compose.runtime.e1_2) this.secondCapture;
                ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) v;
                ee.l_2.i("model", model);
                ImageSupport.applyModel(repository, model, (Boolean) cloudEndpointVisible.getValue(), null);
                return nd.a0_2.a;
            }
            case 6: {
                ImageEngineHolder imageEngineHolder = (ImageEngineHolder) this.firstCapture;
                DownloadTaskSnapshot snapshot = (DownloadTaskSnapshot) v;
                ee.l_2.i("snapshot", snapshot);
                // The replacement is rebuilt from a freshly read value on each attempt, and the
                // loop repeats until holder.i returns true for that old and new pair.
                gh.c1_2 holder = imageEngineHolder.uiState;
                while (true) {
                    Object oldValue = holder.getValue();
                    ImageEngineUiState state = (ImageEngineUiState) oldValue;
                    // Only downloadedBytes comes from the snapshot. The file name, the other
                    // numbers, both download states and the status text are fixed in this branch.
                    if (holder.i(oldValue, ImageEngineUiState.copy(state, "download.json", snapshot.downloadedBytes, 1102L, 0L, null, app.imageengine.DownloadState.RUNNING, app.ui2.DownloadState.DOWNLOADING, null, "\u6b63\u5728\u6821\u9a8c v4 \u4e0b\u8f7d\u6e05\u5355\u2026", null, null, null, null, 7808))) {
                        break;
                    }
                }
                return nd.a0_2.a;
            }
            case 7: {
                List remoteProbeResults = (List) this.firstCapture;
                Set facesDetectionVisible = (Set) this.secondCapture;
                ModelCatalogFields state = (ModelCatalogFields) v;
                ee.l_2.i("state", state);
                // Replaces the probe results and the visible set, then recomputes the selection
                // from those two and the snapshot's recommendedRemoteModels, so the selection
                // matches the new lists.
                return ModelCatalogFields.copy(state, remoteProbeResults, null, null, null, null, facesDetectionVisible, AssistantMapper.resolveSelection(remoteProbeResults, facesDetectionVisible, state.snapshot.recommendedRemoteModels), false, null, null, null, null, 0L, 0L, 0L, null, (app.imageengine.DownloadState) null, null, null, null, null, null, null, null, 33554237);
            }
            case 8: {
                Context context = (Context) this.firstCapture;
                Set verifiedIdentities = (Set) this.secondCapture;
                ModelConfig model = (ModelConfig) v;
                ee.l_2.i("model", model);
                // The identity of the model's sourceUri is resolved on every call. With no
                // identity, or one that is not verifiable, the answer is false without consulting
                // the set.
                ContentIdentity identity = ModelIdentityResolver.resolve(context, model.sourceUri);
                ee.l_2.i("verifiedIdentities", verifiedIdentities);
                // The membership test uses ContentIdentity's equals and hashCode.
                return (identity == null) || !identity.isVerifiable() ? false : verifiedIdentities.contains(identity);
            }
            // Folds a download task's reported values into catalog state. It returns a Pair of the
            // new state and a Boolean computed from the incoming state.
            case 9: {
                a7.q0 tasks = (a7.q0) this.firstCapture;
                a7.j_2 valueBundle = (a7.j_2) this.secondCapture;
                ModelCatalogFields state = (ModelCatalogFields) v;
                ee.l_2.i("state", state);
                Iterable candidates = tasks.c;
                a7.p0 status = tasks.b;
                String nullableSha = null;
                Iterator iterator = candidates.iterator();
                // Takes the first candidate that is exactly 64 lowercase hex characters. For the
                // candidates "tmp" and a 64-character lowercase hex string, the second one wins.
                // With no match, the hash falls back to tasks.a.toString().
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        String taskId = (String) candidate;
                        // matches() must cover the whole string, so a 65-character hex string,
                        // uppercase hex or a prefixed id never qualifies.
                        Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                        ee.l_2.h("compile(...)", pattern);
                        ee.l_2.i("input", taskId);
                        boolean matches = pattern.matcher(taskId).matches();
                        if (matches) {
                            nullableSha = taskId;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                String taskSha = nullableSha;
                if (taskSha == null) {
                    taskSha = tasks.a.toString();
                    ee.l_2.h("toString(...)", taskSha);
                }
                long totalBytes = valueBundle.a(0L, "bytes");
                long totalBytes2 = valueBundle.a(0L, "total");
                // Only a RUNNING status maps to RUNNING. Every other status value is shown as
                // QUEUED.
                app.imageengine.DownloadState downloadState = (status == a7.p0.RUNNING)
                    ? app.imageengine.DownloadState.RUNNING
                    : app.imageengine.DownloadState.QUEUED;
                app.ui2.DownloadState downloadState2 = app.ui2.DownloadState.DOWNLOADING;
                // The phase text is parsed as an app.ui2.DownloadState name. If it is absent, or
                // valueOf throws because it is not a constant name, the state falls back to
                // DOWNLOADING while running and QUEUED otherwise. A phase of "COMPLETED" stays
                // COMPLETED even while the status is RUNNING.
                String rawState = valueBundle.b("phase");
                if (rawState != null) {
                    Object result;
                    try {
                        result = app.ui2.DownloadState.valueOf(rawState);
                    } catch (Throwable ignored) {
                        result = null;
                    }
                    if (!(result instanceof nd.m_2)) {
                        downloadState2 = (app.ui2.DownloadState) result;
                    }
                    if (downloadState2 == null) {
                        downloadState2 = (status == a7.p0.RUNNING)
                            ? app.ui2.DownloadState.DOWNLOADING
                            : app.ui2.DownloadState.QUEUED;
                    }
                } else {
                    downloadState2 = (status == a7.p0.RUNNING)
                        ? app.ui2.DownloadState.DOWNLOADING
                        : app.ui2.DownloadState.QUEUED;
                }
                // An absent failureSource, or one that is not a DownloadStage constant, leaves
                // downloadStage null.
                String rawSource = valueBundle.b("failureSource");
                DownloadStage downloadStage = null;
                if (rawSource != null) {
                    Object result;
                    try {
                        result = DownloadStage.valueOf(rawSource);
                    } catch (Throwable ignored) {
                        result = null;
                    }
                    if (!(result instanceof nd.m_2)) {
                        downloadStage = (DownloadStage) result;
                    }
                }
                // When the file, integrity or execution texts are absent, the values already in
                // state are kept, so a partial report does not erase earlier details.
                String fileName = valueBundle.b("file");
                if (fileName == null) {
                    fileName = state.downloadFileName;
                }
                // Speed is read only while running and is forced to 0 otherwise.
                long speed = (status == a7.p0.RUNNING)
                    ? valueBundle.a(0L, "speed")
                    : 0L;
                Long nullableRemainingSeconds = null;
                if (status == a7.p0.RUNNING) {
                    // A negative value becomes null, so -1 gives null and 90 gives 90. When the
                    // status is not RUNNING, the result is always null.
                    long remainingTemp = valueBundle.a(-1L, "remainingSeconds");
                    nullableRemainingSeconds = remainingTemp < 0L
                        ? null
                        : Long.valueOf(remainingTemp);
                }
                String message = valueBundle.b("message");
                if (message == null) {
                    // Unlike the other texts, an absent message does not keep the old one but uses
                    // this fixed waiting text.
                    message = "下载任务已保留，正在等待网络或其他下载完成…";
                }
                String integrityStatus = valueBundle.b("integrityStatus");
                if (integrityStatus == null) {
                    integrityStatus = state.downloadIntegrityStatus;
                }
                String integrityMessage = valueBundle.b("integrityMessage");
                if (integrityMessage == null) {
                    integrityMessage = state.downloadIntegrityMessage;
                }
                String executionStatus = valueBundle.b("executionStatus");
                if (executionStatus == null) {
                    executionStatus = state.downloadExecutionStatus;
                }
                String executionMessage = valueBundle.b("executionMessage");
                if (executionMessage == null) {
                    executionMessage = state.downloadExecutionMessage;
                }
                // The argument before the message is always true in this branch, whatever the
                // incoming state held. The computed download values fill the trailing positions.
                ModelCatalogFields nextState = ModelCatalogFields.copy(state, null, null, null, null, null, null, null, true, null, message,
                    fileName,
                    taskSha,
                    totalBytes,
                    totalBytes2,
                    speed,
                    nullableRemainingSeconds,
                    downloadState,
                    downloadState2,
                    downloadStage,
                    integrityStatus,
                    integrityMessage,
                    executionStatus,
                    executionMessage,
                    null,
                    16777983);
                // Computed from the incoming state: true exactly when its downloadPanelVisible was
                // false. It therefore reflects the flag before this update.
                Boolean shouldPersist = !state.downloadPanelVisible;
                return new Pair<ModelCatalogFields, Boolean>(nextState, shouldPersist);
            }
            // Builds the state for a finished task. It sets DONE and COMPLETED, zeroes the byte
            // counters and speed, and clears the file name, the remaining time and the failure
            // stage.
            case 10: {
                McaChatCoordinator coordinator = (McaChatCoordinator) this.firstCapture;
                a7.q0 tasks = (a7.q0) this.secondCapture;
                ModelCatalogFields state = (ModelCatalogFields) v;
                // The panel flag is kept from state unless coordinator.autoDismissDownload is set,
                // in which case false is passed.
                boolean shouldPersist = !coordinator.autoDismissDownload ? state.downloadPanelVisible : false;
                app.imageengine.DownloadState downloadState = app.imageengine.DownloadState.DONE;
                // Chooses the hash with the same 64-lowercase-hex rule as kind 9, falling back to
                // tasks.a.toString().
                String nullableSha = null;
                Iterator iterator = tasks.c.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object candidate = iterator.next();
                        String taskId = (String) candidate;
                        Pattern pattern = Pattern.compile("[0-9a-f]{64}");
                        ee.l_2.h("compile(...)", pattern);
                        ee.l_2.i("input", taskId);
                        boolean matches = pattern.matcher(taskId).matches();
                        if (matches) {
                            nullableSha = taskId;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                String taskSha = nullableSha;
                if (taskSha == null) {
                    taskSha = tasks.a.toString();
                    ee.l_2.h("toString(...)", taskSha);
                }
                app.ui2.DownloadState downloadState3 = app.ui2.DownloadState.COMPLETED;
                String fileName = null;
                // The message has no fallback here, so an absent message is passed as null. The
                // integrity and execution texts still fall back to state.
                String message = tasks.d.b("message");
                String integrityStatus = tasks.d.b("integrityStatus");
                if (integrityStatus == null) {
                    integrityStatus = state.downloadIntegrityStatus;
                }
                String integrityMessage = tasks.d.b("integrityMessage");
                if (integrityMessage == null) {
                    integrityMessage = state.downloadIntegrityMessage;
                }
                String executionStatus = tasks.d.b("executionStatus");
                if (executionStatus == null) {
                    executionStatus = state.downloadExecutionStatus;
                }
                String executionMessage = tasks.d.b("executionMessage");
                if (executionMessage == null) {
                    executionMessage = state.downloadExecutionMessage;
                }
                ModelCatalogFields nextState = ModelCatalogFields.copy(state, null, null, null, null, null, null, null, shouldPersist, null, message,
                    fileName,
                    taskSha,
                    0L,
                    0L,
                    0L,
                    null,
                    downloadState,
                    downloadState3,
                    null,
                    integrityStatus,
                    integrityMessage,
                    executionStatus,
                    executionMessage,
                    null,
                    16804607);
                return nextState;
            }
            // Kinds 11 to 15 each pass the connection v and the captured sessions or entity to one
            // TuningDao adapter. The adapter field and its method differ per kind, and all five
            // return nd.a0_2.a.
            case 11: {
                TuningDao tuningDao = (TuningDao) this.firstCapture;
                List sessions = (List) this.secondCapture;
                n6.a_2 connection = (n6.a_2) v;
                ee.l_2.i("_connection", connection);
                tuningDao.journalAdapter1.X(connection, sessions);
                return nd.a0_2.a;
            }
            case 12: {
                TuningDao tuningDao = (TuningDao) this.firstCapture;
                CandidateMeasurementEntity entity = (CandidateMeasurementEntity) this.secondCapture;
                n6.a_2 connection = (n6.a_2) v;
                ee.l_2.i("_connection", connection);
                tuningDao.journalAdapter3.Y(connection, entity);
                return nd.a0_2.a;
            }
            case 13: {
                TuningDao tuningDao = (TuningDao) this.firstCapture;
                TuningJobEntity entity = (TuningJobEntity) this.secondCapture;
                n6.a_2 connection = (n6.a_2) v;
                ee.l_2.i("_connection", connection);
                tuningDao.jobAdapter3.Y(connection, entity);
                return nd.a0_2.a;
            }
            case 14: {
                TuningDao tuningDao = (TuningDao) this.firstCapture;
                ProfilePointersEntity entity = (ProfilePointersEntity) this.secondCapture;
                n6.a_2 connection = (n6.a_2) v;
                ee.l_2.i("_connection", connection);
                tuningDao.jobAdapter2.Y(connection, entity);
                return nd.a0_2.a;
            }
            case 15: {
                TuningDao tuningDao = (TuningDao) this.firstCapture;
                RuntimeInstallationScopeEntity entity = (RuntimeInstallationScopeEntity) this.secondCapture;
                n6.a_2 connection = (n6.a_2) v;
                ee.l_2.i("_connection", connection);
                tuningDao.jobAdapter0.Y(connection, entity);
                return nd.a0_2.a;
            }
            case 16: {
                ModelScopeHubModel model = (ModelScopeHubModel) this.firstCapture;
                List files = (List) this.secondCapture;
                ModelHubFields state = (ModelHubFields) v;
                String repoId = model.id;
                String repoName = model.displayName;
                // Stores the repository's file list and id, with a summary text built from the
                // file count and the model's displayName. Kind 17 does the same for a recommended
                // model, using its name.
                return ModelHubFields.copy(state, null, 0, 0, files, repoId,
                    a7.e_2.f(files.size(), "已列出 ", repoName, " 的 ",
                        " 个本地推理文件"),
                    29);
            }
            case 17: {
                ModelScopeRecommendedModel recommended = (ModelScopeRecommendedModel) this.firstCapture;
                List files = (List) this.secondCapture;
                ModelHubFields state = (ModelHubFields) v;
                String repoId = recommended.id;
                String repoName = recommended.name;
                return ModelHubFields.copy(state, null, 0, 0, files, repoId,
                    a7.e_2.f(files.size(), "已列出 ", repoName, " 的 ",
                        " 个模型组件"),
                    29);
            }
            case 18: {
                BackendKind importedKind = (BackendKind) this.firstCapture;
                File modelRoot = (File) this.secondCapture;
                File file = (File) v;
                ee.l_2.i("file", file);
                // Only MNN_CPU imports can match. For any other backend the answer is false before
                // the relative path is computed.
                if (importedKind != BackendKind.MNN_CPU) {
                    return false;
                }
                String relative = RepoFileUtils.relativePathOf(modelRoot, file);
                // The relative path is compared without regard to case, so MCA_RUNTIME_CONFIG.json
                // at the same place matches too.
                return relative.equalsIgnoreCase("mca_runtime_config.json");
            }
            case 19: {
                Set verifiedHashes = (Set) this.firstCapture;
                Set blacklistedDigests = (LinkedHashSet) this.secondCapture;
                String digest = (String) v;
                ee.l_2.i("digest", digest);
                // True when the digest appears in either set. Neither set is changed.
                return verifiedHashes.contains(digest) || blacklistedDigests.contains(digest);
            }
            case 20: {
                de.n_2 action = (de.n_2) this.firstCapture;
                AtomicReference callingThread = (AtomicReference) this.secondCapture;
                de.a_2 shouldCancel = (de.a_2) v;
                ee.l_2.i("checkCancelled", shouldCancel);
                // Passes the cancellation check and a new aa.r0_2 built from callingThread and 1
                // to action, and returns action's result unchanged.
                return action.invoke(shouldCancel, new aa.r0_2(callingThread, 1));
            }
            case 21: {
                ResultHolder stage = (ResultHolder) this.firstCapture;
                Progress progress = (Progress) this.secondCapture;
                RuntimeProfileFields state = (RuntimeProfileFields) v;
                String repoName = stage.stageName;
                // Progress is applied only while tuningRunning is set. A report that arrives after
                // tuning stopped returns state unchanged, so it cannot overwrite texts written
                // after the run ended. The two texts join stageName with progress.summary and
                // progress.probeDetail.
                return state.tuningRunning
                    ? RuntimeProfileFields.copy(state, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, StringFormatter.concat3(repoName, " \u00b7 ", progress.summary),
                        null, null, null,
                        StringFormatter.concat3(repoName, " \u9694\u79bb\u63a2\u6d4b\uff1a", progress.probeDetail),
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 2013265919, 8191)
                    : state;
            }
            case 22: {
                ResultHolder stage = (ResultHolder) this.firstCapture;
                TuningContext tuningContext = (TuningContext) this.secondCapture;
                RuntimeProfileFields state = (RuntimeProfileFields) v;
                String repoName = stage.stageName;
                // Unlike kind 21, this update is unconditional. One text is stageName with a fixed
                // suffix, and the other joins tuningContext.prefix, fixed text and stageName.
                return RuntimeProfileFields.copy(state, null, null, null, null, null, false, false, null, null, null, false, null, null, null, null, null, null, null,
                    false, null, null, null, repoName.concat(
                    "\u5019\u9009\u641c\u7d22"),
                    null, null,
                    null,
                    StringFormatter.concat4(tuningContext.prefix, "\uff1a\u5f00\u59cb ", repoName, " \u9636\u6bb5\uff1b\u4ec5\u4ece\u4e0a\u4e00\u9636\u6bb5\u6700\u4f73\u914d\u7f6e\u7ee7\u7eed\u3002"),
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 2013265919, 8191);
            }
            case 23: {
                RuntimeDependencies deps = (RuntimeDependencies) this.firstCapture;
                ResultHolder stage = (ResultHolder) this.secondCapture;
                Progress progress = (Progress) v;
                ((ReducerStore) deps.store).update(new ModelFileUpdate(21, stage, progress));
                return nd.a0_2.a;
            }
            case 24: {
                String taskId = (String) this.firstCapture;
                JobKind winner = (JobKind) this.secondCapture;
                WebSearchFields state = (WebSearchFields) v;
                // The text depends on the winner's ordinal, so reordering the JobKind constants
                // changes which text is shown. Any ordinal above 2 throws
                // androidx.media3.exoplayer.q0.
                int ordinal = winner.ordinal();
                String message;
                if (ordinal == 0) {
                    message = "\u8054\u7f51\u7f51\u7edc\u9884\u68c0\u5931\u8d25";
                } else if (ordinal == 1) {
                    message = "\u8054\u7f51\u68c0\u7d22\u6d4b\u8bd5\u5931\u8d25";
                } else if (ordinal == 2) {
                    message = "\u8054\u7f51\u95ed\u73af\u81ea\u68c0\u672a\u901a\u8fc7";
                } else {
                    throw new androidx.media3.exoplayer.q0(false);
                }
                return WebSearchFields.copy(state, null, null, null, false, taskId, null, null, message, 223);
            }
            case 25: {
                SessionHolder sessionHolder = (SessionHolder) this.firstCapture;
                dh.e1_2 awaitable = (dh.e1_2) this.secondCapture;
                Throwable result = (Throwable) v;
                // Clears the cached session only if it is still this same awaitable, compared by
                // reference under the holder's lock. A newer session stored in the meantime is
                // left in place.
                synchronized (sessionHolder.lock) {
                    if (sessionHolder.cachedSession == awaitable) {
                        sessionHolder.cachedSession = null;
                    }
                }
                return nd.a0_2.a;
            }
            case 26: {
                f.c_2 controller = (f.c_2) this.firstCapture;
                e.f_2 window = (e.f_2) this.secondCapture;
                androidx.compose.runtime.d0_2 disposableScope = (androidx.compose.runtime.d0_2) v;
                // controller.a receives the window first. The returned j1_2 holds the same
                // controller and window, tagged 3 here and 4 in kind 27.
                controller.a(window);
                return new androidx.compose.foundation.lazy.layout.j1_2(3, controller, window);
            }
            case 27: {
                f.c_2 controller = (f.c_2) this.firstCapture;
                e.h_2 window = (e.h_2) this.secondCapture;
                androidx.compose.runtime.d0_2 disposableScope = (androidx.compose.runtime.d0_2) v;
                controller.a(window);
                return new androidx.compose.foundation.lazy.layout.j1_2(4, controller, window);
            }
            case 28: {
                dh.p1_2 n = (dh.x1_2) this.firstCapture;
                fh.w_2 mediaId = (fh.w_2) this.secondCapture;
                e7.c_2 it = (e7.c_2) v;
                // n.a(null) runs before v is passed to the subscription's n method.
                n.a(null);
                fh.v_2 mutableSubscription = (fh.v_2) mediaId;
                mutableSubscription.n(it);
                return nd.a0_2.a;
            }
            default:
                // Reports a step with the fixed text "verifying", the file's name, the two 1
                // values, v as the total and the file's current length. File.length() gives 0 when
                // the file does not exist.
                de.k_2 progressCallback = (de.k_2) this.firstCapture;
                File modelFile = (File) this.secondCapture;
                // Unboxing throws a NullPointerException if v is null.
                long totalBytes = (Long) v;
                progressCallback.c(new ModelTransferProgress("verifying", modelFile.getName(), 1, 1, totalBytes, (Long) modelFile.length()));
                return nd.a0_2.a;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e), so the
        // compiler sees that branch end.
        throw (T) thrown;
    }
}
