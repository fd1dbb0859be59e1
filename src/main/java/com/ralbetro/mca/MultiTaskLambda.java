/*
 * Bundles sixteen numbered callbacks, plus a fallback, into one ValueSupplier: get() reads the int
 * branch and casts the five untyped captures to the types that branch expects. Most branches only
 * cause side effects, such as updating Compose state, dispatching to a store or launching a
 * coroutine, and then return VoidResult.INSTANCE. Branches 2 and 3 build and return model objects,
 * and branch 4 writes a backup archive and reports how it went through its return value and a
 * shared Ref. Any branch value outside 0 to 15 skips the switch and runs the video seek code at
 * the end of get().
 */
package com.ralbetro.mca;

import android.content.Context;
import android.widget.VideoView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.background.BackgroundTask;
import app.chat3.ActionGate;
import app.chat3.BrowserTask;
import app.chat3.BrowserTaskPhase;
import app.chat3.ChatModelChoice;
import app.chat3.ChatUiState;
import app.chat3.GenerationMode;
import app.chat3.ImageAction;
import app.chat3.ImageAssetUiItem;
import app.chat3.ImageGenerationJob;
import app.chat3.ImageGenerationUiPreset;
import chat.ImageStateUpdater;
import app.chat3.NavigationError;
import app.chat3.PendingImagePromptSubmit;
import chat.PresetField;
import app.chat3.ScrollController;
import app.chat3.ChatScrollEvent;
import chat.StringBuilders;
import app.task.CollectionUtils2;
import app.container.ContainerManager;
import app.ui.compose.CoroutineLauncher;
import app.dispatch.ToolHelper;
import app.feedback.ui.HapticFeedbackHelper;
import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import app.imageengine.DownloadRequest;
import app.imageengine.ModelScopeRecommendedModel;
import results.VoidResult;
import app.localapi.LocalApiCoroutine;
import messages.MessageJoin;
import math.MathUtils;
import app.models.BackendType;
import app.models.ModelConfig;
import app.models.ModelIndex;
import app.inference.GenerationParams;
import recommend.RecommendationLoader;
import app.recovery.BackupEncryption;
import app.recovery.BackupLimits;
import app.recovery.BackupManifest;
import app.recovery.BackupSelection;
import app.recovery.CreatedArchive;
import app.recovery.MaintenanceErrorCode;
import app.recovery.FailedOutcome;
import app.recovery.FileUtils;
import app.recovery.MaintenanceFailure;
import result.ResultUtils;
import app.chat4.PtyShellLauncher;
import support.BoolHolder;
import support.Preconditions;
import kotlin.jvm.internal.Ref;
import app.terminal.TerminalScreen;
import text.StringUtils;
import app.screen.VirtualScreen;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Each instance fixes one behaviour when it is constructed, and every get() call repeats that
 * behaviour using the same captured objects.
 */
public class MultiTaskLambda implements ValueSupplier {
    /**
     * Selects the switch case in get(); the values 0 to 15 have cases, and any other value reaches
     * the seek code after the switch.
     */
    public final int branch;

    /**
     * The captures must be passed in the order and with the types the chosen branch casts them to;
     * a mismatch only shows up as a ClassCastException when get() runs.
     */
    public MultiTaskLambda(Object capture0, Object capture1, Object capture2, Object capture3, Object capture4, int branch) {
        this.branch = branch;
        this.capture0 = capture0;
        this.capture1 = capture1;
        this.capture2 = capture2;
        this.capture3 = capture3;
        this.capture4 = capture4;
    }

    /**
     * These captures are kept as plain Object and never checked here, so each branch's casts alone
     * define what each slot must hold.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;

    /**
     * Typed entry point for branch 3: the component list, projector request, importer, primary
     * request and model directory fill capture0 through capture4 in the order that case reads
     * them.
     */
    public MultiTaskLambda(List requests, DownloadRequest mmprojRequest, ModelImporter importer, DownloadRequest primaryRequest, ModelScopeRecommendedModel recommendedModel, File modelDirectory) {
        this.branch = 3;
        this.capture0 = requests;
        this.capture1 = mmprojRequest;
        this.capture2 = importer;
        this.capture3 = primaryRequest;
        this.capture4 = modelDirectory;
    }

