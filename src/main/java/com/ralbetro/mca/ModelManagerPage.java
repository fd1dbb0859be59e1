/*
 * Builds the model-management page on each composition pass. It reads a MainUiState snapshot and
 * the remembered per-model config map, folds them into a ModelHubUiState with a nested
 * CloudApiUiState, and hands that to ModelPageContentKt.ModelPageScreen together with several
 * dozen callbacks. Installed entries become LocalImageModelUiItem rows, with a title read from the
 * model file when the entry has none. The device profile becomes summary texts, a route key and an
 * ABI list, and cloud settings become option lists chosen by the image protocol's ordinal. Every
 * callback is cached in the composer, keyed on the view model or the state holder it captures, and
 * when the change bits allow it the gate skips all of this so that only the else branch runs.
 */
package com.ralbetro.mca;

import app.bridge2.ViewModelActionDispatcher;
import kotlin.jvm.functions.Function2;
import app.callbacks.QuaternaryFunction;
import app.callbacks.UnaryFunction;
import app.callbacks.ValueSupplier;
import collections.CollectionSizes;
import app.task.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.IterableHelpers;
import core.FailureResult;
import core.UnitValue;
import app.ui.ModelActionDispatcher;
import app.agent3.EngineLifecycle;
import results.Failures;
import app.imageengine.DownloadState;
import internal.RuntimeChecks;
import app.npu.qnn.AccelerationCapability;
import app.npu.qnn.DeviceAccelerationProfile;
import app.npu.qnn.DeviceProfile;
import app.npu.qnn.QnnRuntimeStatus;
import runtime.Slot;
import app.importer.SharedHelpers;
import app.metrics.SocFamily;
import strings.TextJoin;
import app.runtime3.StringFormatter;
import app.ui2.CloudProviderPresetUi;
import app.ui2.DownloadStage;
import app.ui2.LocalImageModelUiItem;
import app.ui2.ModelHubUiState;
import app.ui2.CloudApiUiState;
import ui.ModelPageContentKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

/**
 * Four-argument callback that receives the page modifier, a close action, the composer and the
 * change bits; the seven constructor fields are the captured state it reads on each pass. It
 * returns UnitValue.INSTANCE in every branch, so callers get no result from it.
 */
public final class ModelManagerPage implements QuaternaryFunction {
    /**
     * Snapshot read for every displayed value; invoke takes model lists, download progress, device
     * profile and cloud settings from here, not from viewModel.
     */
    public final MainUiState uiState;
    /**
     * Bound into almost every callback below and used as the key that decides when those cached
     * callbacks are rebuilt.
     */
    public final MainViewModel viewModel;
    /**
     * Captured only by the dismiss callback, which is rebuilt when this holder changes.
     */
    public final androidx.compose.runtime.e1_2 pendingModelState;
    /**
     * Read as a Boolean for isBusy and captured, together with viewModel, by the two callbacks
     * built near the end.
     */
    public final androidx.compose.runtime.e1_2 busyState;
    /**
     * Wrapped into the back-to-chat callback; a different instance here forces that wrapper to be
     * rebuilt.
     */
    public final UnaryFunction onBack;
    /**
     * Passed to ModelPageScreen as is; it is distinct from the closePage argument that invoke
     * receives and also forwards.
     */
    public final ValueSupplier closePageAction;
    /**
     * Holds a Map keyed by each entry's sourceKey with ModelConfigInfo values; it is read afresh
     * for each installed entry.
     */
    public final androidx.compose.runtime.y2_2 modelConfigs;