    @Override
    public final Object get() {
        int caseId = this.branch;
        // Shared return value for the side-effect-only branches; branches 2, 3 and 4 return
        // something else instead.
        Object n = VoidResult.INSTANCE;
        Object captured1 = this.capture1;
        Object captured4 = this.capture4;
        Object captured3 = this.capture3;
        Object captured2 = this.capture2;
        Object captured0 = this.capture0;

        switch (caseId) {
            case 0: {
                ReducerStore store = (ReducerStore) captured0;
                ConversationEditPlan editPlan = (ConversationEditPlan) captured1;
                ChatActionHandler3 submitHandler = (ChatActionHandler3) captured2;
                UiGenerationReservation reservation = (UiGenerationReservation) captured3;
                ViewModelActionHandler cleanupHandler = (ViewModelActionHandler) captured4;

                // The snapshot is read only when this runs, so the check below sees the store as
                // it is at that moment rather than as it was when the plan was built.
                MainUiState state = store.delegate.getSnapshot();
                // The edited request is submitted only while a generation is still marked active
                // and the message list still equals the plan's persisted messages; if either has
                // changed, the plan is stale.
                if (state.isGenerating && Preconditions.areEqual(state.messages, editPlan.persistedMessages)) {
                    // The handler reports through a Boolean whether it launched; false means the
                    // reservation was never handed off, so it is released here and a reducer is
                    // dispatched to the store.
                    boolean launched = (Boolean) submitHandler.invoke(editPlan.requestMessages, reservation);
                    if (!launched) {
                        cleanupHandler.invoke(reservation);
                        store.dispatch(de.Adapt.unary(new SwitchedFunction(10)));
                    }
                } else {
                    // In the stale case nothing is submitted, but the reservation is still
                    // released, so it is never left held on either path.
                    cleanupHandler.invoke(reservation);
                }

                return n;
            }

            case 1: {
                BoolHolder registered = (BoolHolder) captured0;
                LocalImageWorkerService workerService = (LocalImageWorkerService) captured1;
                RemoteCallback callback = (RemoteCallback) captured2;
                GenerateRequest range = (GenerateRequest) captured3;
                CancellableTask task = (CancellableTask) captured4;

                // The shared BoolHolder makes sure the waiting notice goes out at most once, even
                // if this supplier is invoked repeatedly.
                if (!registered.value) {
                    registered.value = true;
                    // Sends a progress update for this request's id, telling the caller that the
                    // task is waiting for another native image task to finish.
                    boolean accepted = LocalImageWorkerCallbacks.sendProgress(
                            workerService,
                            callback,
                            range.requestId,
                            new LocalImageProgress(
                                    "waiting_for_native_lease",
                                    "Waiting for another native image task to finish.",
                                    0, 0, 0L, 0.0, 0, 0, 0, false, null, null, null, null,
                                    null, null, 0, 0L, 0, 0, 0, false, 0, 0, 0L, 0, 0, 0L,
                                    null, 536869888));

                    // If the callback does not accept the update, the client is treated as gone
                    // and the captured task is cancelled through the service.
                    if (!accepted) {
                        workerService.cancelForDeadClient$app_release(task);
                    }
                }

                return n;
            }

            case 2: {
                File targetDirectory = (File) captured0;
                File progressFile = (File) captured1;
                ModelImporter owner = (ModelImporter) captured2;
                ModelScopeRecommendedModel recommendedModel = (ModelScopeRecommendedModel) captured3;
                DownloadRequest request = (DownloadRequest) captured4;

                // Returns whatever buildModelConfig produces from the target directory and
                // progress file, passing a bound reference to the importer's
                // logCommittedCleanupFailure method and an ActionCallback that carries the
                // importer, progress file, recommended model and request.
                return AppUpdateViewModel.buildModelConfig(
                        targetDirectory,
                        progressFile,
                        new ViewModelFunctionReference(
                                1,
                                owner,
                                ModelImporter.class,
                                "logCommittedCleanupFailure",
                                "logCommittedCleanupFailure$app_release(Ljava/lang/Throwable;)V",
                                0,
                                0,
                                18),
                        new ActionCallback(
                                owner,
                                progressFile,
                                recommendedModel,
                                request,
                                1));
            }

            case 3: {
                List originalList = (List) captured0;
                DownloadRequest mmprojRequest = (DownloadRequest) captured1;
                ModelImporter importer = (ModelImporter) captured2;
                ModelIndex modelIndex = importer.index;
                DownloadRequest primaryRequest = (DownloadRequest) captured3;
                File modelDirectory = (File) captured4;

                // Sizes the result list up front from a hint based on the original list, with 10
                // passed in alongside it.
                int n2 = CollectionUtils2.collectionSizeHint(originalList, 10);
                ArrayList localArrayList = new ArrayList<>(n2);
                // Each entry is a Pair whose first element is a DownloadRequest; only that first
                // element is used, and its file name is resolved inside the model directory.
                for (Pair entry : (Iterable<Pair>) originalList) {
                    DownloadRequest localDownloadRequest = (DownloadRequest) entry.getFirst();
                    File elementAt = modelIndex.resolveFile(modelDirectory, localDownloadRequest.fileName);
                    // A resolved path that is missing, is not a regular file, or is zero bytes
                    // long aborts the whole build with an IllegalStateException naming that file,
                    // so a single empty component blocks the model.
                    if (!elementAt.isFile() || elementAt.length() <= 0L) {
                        String str = MessageJoin.of("已提交的多模态组件不完整：", localDownloadRequest.fileName).toString();
                        throw new IllegalStateException(str);
                    }
                    localArrayList.add(new Pair(localDownloadRequest, elementAt));
                }

                // Finds the pair whose request equals the primary request; if none matches,
                // control falls through to the missing-main-model exception at the end of this
                // case.
                Pair localPair = null;
                for (Object candidate : localArrayList) {
                    if (Preconditions.areEqual(((Pair) candidate).getFirst(), primaryRequest)) {
                        localPair = (Pair) candidate;
                        break;
                    }
                }
                if (localPair != null) {
                    File mainFile = (File) localPair.getSecond();
                    if (mainFile != null) {
                        // A multimodal package needs a projector request, so a null mmproj request
                        // throws before any lookup is done.
                        if (mmprojRequest == null) {
                            throw new IllegalStateException("多模态模型包缺少 mmproj / projector。");
                        }
                        // Looks up the projector the same way, by request equality; if none
                        // matches, the missing-projector exception after this block is thrown.
                        Pair projectorPair = null;
                        for (Object candidate : localArrayList) {
                            if (Preconditions.areEqual(((Pair) candidate).getFirst(), mmprojRequest)) {
                                projectorPair = (Pair) candidate;
                                break;
                            }
                        }
                        if (projectorPair != null) {
                            File projectorFile = (File) projectorPair.getSecond();
                            if (projectorFile != null) {
                                ModelIndex modelIndex2 = importer.index;
                                String modelId = primaryRequest.modelId;
                                String revision = primaryRequest.revision;
                                String quant = primaryRequest.quant;
                                // Default generation options come from the primary request's
                                // options JSON and are stored on the new entry.
                                GenerationParams modelOptions = app.inference.ContextSummaryHelper.parseDefaultOptions(primaryRequest.optionsJson);
                                Object obj = ModelIndex.DEFAULT_INDEX;
                                // Registers the main file as a LLAMA_CPP entry using the primary
                                // request's model id, revision and quant, then builds the config
                                // from the projector file, that entry's path and the mmproj
                                // request's sha256.
                                ModelConfig config = modelIndex.createConfig(
                                        projectorFile,
                                        modelIndex2.createModelEntry(
                                                mainFile,
                                                modelId,
                                                revision,
                                                quant,
                                                modelOptions,
                                                BackendType.LLAMA_CPP).path,
                                        mmprojRequest.sha256);
                                // Example: when both the primary and projector files exist and are
                                // non-empty, the result is a ChatModel wrapping this config; if
                                // the projector file is missing, the earlier loop throws instead.
                                return new ChatModel(new eb.g0_2(config));
                            }
                        }
                        throw new IllegalStateException("多模态模型包提交后缺少 projector。");
                    }
                }
                throw new IllegalStateException("多模态模型包提交后缺少主模型。");
            }
            case 4: {
                final var agent = (McaServiceHub) captured0;
                final var request = (BackupSelection) captured1;
                final var entries = request.entries;
                final var archiveFile = (File) captured2;
                final var encryption = (BackupEncryption) captured3;
                final var createdArchive = (Ref.ObjectRef) captured4;
                // The clock supplier and the limits both come from the captured hub, and both are
                // checked by name before any work starts.
                final var now = (ValueSupplier) agent.tertiary;
                final var limits = (BackupLimits) ((ToolHelper) agent.secondary).primaryRef;
                Preconditions.checkParameter("clock", now);
                Preconditions.checkParameter("limits", limits);
                boolean encrypted = encryption.enabled;
                final var preflightFailure = request.failure;
                Object outcome;
                // Checks run in a fixed order: a preflight failure on the selection wins, then an
                // entry count above 200,000 (200,001 entries fails as ARCHIVE_INVALID), then any
                // request for encryption; nothing touches disk until all of them pass.
                if (preflightFailure != null) {
                    outcome = new FailedOutcome(preflightFailure);
                } else if (entries.size() > 200_000) {
                    outcome = new FailedOutcome(new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "too many entries for the archive budget", false, null, 12));
                } else if (encrypted) {
                    outcome = new FailedOutcome(new MaintenanceFailure(MaintenanceErrorCode.ARCHIVE_INVALID, "encryption was requested without the matching cipher port", false, null, 12));
                } else {
                    // The creation time is read from the injected clock as a Number rather than
                    // from the system clock.
                    final var createdAtEpochMillis = ((Number) now.get()).longValue();
                    final var sourceRoots = request.sourceRoots;
                    final var skipped = request.skipped;
                    final var totalUncompressedBytes = request.totalBytes;
                    // The manifest is format version 1 and records the selection's roots, entries,
                    // skipped items and byte total, with its note truncated to 300 characters.
                    final var manifest = new BackupManifest(1, createdAtEpochMillis, sourceRoots, entries, skipped, totalUncompressedBytes, null, encryption, StringUtils.truncate(300, "consistent backup under the maintenance lease"));
                    // A manifest that fails validation is reported as a failure without any file
                    // being created.
                    MaintenanceFailure validationFailure = manifest.validate();
                    if (validationFailure != null) {
                        outcome = new FailedOutcome(validationFailure);
                    } else {
                        // A bare file name has no parent, so the current directory is used
                        // instead.
                        File parent = archiveFile.getParentFile();
                        if (parent == null) {
                            parent = new File(".");
                        }
                        // isDirectory is checked again after mkdirs fails, so a directory created
                        // by someone else in the meantime still counts as success.
                        if (!parent.isDirectory() && !parent.mkdirs() && !parent.isDirectory()) {
                            outcome = new FailedOutcome(new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "cannot create the backup directory", false, null, 12));
                        } else {
                            final var zipName = archiveFile.getName();
                            // Temporary names start with System.nanoTime and sit next to the
                            // target archive, so repeated runs do not reuse the same temp path.
                            final var zipTemp = new File(parent, StringBuilders.join(System.nanoTime(), ".", zipName, ".").append(".zip").toString());
                            final var sealedName = archiveFile.getName();
                            final var sealedTemp = new File(parent, StringBuilders.join(System.nanoTime(), ".", sealedName, ".").append(".sealed").toString());
                            try {
                                try {
                                    // The archive is written to the temp zip first; a non-null
                                    // result is a write failure and becomes the outcome.
                                    MaintenanceFailure writeFailure = org.mozilla.gecko.util.GeckoUtils.writeBackupArchive(request, manifest, zipTemp);
                                    if (writeFailure != null) {
                                        outcome = new FailedOutcome(writeFailure);
                                    } else if (!encrypted) {
                                        // Any previous archive is deleted before the move; if that
                                        // delete fails, the run reports IO_FAILURE and the old
                                        // archive stays in place.
                                        if (archiveFile.exists() && !archiveFile.delete()) {
                                            outcome = new FailedOutcome(new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "cannot replace the previous archive", false, null, 12));
                                        } else {
                                            // Size and SHA-256 are taken from the final file after
                                            // the move, so the CreatedArchive describes exactly
                                            // what ended up at archiveFile.
                                            FileUtils.moveFile(zipTemp, archiveFile, false);
                                            long length = archiveFile.length();
                                            String digest = FileUtils.sha256File(archiveFile);
                                            outcome = new CreatedArchive(archiveFile, manifest, length, digest);
                                        }
                                    } else {
                                        Preconditions.checkNotNull(null);
                                        throw null;
                                    }
                                } catch (Exception e) {
                                    // Only I/O errors become a failure outcome; anything else propagates.
                                    if (!(e instanceof IOException)) {
                                        throw e;
                                    }
                                    // The exception message is cut to 200 characters for the
                                    // failure detail; a null message gives a null detail.
                                    String message = e.getMessage();
                                    String detail = message != null ? StringUtils.truncate(200, message) : null;
                                    outcome = new FailedOutcome(new MaintenanceFailure(MaintenanceErrorCode.IO_FAILURE, "writing the backup archive failed", false, detail, 4));
                                }
                            } finally {
                                // Temporary files are removed on every path; cleanup errors are swallowed.
                                try {
                                    // After a successful move the temp zip no longer exists, so
                                    // this delete only takes effect when a failure left it behind.
                                    if (zipTemp.exists()) {
                                        zipTemp.delete();
                                    }
                                } catch (Throwable e) {
                                    // The cleanup error is wrapped and discarded, so it cannot
                                    // replace the outcome already chosen.
                                    ResultUtils.failure(e);
                                }
                                try {
                                    if (sealedTemp.exists()) {
                                        sealedTemp.delete();
                                    }
                                } catch (Throwable e) {
                                    ResultUtils.failure(e);
                                }
                            }
                        }
                    }
                }