    /**
     * Stores the seven references as given; no argument is checked or copied here.
     */
    public ModelManagerPage(MainUiState uiState, MainViewModel viewModel, androidx.compose.runtime.e1_2 pendingModelState,
            androidx.compose.runtime.e1_2 busyState, UnaryFunction onBack, ValueSupplier closePageAction,
            androidx.compose.runtime.y2_2 modelConfigs) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.pendingModelState = pendingModelState;
        this.busyState = busyState;
        this.onBack = onBack;
        this.closePageAction = closePageAction;
        this.modelConfigs = modelConfigs;
    }

    /**
     * Arguments arrive untyped and are cast in order: o is the modifier, o1 the close action, o2
     * the composer and o3 the boxed change bits. A wrong type fails its cast before anything is
     * built, and both object arguments go through RuntimeChecks.checkParameter before use.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        k1.q_2 modifier = (k1.q_2) o;
        ValueSupplier closePage = (ValueSupplier) o1;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) o2;
        // Bit 0 is forceFlag; bits under mask 6 describe the modifier and bits under mask 0x30 the
        // close action. A zero group means the caller did not say whether that argument changed,
        // so the code asks the composer about it.
        int dirty = (Integer) o3;
        RuntimeChecks.checkParameter("pageModifier", modifier);
        RuntimeChecks.checkParameter("closePage", closePage);
        int changed;
        // Worked case: dirty = 0, the composer reports the modifier changed and closePage
        // unchanged, so changed = 4 | 16 = 20. When a group is already set, dirty is kept and no
        // composer call is made for that argument.
        if ((dirty & 6) == 0) {
            changed = (((androidx.compose.runtime.l0_2) composer).g(modifier) ? 4 : 2) | dirty;
        } else {
            changed = dirty;
        }
        if ((dirty & 0x30) == 0) {
            changed |= ((androidx.compose.runtime.l0_2) composer).i(closePage) ? 32 : 16;
        }
        // Mask 0x93 keeps bits 0, 1, 4 and 7; the value 146 (0x92) means both arguments known
        // unchanged, bit 7 set and no force. Example: dirty = 0x92 skips both queries, changed &
        // 0x93 = 146, so shouldRender is false; changed = 20 gives 16 and shouldRender is true.
        boolean shouldRender = (changed & 0x93) != 146;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        // Everything up to the ModelPageScreen call runs only when composerImpl.U(forceFlag,
        // shouldRender) returns true; otherwise only the final else branch runs and none of the
        // cached callbacks below are read or created.
        if (composerImpl.U(forceFlag, shouldRender)) {
            androidx.compose.runtime.y2_2 busyStateHolder = busyState;
            // Read once per pass and passed straight to ModelPageScreen as its first argument.
            boolean isBusy = (Boolean) busyStateHolder.getValue();
            MainUiState uiState = this.uiState;
            List manifests = uiState.models;
            String statusText = uiState.statusMessage;
            EngineLifecycle lifecycle = uiState.engineLifecycle;
            DeviceProfile deviceProfile = uiState.deviceProfile;
            CloudApiConfig cloud = uiState.cloudApiConfig;
            // From here on most values are passed by position into ModelHubUiState and
            // CloudApiUiState. The constructors' parameter order, not the local variable names,
            // decides which field each value fills, so keep both orders in step when editing.
            boolean modelListLoading = uiState.mnnRuntimeAvailable;
            Iterable models = uiState.localImageModels;
            // The output list is presized from the entry collection, with 10 as the fallback
            // capacity. One item is added per entry, in iteration order, and nothing is filtered
            // out.
            ArrayList modelItems = new ArrayList<>(CollectionSizes.sizeOrDefault(models, 10));
            for (InstalledModelEntry entry : (Iterable<InstalledModelEntry>) models) {
                // The config map is read from the state holder inside the loop, so each entry sees
                // the holder's value at the moment it is processed.
                Map configs = (Map) modelConfigs.getValue();
                String sourceKey = entry.sourceKey;
                String localPath = entry.localPath;
                ModelConfigInfo config = (ModelConfigInfo) configs.get(sourceKey);
                String configSummary;
                // The assignment sits inside the condition: configSummary takes config.summary
                // only when a config exists and its summary is non-null; otherwise a fixed
                // fallback text is used.
                if (config == null || (configSummary = config.summary) == null) {
                    configSummary = "\u6b63\u5728\u540e\u53f0\u8bfb\u53d6\u6a21\u578b\u914d\u7f6e\u2026";
                }
                // True only when a config exists but has no summary; an entry with no config at
                // all yields false. Example: config == null gives the fallback summary,
                // configMissing = false and the fallback checkState below.
                boolean configMissing = config != null && config.summary == null;
                String title = entry.title;
                // Title precedence: the entry's own title, then the title from inspecting the file
                // at localPath, then null when there is no localPath or inspection fails.
                if (title == null) {
                    if (localPath != null) {
                        // Falls back to the title read from the local model file; read errors leave it empty
                        Object result;
                        try {
                            // Any Throwable from inspection, errors included, becomes a
                            // FailureResult and then null, so a failing read never aborts the
                            // list. This runs synchronously during the pass for each untitled
                            // entry that has a local path.
                            result = ModelFileInspector.inspect(new File(localPath));
                        } catch (Throwable e) {
                            result = Failures.create(e);
                        }
                        if (result instanceof FailureResult) {
                            result = null;
                        }
                        // A successful inspection is cast to ModelFileInfo; a null result leaves
                        // title null as well.
                        ModelFileInfo fileInfo = (ModelFileInfo) result;
                        title = fileInfo != null ? fileInfo.title : null;
                    } else {
                        title = null;
                    }
                }
                String id = entry.id;
                String name = entry.name;
                String sourceLabel = entry.source.label;
                String familyLabel = entry.family.label;
                String repo = entry.repo;
                // Entries without a local path show their sourceKey as the location instead.
                String location = localPath == null ? entry.sourceKey : localPath;
                long sizeBytes = entry.sizeBytes;
                String detail = entry.detail;
                int priority = entry.priority;
                // Falls back to a fixed text when the entry has no config yet; otherwise the
                // config's own checkState is shown as it is.
                String checkState = config != null ? config.checkState : "\u6b63\u5728\u68c0\u67e5";
                // A row is marked active only while the local chat backend is selected and its id
                // matches loadedModelId; with any other backend selected no row is active.
                boolean active = uiState.selectedChatBackend == ChatBackend.LOCAL && RuntimeChecks.areEqual(id, uiState.loadedModelId);
                // The format is shown by its enum constant name, while source and family above use
                // their label fields.
                String format = entry.format.name();
                String status = entry.status;
                // LocalImageModelUiItem takes its sixteen values by position; sizeBytes follows
                // repo here, and location comes after active.
                modelItems.add(new LocalImageModelUiItem(id, name, sourceLabel, familyLabel, repo, sizeBytes, detail,
                        priority, configMissing, configSummary, checkState, active, location, title, format, status));
            }
            // The values below are read from uiState and handed on by position to ModelHubUiState
            // with no transformation.
            List remoteFiles = uiState.remoteFiles;
            List hubModels = uiState.recommendedRemoteModels;
            List recommendedModels = uiState.hubModels;
            String repoInput = uiState.hubQuery;
            int hubPage = uiState.hubPage;
            int hubTotal = uiState.hubTotalCount;
            String hubQuery = uiState.repoInput;
            String downloadFileName = uiState.downloadFileName;
            String downloadMessage = uiState.downloadTaskId;
            long downloadedBytes = uiState.downloadedBytes;
            long totalBytes = uiState.downloadTotalBytes;
            long downloadSpeed = uiState.downloadSpeedBytesPerSecond;
            // A boxed Long, so the remaining time can reach the UI as null, unlike the primitive
            // byte counters around it.
            Long etaSeconds = uiState.downloadRemainingSeconds;
            DownloadState downloadState = uiState.downloadStatus;
            app.ui2.DownloadState downloadUiState = uiState.downloadPhase;
            DownloadStage downloadStage = uiState.downloadFailureSource;
            String errorMessage = uiState.downloadIntegrityStatus;
            String noticeMessage = uiState.downloadIntegrityMessage;
            String verifyMessage = uiState.downloadExecutionStatus;
            String diagnosticText = uiState.downloadExecutionMessage;
            List logLines = uiState.importTasks;
            // Both memory figures stay 0 when there is no device profile; otherwise the total uses
            // effectiveRamBytes() and the available figure uses the availableRamBytes field.
            long availableMemory = 0L;
            long totalMemory = deviceProfile != null ? deviceProfile.effectiveRamBytes() : 0L;
            if (deviceProfile != null) {
                availableMemory = deviceProfile.availableRamBytes;
            }
            String deviceSummary;
            if (deviceProfile != null) {
                DeviceAccelerationProfile acceleration = deviceProfile.accelerationProfile;
                QnnRuntimeStatus qnnRuntimeStatus = acceleration.qnnRuntime;
                // Status precedence: a ready runtime wins, then a restricted one, then a present
                // library, and the last text covers the case where none of these hold.
                String qnnStatus = qnnRuntimeStatus.isReady() ? "QNN runtime \u5df2\u5c31\u7eea"
                        : qnnRuntimeStatus.isRestricted() ? "NPU \u8fd0\u884c\u73af\u5883\u53d7\u9650"
                        : qnnRuntimeStatus.isLibraryPresent() ? "QNN runtime \u63a2\u6d4b\u5931\u8d25" : "QNN runtime \u5f85\u6253\u5305";
                // The result is three parts joined by a middle dot with spaces: tier label, HTP
                // generation, then the status text chosen above.
                deviceSummary = StringFormatter.concat(acceleration.snapdragonTier.label, " \u00b7 ", acceleration.qnnHtpGeneration, " \u00b7 ", qnnStatus);
            } else {
                deviceSummary = null;
            }
            // Without a profile the UI gets an empty string rather than null; the acceleration
            // text, route key and chipset code below follow the same pattern.
            String deviceText = deviceSummary == null ? "" : deviceSummary;
            String accelerationMessage;
            if (deviceProfile != null) {
                DeviceAccelerationProfile acceleration = deviceProfile.accelerationProfile;
                AccelerationCapability imageCapability = acceleration.localImage;
                QnnRuntimeStatus qnnRuntimeStatus = acceleration.qnnRuntime;
                boolean qnnLibraryPresent = qnnRuntimeStatus.isLibraryPresent();
                Integer requiredHtpArch = qnnRuntimeStatus.requiredHtpArch;
                int detectedHtpArch = qnnRuntimeStatus.detectedHtpArch;
                String qnnMessage;
                // An architecture mismatch with the library present overrides the capability
                // switch. With detected 73 and required 75, the message names both versions
                // whatever localImage.status says.
                if (qnnLibraryPresent && !qnnRuntimeStatus.isArchMatched()) {
                    qnnMessage = "\u5df2\u53d1\u73b0 HTP V" + detectedHtpArch + " runtime\uff0c\u4f46\u8bbe\u5907\u9700\u8981 HTP V" + requiredHtpArch
                            + "\uff1b\u4e0d\u4f1a\u628a\u5b83\u6807\u8bb0\u4e3a\u53ef\u7528 NPU\u3002";
                } else {
                    // Texts are chosen by the enum's ordinal, so the seven cases follow the
                    // declaration order of the status enum. Reordering or adding constants changes
                    // the mapping, and an ordinal outside 0..6 throws.
                    switch (imageCapability.status.ordinal()) {
                        case 0:
                            qnnMessage = "\u672a\u8bc6\u522b\u5230\u5df2\u77e5 QNN \u80fd\u529b\u6863\u6848\uff1b\u5165\u53e3\u4ecd\u5f00\u653e\uff0c\u9ed8\u8ba4\u4e5f\u4fdd\u7559 CPU \u517c\u5bb9\u751f\u56fe\u3002";
                            break;
                        case 1:
                            qnnMessage = "QNN \u751f\u56fe\u9700\u8981\u5339\u914d\u7684 runtime \u4e0e\u6a21\u578b\u6587\u4ef6\uff1b\u4e0b\u8f7d\u540e\u53ef\u76f4\u63a5\u52a0\u8f7d\u9a8c\u8bc1\u3002";
                            break;
                        case 2:
                            qnnMessage = "\u5df2\u627e\u5230 QNN runtime \u6587\u4ef6\uff1b\u53ef\u76f4\u63a5\u5c1d\u8bd5\uff0c\u539f\u751f\u52a0\u8f7d\u4e0e graph smoke \u7ed3\u679c\u4f1a\u5982\u5b9e\u663e\u793a\u3002";
                            break;
                        case 3:
                            qnnMessage = "QNN runtime \u539f\u751f\u52a0\u8f7d\u63a2\u6d4b\u5931\u8d25\uff1b\u5165\u53e3\u4e0d\u5c01\u7981\uff0c\u4fee\u590d\u5305\u540e\u53ef\u518d\u6b21\u76f4\u63a5\u5c1d\u8bd5\u3002";
                            break;
                        case 4:
                            qnnMessage = "\u8bbe\u5907\u901a\u4fe1\u4f9d\u8d56\u5f53\u524d\u53d7\u9650\uff1bQNN \u751f\u56fe\u5165\u53e3\u4fdd\u6301\u53ef\u89c1\u5e76\u62a5\u544a\u771f\u5b9e graph \u6267\u884c\u7ed3\u679c\u3002";
                            break;
                        case 5:
                            qnnMessage = "QNN \u751f\u56fe\u8fd0\u884c\u5305\u5df2\u5c31\u7eea\uff1b\u662f\u5426\u6210\u529f\u4ee5\u5f53\u524d\u6a21\u578b\u7684\u5b9e\u9645\u6267\u884c\u7ed3\u679c\u4e3a\u51c6\u3002";
                            break;
                        case 6:
                            qnnMessage = "\u5f53\u524d\u7a33\u5b9a\u8def\u5f84\u4e3a stable-diffusion.cpp / MNN CPU\uff0cNPU \u751f\u56fe\u4e0d\u4f1a\u88ab\u5ba3\u4f20\u4e3a\u5df2\u542f\u7528\u3002";
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                }
                String npuMessage;
                // This is the same mismatch test used for the image text, so both messages switch
                // to the mismatch wording together.
                if (qnnRuntimeStatus.isLibraryPresent() && !qnnRuntimeStatus.isArchMatched()) {
                    npuMessage = "\u8bc6\u522b\u5230\u7684 QNN HTP V" + detectedHtpArch + " \u4e0e\u8bbe\u5907\u8981\u6c42\u7684 HTP V" + requiredHtpArch
                            + " \u4e0d\u5339\u914d\uff1b\u8bf7\u5b89\u88c5\u5bf9\u5e94 runtime\u3002";
                } else {
                    // The vision text follows acceleration.localVision.status, a separate
                    // capability from localImage, with the same ordinal scheme and the same throw
                    // for an unknown ordinal.
                    switch (acceleration.localVision.status.ordinal()) {
                        case 0:
                            npuMessage = "\u672a\u8bc6\u522b\u5230\u5df2\u77e5 NPU \u6863\u6848\uff1b\u672c\u5730\u8bc6\u56fe\u5165\u53e3\u4ecd\u5f00\u653e\u3002";
                            break;
                        case 1:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe\u9700\u8981\u5339\u914d\u7684 LiteRT-LM / QNN runtime \u548c\u6a21\u578b\u6587\u4ef6\uff1b\u4e0b\u8f7d\u540e\u53ef\u76f4\u63a5\u52a0\u8f7d\u9a8c\u8bc1\u3002";
                            break;
                        case 2:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe\u5df2\u627e\u5230 QNN runtime \u6587\u4ef6\uff1b\u5165\u53e3\u5f00\u653e\u5e76\u4ee5\u771f\u5b9e NPU smoke \u4e3a\u51c6\u3002";
                            break;
                        case 3:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe QNN runtime \u539f\u751f\u52a0\u8f7d\u63a2\u6d4b\u5931\u8d25\uff1b\u5165\u53e3\u4e0d\u5c01\u7981\uff0c\u53ef\u5728\u4fee\u590d\u5305\u540e\u91cd\u8bd5\u3002";
                            break;
                        case 4:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe\u8bbe\u5907\u901a\u4fe1\u4f9d\u8d56\u53d7\u9650\uff1b\u5165\u53e3\u4fdd\u6301\u5f00\u653e\u5e76\u62a5\u544a\u771f\u5b9e NPU \u6267\u884c\u7ed3\u679c\u3002";
                            break;
                        case 5:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe\u53ef\u4f7f\u7528 LiteRT-LM / QNN NPU \u5305\uff1b\u7ed3\u679c\u4ee5\u5b9e\u9645\u6a21\u578b\u6267\u884c\u4e3a\u51c6\u3002";
                            break;
                        case 6:
                            npuMessage = "\u672c\u5730\u8bc6\u56fe\u4f7f\u7528 GGUF mmproj / MNN \u517c\u5bb9\u8def\u5f84\u3002";
                            break;
                        default:
                            throw new androidx.media3.exoplayer.q0(false);
                    }
                }
                // The vision text comes first, then the image text, separated by one space.
                accelerationMessage = TextJoin.join(npuMessage, " ", qnnMessage);
            } else {
                accelerationMessage = null;
            }
            String accelerationText = accelerationMessage == null ? "" : accelerationMessage;
            String imageRoute;
            if (deviceProfile != null) {
                DeviceAccelerationProfile acceleration = deviceProfile.accelerationProfile;
                QnnRuntimeStatus qnnRuntimeStatus = acceleration.qnnRuntime;
                boolean sd15Ready = acceleration.stableDiffusion15NpuCandidate;
                boolean sdxlReady = acceleration.sdxlNpuCandidate;
                // Route precedence: a ready runtime with an SDXL candidate, then ready with SD
                // 1.5, then either candidate without a ready runtime (SDXL first), else cpu.
                // Example: runtime not ready and both flags true gives qnn_sdxl_candidate.
                if (qnnRuntimeStatus.isReady() && sdxlReady) {
                    imageRoute = "qnn_sdxl_ready";
                } else if (qnnRuntimeStatus.isReady() && sd15Ready) {
                    imageRoute = "qnn_sd15_ready";
                } else if (sdxlReady) {
                    imageRoute = "qnn_sdxl_candidate";
                } else if (sd15Ready) {
                    imageRoute = "qnn_sd15_candidate";
                } else {
                    imageRoute = "cpu";
                }
            } else {
                imageRoute = null;
            }
            if (imageRoute == null) {
                imageRoute = "";
            }
            String accelerationSummary;
            if (deviceProfile != null) {
                // The chipset code is passed in the accelerationSummary position; an absent
                // profile and a null code both become an empty string.
                accelerationSummary = deviceProfile.accelerationProfile.chipsetCode;
            } else {
                accelerationSummary = null;
            }
            if (accelerationSummary == null) {
                accelerationSummary = "";
            }
            List deviceNotes;
            if (deviceProfile != null) {
                deviceNotes = deviceProfile.supportedAbis;
            } else {
                deviceNotes = null;
            }
            // One shared empty list, reused below as the image model choices for ordinal 2.
            EmptyList emptyList = EmptyList.INSTANCE;
            // The supported ABI list is passed as the notes value; null becomes the empty list.
            List notes = deviceNotes == null ? emptyList : deviceNotes;
            // Comparing null with Snapdragon when there is no profile makes isSnapdragon false
            // without a separate check.
            boolean isSnapdragon = (deviceProfile != null ? deviceProfile.socFamily : null) == SocFamily.Snapdragon;
            // Two id sets passed on as-is, one after the other, in the ModelHubUiState argument
            // list.
            Set readyModelIds = uiState.qairtVerifiedLocalModelIds;
            Set pendingModelIds = uiState.qairtVerifiedRecommendationIds;
            boolean cloudEnabled = cloud.enabled;
            String protocolName = cloud.apiFormat.name();
            // One (name, label) pair per ApiProtocol entry, in the entries' order; the key uses
            // the same name() form as protocolName above.
            Iterable protocols = IterableHelpers.toList(ApiProtocol.ENTRIES);
            ArrayList protocolOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(protocols, 10));
            for (ApiProtocol protocol : (Iterable<ApiProtocol>) protocols) {
                String protocolKey = protocol.name();
                String protocolLabel = protocol.label;
                protocolOptions.add(new Pair(protocolKey, protocolLabel));
            }
            // Cloud config fields are read into locals and forwarded by position into
            // CloudApiUiState; the local names do not decide the target field.
            String baseUrl = cloud.providerName;
            String apiKey = cloud.displayName;
            String cloudModel = cloud.baseUrl;
            String imageBaseUrl = cloud.apiKey;
            String imageApiKey = cloud.chatModel;
            boolean streamEnabled = cloud.supportsVision;
            boolean reasoningEnabled = cloud.supportsTools;
            boolean imageEnabled = cloud.responsesReasoningEnabled;
            boolean visionEnabled = cloud.streaming;
            String imageFormatName = cloud.imageApiFormat.name();
            // Only these three image protocols are offered, in this order, each as a (name, label)
            // pair like the chat protocol options.
            Iterable imageFormats = SharedHelpers.listOfElements(new ProviderProtocol[]{ProviderProtocol.OPENAI_IMAGES,
                    ProviderProtocol.DASHSCOPE_IMAGE, ProviderProtocol.CUSTOM_PATH});
            ArrayList imageFormatOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(imageFormats, 10));
            for (ProviderProtocol imageFormat : (Iterable<ProviderProtocol>) imageFormats) {
                String formatKey = imageFormat.name();
                String formatLabel = imageFormat.label;
                imageFormatOptions.add(new Pair(formatKey, formatLabel));
            }
            String imageModel = cloud.imageModel;
            String imageSize = cloud.imageSize;
            String imagePath = cloud.imageEndpointPath;
            ProviderProtocol modelFormat = cloud.imageApiFormat;
            RuntimeChecks.checkParameter("format", modelFormat);
            // Model suggestions depend on the image protocol's ordinal: 0 gives three names, 1
            // gives four and 2 gives the empty list. Any other ordinal throws, so a new protocol
            // constant needs a branch here.
            int modelFormatOrdinal = modelFormat.ordinal();
            List imageModelChoices;
            if (modelFormatOrdinal != 0) {
                if (modelFormatOrdinal != 1) {
                    if (modelFormatOrdinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    imageModelChoices = emptyList;
                } else {
                    imageModelChoices = SharedHelpers.listOfElements(new String[]{"qwen-image-2.0-pro", "qwen-image-2.0",
                            "qwen-image-plus", "qwen-image"});
                }
            } else {
                imageModelChoices = SharedHelpers.listOfElements(new String[]{"gpt-image-1.5", "gpt-image-1", "dall-e-3"});
            }
            // Sizes use the same ordinal split. All three lists start with 1024x1024, 1024x1536
            // and 1536x1024; ordinal 2 adds three ratio strings and the others add their own pixel
            // sizes.
            ProviderProtocol sizeFormat = cloud.imageApiFormat;
            RuntimeChecks.checkParameter("format", sizeFormat);
            int sizeFormatOrdinal = sizeFormat.ordinal();
            List availableImageSizes;
            if (sizeFormatOrdinal != 0) {
                if (sizeFormatOrdinal != 1) {
                    if (sizeFormatOrdinal != 2) {
                        throw new androidx.media3.exoplayer.q0(false);
                    }
                    availableImageSizes = SharedHelpers.listOfElements(new String[]{"1024x1024", "1024x1536", "1536x1024",
                            "16:9", "9:16", "1:1"});
                } else {
                    availableImageSizes = SharedHelpers.listOfElements(new String[]{"1024x1024", "1024x1536", "1536x1024",
                            "1328x1328", "1664x928", "928x1664"});
                }
            } else {
                availableImageSizes = SharedHelpers.listOfElements(new String[]{"1024x1024", "1024x1536", "1536x1024",
                        "1024x1792", "1792x1024"});
            }
            // Three fixed provider presets, each with an id, a title and a description; they do
            // not depend on the current config.
            List providerPresets = SharedHelpers.listOfElements(new CloudProviderPresetUi[]{
                    new CloudProviderPresetUi("openai", "OpenAI \u534f\u8bae",
                            "\u81ea\u5b9a\u4e49 OpenAI-compatible \u63a5\u53e3"),
                    new CloudProviderPresetUi("responses", "OpenAI Responses", "\u81ea\u5b9a\u4e49 Responses \u63a5\u53e3"),
                    new CloudProviderPresetUi("anthropic", "Anthropic \u534f\u8bae",
                            "\u81ea\u5b9a\u4e49 Anthropic Messages \u63a5\u53e3")});
            // Cloud model items are built by LocalImageSupport from the whole uiState, not only
            // from the cloud config.
            ArrayList cloudModels = LocalImageSupport.cloudModelItems(uiState);
            // cloudMode and the active flag on each row both read selectedChatBackend, so
            // switching backend changes the row markers and the cloud state together.
            boolean cloudMode = uiState.selectedChatBackend == ChatBackend.CLOUD;
            // Both readiness flags come from the config object's own checks, not from a connection
            // test.
            boolean cloudConfigured = cloud.isChatConfigured();
            boolean imageConfigured = cloud.isImageConfigured();
            // Twenty-four positional values; the ordering here must match the CloudApiUiState
            // constructor.
            CloudApiUiState hubUiState = new CloudApiUiState(cloudEnabled, protocolName, protocolOptions, baseUrl, apiKey,
                    cloudModel, imageBaseUrl, imageApiKey, streamEnabled, reasoningEnabled, imageEnabled, visionEnabled,
                    imageFormatName, imageFormatOptions, imageModel, imageSize, imagePath, imageModelChoices,
                    availableImageSizes, providerPresets, cloudModels, cloudMode, cloudConfigured, imageConfigured);
            boolean busyFlag = uiState.busy;
            String busyMessage = uiState.loadedModelId;
            // engineReady needs stats.loaded and a lifecycle outside the four transitional states.
            // Example: loaded true with RELOADING gives false, while loaded true with any other
            // state gives true.
            boolean engineReady = uiState.stats.loaded && !CollectionUtils.toSet(new EngineLifecycle[]{
                    EngineLifecycle.LOADING, EngineLifecycle.RELOADING, EngineLifecycle.ROLLING_BACK,
                    EngineLifecycle.STOPPING}).contains(lifecycle);
            // While the engine is loading, the stage text replaces the general status text
            if (uiState.busy && lifecycle == EngineLifecycle.LOADING) {
                String busyStageText = uiState.modelLoadStage;
                if (busyStageText != null) {
                    // A null stage keeps the general status text in place.
                    statusText = busyStageText;
                }
            }
            // A new ModelHubUiState is built on every pass that is not skipped; its thirty-nine
            // values are positional, so this ordering must match the constructor.
            ModelHubUiState content = new ModelHubUiState(manifests, modelListLoading, modelItems, remoteFiles, hubModels,
                    recommendedModels, repoInput, hubPage, hubTotal, hubQuery, downloadMessage, downloadFileName,
                    downloadedBytes, totalBytes, downloadSpeed, etaSeconds, downloadState, downloadUiState, downloadStage,
                    errorMessage, noticeMessage, verifyMessage, diagnosticText, logLines, totalMemory, availableMemory,
                    deviceText, accelerationText, imageRoute, accelerationSummary, notes, isSnapdragon, readyModelIds,
                    pendingModelIds, hubUiState, busyFlag, busyMessage, engineReady, statusText);
            MainViewModel viewModel = this.viewModel;
            // Remembered callbacks, recreated only when the view model instance changes
            boolean invalid = composerImpl.i(viewModel);
            // Each block below has one shape: take the value from composerImpl.R(), and when the
            // key check was true or that value is the sentinel l_2.a, build a new callback and
            // pass it to composerImpl.n0. The blocks are consumed in sequence, so their order and
            // count must stay the same on every pass.
            Object value = composerImpl.R();
            androidx.compose.runtime.e_2 empty = androidx.compose.runtime.l_2.a;
            if (invalid || value == empty) {
                // Carries the view model with an owner class, a method name and its descriptor;
                // the descriptor's single String parameter matches the one value this callback
                // receives once cast to UnaryFunction.
                value = new ViewModelActionLambda(1, viewModel, ImageBundleSupport.class, "onRepoInputChange",
                        "onRepoInputChange(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 19);
                composerImpl.n0(value);
            }
            Slot onRepoInputChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // The descriptor takes only the view model, and this callback is later passed as a
                // ValueSupplier with no argument.
                value = new ChatActionLambda(0, viewModel, ImageSupport.class, "fetchRemoteFiles",
                        "fetchRemoteFiles(Lcom/ralbetro/mca/MainViewModel;)V", 1, 0, 3);
                composerImpl.n0(value);
            }
            Slot onFetchRemoteFiles = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(1, viewModel, ImageBundleSupport.class, "onHubQueryChange",
                        "onHubQueryChange(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 24);
                composerImpl.n0(value);
            }
            Slot onHubQueryChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // The searchHubModels descriptor takes a boolean, so this callback's single
                // argument is a flag rather than text.
                value = new ViewModelActionLambda(1, viewModel, ImageSupport.class, "searchHubModels",
                        "searchHubModels(Lcom/ralbetro/mca/MainViewModel;Z)V", 1, 0, 25);
                composerImpl.n0(value);
            }
            Slot onSearchHubModels = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(1, viewModel, ImageSupport.class, "fetchHubModelFiles",
                        "fetchHubModelFiles(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/download/ModelScopeHubModel;)V",
                        1, 0, 26);
                composerImpl.n0(value);
            }
            Slot onFetchHubModelFiles = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(1, viewModel, ImageSupport.class, "fetchRecommendedFiles",
                        "fetchRecommendedFiles(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/download/ModelScopeRecommendedModel;)V",
                        1, 0, 27);
                composerImpl.n0(value);
            }
            Slot onFetchRecommendedFiles = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ImageSupport.class, "openModelScopePage",
                        "openModelScopePage(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 20);
                composerImpl.n0(value);
            }
            Slot onOpenModelScopePage = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ImageBundleSupport.class, "selectLocalImageModel",
                        "selectLocalImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 21);
                composerImpl.n0(value);
            }
            Slot onSelectLocalImageModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ImageBundleSupport.class, "verifyLocalImageModel",
                        "verifyLocalImageModel(Lcom/ralbetro/mca/MainViewModel;Ljava/lang/String;)V", 1, 0, 22);
                composerImpl.n0(value);
            }
            Slot onVerifyLocalImageModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ImageSupport.class, "download",
                        "download(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/download/RemoteModelFile;)V", 1, 0,
                        23);
                composerImpl.n0(value);
            }
            Slot onDownload = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // The four manifest callbacks bind methods on ModelLoadController and use the
                // consecutive numbers 24 to 27, which the hub callbacks above also use with a
                // different class.
                value = new ModelActionDispatcher(1, viewModel, ModelLoadController.class, "loadModel",
                        "loadModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V", 1,
                        0, 24);
                composerImpl.n0(value);
            }
            Slot onLoadModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ModelLoadController.class, "unloadModel",
                        "unloadModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V", 1,
                        0, 25);
                composerImpl.n0(value);
            }
            Slot onUnloadModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ModelLoadController.class, "verifyModel",
                        "verifyModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V", 1,
                        0, 26);
                composerImpl.n0(value);
            }
            Slot onVerifyModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(1, viewModel, ModelLoadController.class, "deleteModel",
                        "deleteModel(Lcom/ralbetro/mca/MainViewModel;Lcom/ralbetro/core/modelstore/ModelManifest;)V", 1,
                        0, 27);
                composerImpl.n0(value);
            }
            Slot onDeleteModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Short constructor form with only the view model and a number; 28 and 29 are what
                // distinguish these two instances.
                value = new ModelActionDispatcher(viewModel, 28);
                composerImpl.n0(value);
            }
            Slot onImportLocalModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ModelActionDispatcher(viewModel, 29);
                composerImpl.n0(value);
            }
            Slot onRemoveLocalModel = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // The numbers 0 to 18 go in order to the callbacks that follow, and 20 to 23
                // appear further down for four more.
                value = new ViewModelActionLambda(viewModel, 0);
                composerImpl.n0(value);
            }
            Slot onCloudEnabledChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 1);
                composerImpl.n0(value);
            }
            Slot onCloudProtocolChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 2);
                composerImpl.n0(value);
            }
            Slot onCloudBaseUrlChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 3);
                composerImpl.n0(value);
            }
            Slot onCloudApiKeyChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 4);
                composerImpl.n0(value);
            }
            Slot onCloudModelChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 5);
                composerImpl.n0(value);
            }
            Slot onImageBaseUrlChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 6);
                composerImpl.n0(value);
            }
            Slot onImageApiKeyChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 7);
                composerImpl.n0(value);
            }
            Slot onCloudStreamingChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 8);
                composerImpl.n0(value);
            }
            Slot onCloudReasoningChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 9);
                composerImpl.n0(value);
            }
            Slot onImageGenerationChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 10);
                composerImpl.n0(value);
            }
            Slot onCloudVisionChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 11);
                composerImpl.n0(value);
            }
            Slot onImageFormatChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 12);
                composerImpl.n0(value);
            }
            Slot onImageModelChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 13);
                composerImpl.n0(value);
            }
            Slot onImageSizeChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 14);
                composerImpl.n0(value);
            }
            Slot onImagePathChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 15);
                composerImpl.n0(value);
            }
            Slot onCloudPresetSelect = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 16);
                composerImpl.n0(value);
            }
            Slot onInferenceTargetChange = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 17);
                composerImpl.n0(value);
            }
            Slot onLocalImageModelToggle = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 18);
                composerImpl.n0(value);
            }
            Slot onQnnRuntimeSelect = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // This is a different class, ViewModelActionDispatcher, so its numbers 27 to 29
                // are independent of ModelActionDispatcher's; all three are passed as
                // ValueSupplier.
                value = new ViewModelActionDispatcher(viewModel, 27);
                composerImpl.n0(value);
            }
            Slot onSaveCloudSettings = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionDispatcher(viewModel, 28);
                composerImpl.n0(value);
            }
            Slot onTestCloudConnection = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionDispatcher(viewModel, 29);
                composerImpl.n0(value);
            }
            Slot onResetCloudSettings = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 20);
                composerImpl.n0(value);
            }
            Slot onRevertAdapter = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 21);
                composerImpl.n0(value);
            }
            Slot onApplyAdapter = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Numbers 0 to 2 on ChatActionLambda's short form; all three are passed as
                // ValueSupplier with no argument.
                value = new ChatActionLambda(viewModel, 0);
                composerImpl.n0(value);
            }
            Slot onRefreshDevice = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ChatActionLambda(viewModel, 1);
                composerImpl.n0(value);
            }
            Slot onClearLogs = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ChatActionLambda(viewModel, 2);
                composerImpl.n0(value);
            }
            Slot onRescanModels = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 22);
                composerImpl.n0(value);
            }
            Slot onDiagnoseQnnChain = (Slot) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new ViewModelActionLambda(viewModel, 23);
                composerImpl.n0(value);
            }
            Slot onRefreshPageState = (Slot) value;
            androidx.compose.runtime.e1_2 pendingState = pendingModelState;
            // Keyed only on the pending-model holder; the view model is not captured here, so a
            // new view model alone does not rebuild this callback.
            invalid = composerImpl.g(pendingState);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new androidx.compose.foundation.lazy.layout.o0(13, pendingState);
                composerImpl.n0(value);
            }
            ValueSupplier onDismissPending = (ValueSupplier) value;
            // The single | evaluates both key checks on every pass, so both run in the same
            // sequence each time; the callback is rebuilt if either the view model or the busy
            // holder changed.
            invalid = composerImpl.i(viewModel) | composerImpl.g(busyStateHolder);
            value = composerImpl.R();
            if (invalid || value == empty) {
                value = new BranchLambda(5, viewModel, busyStateHolder);
                composerImpl.n0(value);
            }
            UnaryFunction onModelAction = (UnaryFunction) value;
            invalid = composerImpl.i(viewModel) | composerImpl.g(busyStateHolder);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Same keys as the previous block; the result is cast to Function2, the only
                // two-argument callback passed to the screen.
                value = new androidx.compose.foundation.lazy.layout.g0_2(6, viewModel, busyStateHolder);
                composerImpl.n0(value);
            }
            Function2 onBusyChange = (Function2) value;
            UnaryFunction backAction = onBack;
            invalid = composerImpl.g(backAction);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Wraps onBack so that the screen receives a callback that is rebuilt only when
                // onBack itself changes.
                value = new CheckpointStore(5, backAction);
                composerImpl.n0(value);
            }
            UnaryFunction onBackToChat = (UnaryFunction) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // The trailing integer selects which of the two suspend actions, the cloud editor's
                // chat (0) or image (1) model list fetch, this instance runs.
                value = new ViewModelSuspendLambda(viewModel, null, 0);
                composerImpl.n0(value);
            }
            UnaryFunction onImportBundle = (UnaryFunction) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Same class and keys as the block above; only the trailing number differs.
                value = new ViewModelSuspendLambda(viewModel, null, 1);
                composerImpl.n0(value);
            }
            UnaryFunction onExportBundle = (UnaryFunction) value;
            invalid = composerImpl.i(viewModel);
            value = composerImpl.R();
            if (invalid || value == empty) {
                // Keyed on the view model and passed to the screen in the position after the two
                // suspend callbacks.
                value = new ViewModelActionHandler(viewModel, 0);
                composerImpl.n0(value);
            }
            UnaryFunction onShareLog = (UnaryFunction) value;
            // Callbacks and both close actions are passed by position, each cast to the interface
            // its parameter expects. The last value moves this lambda's change bits to the
            // screen's layout: closePage's group stays under mask 0x70 and the modifier's group
            // shifts left by 18 into 0x380000. Example: changed = 20 gives 0x10 | 0x100000 =
            // 0x100010.
            ModelPageContentKt.ModelPageScreen(isBusy, content, onDismissPending, (UnaryFunction) onRepoInputChange,
                    (ValueSupplier) onFetchRemoteFiles, (UnaryFunction) onHubQueryChange, (UnaryFunction) onSearchHubModels,
                    (UnaryFunction) onFetchHubModelFiles, (UnaryFunction) onFetchRecommendedFiles, onModelAction,
                    onBusyChange, (UnaryFunction) onOpenModelScopePage, (UnaryFunction) onSelectLocalImageModel,
                    (UnaryFunction) onVerifyLocalImageModel, (UnaryFunction) onDownload, (UnaryFunction) onLoadModel,
                    (UnaryFunction) onUnloadModel, (UnaryFunction) onVerifyModel, (UnaryFunction) onDeleteModel,
                    onBackToChat, closePageAction, (UnaryFunction) onImportLocalModel, (UnaryFunction) onRemoveLocalModel,
                    (UnaryFunction) onCloudEnabledChange, (UnaryFunction) onCloudProtocolChange,
                    (UnaryFunction) onCloudBaseUrlChange, (UnaryFunction) onCloudApiKeyChange,
                    (UnaryFunction) onCloudModelChange, (UnaryFunction) onImageBaseUrlChange,
                    (UnaryFunction) onImageApiKeyChange, (UnaryFunction) onCloudStreamingChange,
                    (UnaryFunction) onCloudReasoningChange, (UnaryFunction) onImageGenerationChange,
                    (UnaryFunction) onCloudVisionChange, (UnaryFunction) onImageFormatChange,
                    (UnaryFunction) onImageModelChange, (UnaryFunction) onImageSizeChange,
                    (UnaryFunction) onImagePathChange, (UnaryFunction) onCloudPresetSelect,
                    (UnaryFunction) onInferenceTargetChange, (UnaryFunction) onLocalImageModelToggle,
                    (UnaryFunction) onQnnRuntimeSelect, (ValueSupplier) onSaveCloudSettings,
                    (ValueSupplier) onTestCloudConnection, (ValueSupplier) onResetCloudSettings, onImportBundle,
                    onExportBundle, onShareLog, (UnaryFunction) onRevertAdapter, (UnaryFunction) onApplyAdapter,
                    (ValueSupplier) onRefreshDevice, closePage, (ValueSupplier) onClearLogs,
                    (ValueSupplier) onRescanModels, (UnaryFunction) onDiagnoseQnnChain,
                    (UnaryFunction) onRefreshPageState, modifier, composer, 0,
                    changed & 0x70 | changed << 18 & 0x380000);
        } else {
            // Taken when the gate at the top returns false: no state is read, no callbacks are
            // built and the screen is not called on this pass.
            composerImpl.X();
        }
        // Both branches end here with the Unit instance.
        return UnitValue.INSTANCE;
    }
}