                // The return value means success only when it is null: the archive is handed back
                // through the shared Ref, while a failure is returned directly as its
                // MaintenanceFailure.
                if (outcome instanceof CreatedArchive) {
                    createdArchive.element = outcome;
                    return null;
                } else if (outcome instanceof FailedOutcome) {
                    return ((FailedOutcome) outcome).failure;
                } else {
                    throw new androidx.media3.exoplayer.q0(false);
                }
            }


            case 5: {
                HapticFeedbackHelper local1 = (HapticFeedbackHelper) captured0;
                ScrollController local2 = (ScrollController) captured1;
                ChatUiState uiStatepla = (ChatUiState) captured2;
                ValueSupplier local4 = (ValueSupplier) captured3;
                MutableState local5 = (MutableState) captured4;

                // Gives haptic confirmation, clears the scroll controller's loading flag and sends
                // it an Idle event before the submit starts.
                local1.performConfirmHaptic();
                local2.isLoading = false;
                local2.handleEvent(ChatScrollEvent.Idle);
                // Captures the input text, active conversation id, message count and the id of
                // every image job present at this moment into the pending submit record.
                String input = uiStatepla.input;
                String conversationId = uiStatepla.activeConversationId;
                int messageCount = uiStatepla.messages.size();
                HashSet jobIds = new HashSet<>();
                for (ImageGenerationJob job : (Iterable<ImageGenerationJob>) uiStatepla.imageJobs) {
                    jobIds.add(job.id);
                }

                final var request = new PendingImagePromptSubmit(input, conversationId, messageCount, jobIds);
                // The pending record is stored before local4 runs, so it already exists when that
                // supplier executes.
                local5.setValue(request);
                local4.get();
                return n;
            }


            case 6: {
                BinaryFunction local6 = (BinaryFunction) captured0;
                BinaryFunction local7 = (BinaryFunction) captured1;
                ImageGenerationUiPreset uiPreset = (ImageGenerationUiPreset) captured2;
                MutableState local8 = (MutableState) captured3;
                MutableState local9 = (MutableState) captured4;
                // Sends USE_PARAMETERS to local6 together with a callback that carries local7, the
                // preset and two state holders; the callback variant here is 19.
                local6.invoke(ImageAction.USE_PARAMETERS, new ActionCallback(local7, uiPreset, local8, local9, 19));
                return n;
            }

            case 7:
                BinaryFunction local10 = (BinaryFunction) captured0;
                MutableState gs_1 = (MutableState) captured2;
                MutableState local12 = (MutableState) captured3;
                MutableState local13 = (MutableState) captured4;
                ImageAction action = ImageAction.USE_PARAMETERS;
                // Reads capture1 straight from the field, which holds the same object as
                // captured1, and passes it to the callback untyped alongside three state holders
                // in variant 20.
                Object context = capture1;
                local10.invoke(action, new ActionCallback(context, gs_1, local12, local13, 20));
                return n;

            case 8:
                ActionGate gate = (ActionGate) captured0;
                dh.a0_2 scope = (dh.a0_2) captured1;
                Context c3 = (Context) captured2;
                ImageAssetUiItem local4 = (ImageAssetUiItem) captured3;
                UnaryFunction local5 = (UnaryFunction) captured4;
                // The pending flag is cleared whether or not the save goes ahead.
                gate.setPendingState(false);
                // Only when the gate allows SAVE does it set the cancelling state and launch a
                // BackgroundTask on the captured scope with the context, asset and result
                // callback.
                if (gate.canPerform(ImageAction.SAVE)) {
                    gate.isCancelling.setValue(true);
                    gate.setPendingState(false);
                    CoroutineLauncher.launch(scope, null, null, new BackgroundTask(gate, c3, local4, local5, null), 3);
                }
                return n;


            case 9:
                UnaryFunction promptUnaryFunction = (UnaryFunction) captured0;
                ImageAssetUiItem resolvedImageAsset = (ImageAssetUiItem) captured1;
                ValueSupplier clickInfoSupplier = (ValueSupplier) captured2;
                ValueSupplier closeActionSupplier = (ValueSupplier) captured3;
                UnaryFunction imageIdUnaryFunction = (UnaryFunction) captured4;
                String generationPrompt = resolvedImageAsset.generationPrompt;
                // A blank generation prompt falls back to the asset's plain prompt; for example,
                // if generationPrompt is blank and prompt is "cat", then "cat" is passed on.
                if (StringUtils.isBlank(generationPrompt)) {
                    generationPrompt = resolvedImageAsset.prompt;
                }
                // Runs in this order: set the prompt, then the click-info supplier, then the close
                // action, then hand over the image id.
                promptUnaryFunction.invoke(generationPrompt);
                clickInfoSupplier.get();
                closeActionSupplier.get();
                imageIdUnaryFunction.invoke(resolvedImageAsset.imageId);
                return n;
            case 10:
                GenerationMode capability = (GenerationMode) captured0;
                UnaryFunction tabUnaryFunction = (UnaryFunction) captured1;
                Set ImageGenerationPanel_composed_2 = (Set) captured2;
                UnaryFunction imageModeUnaryFunction = (UnaryFunction) captured3;
                UnaryFunction unsupportedActionFunction = (UnaryFunction) captured4;
                // Chosen by enum ordinal: ordinal 0 needs image input, ordinal 3 opens the
                // "control" tab, and every other mode opens the "input" tab.
                switch (capability.ordinal()) {
                    case 0: {
                        // Image input is allowed only when the panel's supported set contains
                        // IMG2IMG; otherwise the mode and tab stay as they are and a message is
                        // reported through the unsupported-action callback.
                        if (ImageGenerationPanel_composed_2.contains(GenerationMode.IMG2IMG)) {
                            imageModeUnaryFunction.invoke(GenerationMode.IMG2IMG);
                            tabUnaryFunction.invoke("input");
                            break;
                        } else {
                            unsupportedActionFunction.invoke("当前模型不支持图片输入");
                            break;
                        }
                    }
                    case 3: {
                        tabUnaryFunction.invoke("control");
                        break;
                    }
                    default: {
                        tabUnaryFunction.invoke("input");
                        break;
                    }
                }
                return n;
            case 11:
                BrowserTask task11 = (BrowserTask) captured0;
                String club11 = (String) captured1;
                MutableState membersState11 = (MutableState) captured2;
                MutableState progressState11 = (MutableState) captured3;
                MutableState errorState11 = (MutableState) captured4;
                // Unless the browser task has FAILED or is BLOCKED, progress is updated with the
                // club string; in either of those phases, navigation is set to the RETRY error
                // instead.
                if (task11.phase != BrowserTaskPhase.FAILED && task11.phase != BrowserTaskPhase.BLOCKED) {
                    ImageStateUpdater.updateProgress(membersState11, errorState11, progressState11, club11, null);
                } else {
                    app.chat3.ComponentFactory.updateNavigation(membersState11, progressState11, NavigationError.RETRY, null, null, null, false, null, 248);
                }
                return n;
            case 12:

                PresetField option14 = (PresetField) captured0;
                ChatModelChoice model14 = (ChatModelChoice) captured1;
                BinaryFunction lambda15 = (BinaryFunction) captured2;
                MutableState state16 = (MutableState) captured3;
                MutableState dropdownState16 = (MutableState) captured4;
                // The "custom" key opens manual entry instead of applying a value: the field is
                // prefilled with the model's custom GPU layer count, or "32" when that is null,
                // and the dropdown state is set to true.
                if (Preconditions.areEqual(option14.key, "custom")) {
                    Integer customLayers14 = model14.customGpuLayers;
                    state16.setValue(String.valueOf(customLayers14 != null ? customLayers14.intValue() : 32));
                    dropdownState16.setValue(true);
                } else {
                    // Every other option is applied right away by passing the model id and the
                    // option key to the callback.
                    lambda15.invoke(model14.id, option14.key);
                }
                return n;

            case 13:
                MutableState sessionState163 = (MutableState) captured0;
                PtyShellLauncher ptyManager = (PtyShellLauncher) captured1;
                MutableState outputState164 = (MutableState) captured2;
                MutableState statusState165 = (MutableState) captured3;
                MutableState inputState166 = (MutableState) captured4;
                // The current session text is sent before the field is cleared; reversing these
                // two steps would send an empty string.
                TerminalScreen.sendInput(ptyManager, (androidx.compose.runtime.e1_2) outputState164, (androidx.compose.runtime.e1_2) statusState165, (androidx.compose.runtime.e1_2) inputState166, (String) sessionState163.getValue(), true);
                sessionState163.setValue("");
                return n;
            case 14:
                dh.a0_2 scope13 = (dh.a0_2) captured0;
                ContainerManager manager13 = (ContainerManager) captured1;
                MutableState error13 = (MutableState) captured2;
                MutableState busy13 = (MutableState) captured3;
                MutableState reply13 = (MutableState) captured4;
                // Starts a LocalApiCoroutine on the captured scope, which receives the container
                // manager and the error, busy and reply state holders.
                CoroutineLauncher.launch(scope13, null, null, new LocalApiCoroutine(manager13, error13, busy13, reply13, null, 12), 3);
                return n;
            case 15:
                dh.a0_2 scope12 = (dh.a0_2) captured0;
                State request12 = (MutableState) captured1;
                MutableState cards12 = (MutableState) captured2;
                MutableState state12 = (MutableState) captured3;
                VirtualScreen loader12 = (VirtualScreen) captured4;
                // Copies the requested value into cards12 and sets state12 to false before the
                // RecommendationLoader coroutine is launched.
                cards12.setValue(request12.getValue());
                state12.setValue(false);
                CoroutineLauncher.launch(scope12, null, null, new RecommendationLoader(loader12, null, 3), 3);
                return n;
        }


        // Reached for any branch value outside 0 to 15; the five captures are read as progress,
        // upper bound, view holder, position sink and playing flag.
        androidx.compose.runtime.m2 progress1 = (androidx.compose.runtime.m2) captured0;
        androidx.compose.runtime.q2_2 player1 = (androidx.compose.runtime.q2_2) captured1;
        State durationSeconds1 = (MutableState) captured2;
        androidx.compose.runtime.q2_2 videoView1 = (androidx.compose.runtime.q2_2) captured3;
        MutableState isPlaying1 = (MutableState) captured4;
        // The seek target is the progress value limited by MathUtils.clamp to the range from 0 to
        // player1.g().
        long blockMode = MathUtils.clamp((long) progress1.g(), 0L, player1.g());
        // When no VideoView is present the seek is skipped, but the clamped position is still
        // recorded and the playing flag is still cleared.
        VideoView metadata1 = (VideoView) durationSeconds1.getValue();
        if (metadata1 != null) {
            // VideoView.seekTo takes an int, so the long position is narrowed here.
            metadata1.seekTo((int) blockMode);
        }

        videoView1.h(blockMode);
        isPlaying1.setValue(false);
        return n;

    }
}
