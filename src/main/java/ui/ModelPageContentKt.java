package ui;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextFieldPolicy;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.TogglePolicy;
import androidx.compose.foundation.Widgets;
import androidx.compose.runtime.internal.Fn;
import app.imageengine.DownloadRequest;
import app.imageengine.ModelScopeHubModel;
import app.imageengine.ModelScopeRecommendedModel;
import app.models.ModelConfig;
import app.ui2.CloudApiUiState;
import app.ui2.CloudModelUiItem;
import app.ui2.CloudProviderPresetUi;
import app.ui2.LocalImageModelUiItem;
import app.ui2.ModelHubUiState;
import app.ui2.ModelImportTask;
import app.ui2.ModelPageAction;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The model management page (com.ralbetro.mca.ModelManagerPage hands it the hub state and its callbacks; the first
 * commit holds no body for the screen), in its plainest form: each value of the hub state shown, each callback on a
 * control. The parameters are named by what the callbacks ModelManagerPage builds really run (the references' kinds:
 * MainViewModelActionReference.nameOf, ModelActionDispatcher 20-29, ViewModelActionDispatcher 27-29, ChatActionLambda
 * 0-3), not by its local names. Labels are the first commit's where it has them (ArtifactCommitRow2's field labels),
 * else words from the callbacks' names. onBusyChange (g0_2 kind 6) has no body in the first commit and no control.
 */
public final class ModelPageContentKt {
    private ModelPageContentKt() {
    }

    private static final long UNSPECIFIED = 16L;

    private static void text(Object composer, String value) {
        TextPolicy.emit(composer, value == null ? "" : value, Widgets.mod(null), UNSPECIFIED, 0L, null, 1, Integer.MAX_VALUE, null);
    }

    private static void button(Object composer, Object onClick, boolean enabled, String label) {
        s0.s_2.o(onClick, null, enabled, null, null, null, null, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    text(c, label);
                    return Unit.INSTANCE;
                }, (androidx.compose.runtime.m_2) composer, 0, 0);
    }

    /** A text field whose edits reach onChange; the label is its hint. */
    private static void field(Object composer, String label, String value, Object onChange) {
        text(composer, label);
        TextFieldPolicy.emit(composer, value, (Function1<Object, Object>) v -> Fn.call(onChange, v), Widgets.mod(null), true,
                false, true, 1, label);
    }

    /** A labelled switch calling onChange with the new Boolean; the switch carries its label as its tag. */
    private static void toggle(Object composer, String label, boolean checked, Object onChange) {
        row(composer, rc -> {
            text(rc, label);
            TogglePolicy.emit(rc, TogglePolicy.SWITCH, checked, (Function1<Object, Object>) v -> Fn.call(onChange, v), true,
                    semantics.TestTags.testTag(Widgets.mod(null), label), true);
        });
    }

    private static void row(Object composer, java.util.function.Consumer<Object> content) {
        Containers.emit(composer, Widgets.mod(null), true, null, true, UNSPECIFIED, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    content.accept(c);
                    return Unit.INSTANCE;
                });
    }

    private static de.a_2<Object> bind(Object function, Object argument) {
        return new de.a_2<Object>() {
            @Override
            public Object b() {
                return Fn.call(function, argument);
            }
        };
    }

    private static de.a_2<Object> bind(Object function) {
        return new de.a_2<Object>() {
            @Override
            public Object b() {
                return Fn.call(function);
            }
        };
    }

    private static String orEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static void ModelPageScreen(boolean isBusy, ModelHubUiState content, Object onDismissPending,
            Object onRepoInputChange, Object fetchRemoteFiles, Object onHubQueryChange, Object searchHubModels,
            Object fetchHubModelFiles, Object fetchRecommendedFiles, Object applyRecommendedModel, Object onBusyChange,
            Object openModelScopePage, Object selectLocalImageModel, Object verifyLocalImageModel, Object download,
            Object loadModel, Object unloadModel, Object verifyModel, Object deleteModel, Object selectTab,
            Object closePageAction, Object selectLocalImageModel2, Object verifyLocalImageModel2,
            Object deleteLocalImageModel, Object removeLocalImageModelRecord, Object updateCloudApiEnabled,
            Object beginAddCloudModel, Object editCloudModel, Object applyCloudProviderPreset, Object updateCloudApiFormat,
            Object updateCloudBaseUrl, Object updateCloudApiKey, Object updateCloudChatModel,
            Object updateCloudSupportsVision, Object updateCloudSupportsTools, Object updateCloudResponsesReasoning,
            Object updateCloudStreaming, Object updateCloudImageApiFormat, Object updateCloudImageModel,
            Object updateCloudImageSize, Object updateCloudImageEndpointPath, Object updateCloudDisplayName,
            Object saveCloudChatModel, Object saveCloudImageModel, Object testCloudApiConfig, Object fetchCloudChatModels,
            Object fetchCloudImageModels, Object selectCloudChatModel, Object selectCloudImageModel, Object deleteCloudModel,
            Object refreshLocalModels, Object closePage, Object pauseManagedDownloads, Object resumeManagedDownloads,
            Object pauseManagedImport, Object resumeManagedImport, Object modifier,
            androidx.compose.runtime.m_2 composer, int changed, int changed1) {
        boolean enabled = !isBusy;
        Containers.emit(composer, Widgets.mod(modifier), false, null, true, UNSPECIFIED, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    row(c, rc -> {
                        button(rc, closePage, true, "关闭");
                        button(rc, bind(selectTab, com.ralbetro.mca.LoadState.CHAT), true, "对话");
                        if (closePageAction != null) {
                            button(rc, closePageAction, true, "设置");
                        }
                        button(rc, onDismissPending, true, "取消");
                    });
                    if (content.statusMessage != null) {
                        text(c, content.statusMessage);
                    }
                    if (content.isBusy) {
                        text(c, "…");
                    }
                    text(c, "已加载：" + orEmpty(content.loadedModelId) + (content.localChatEngineReady ? " · 就绪" : ""));

                    // Local chat models (the model store's manifests): load, unload, verify, delete.
                    text(c, "本地模型" + (content.mnnRuntimeAvailable ? " · MNN" : ""));
                    for (Object item : content.localModels) {
                        ModelConfig model = (ModelConfig) item;
                        text(c, model.displayName + " · " + orEmpty(model.fileName) + " · " + model.sizeBytes + " B"
                                + (model.verified ? " · 已校验" : "") + (model.diagnostic != null ? " · " + model.diagnostic : ""));
                        row(c, rc -> {
                            button(rc, bind(loadModel, model), enabled, "加载");
                            button(rc, bind(unloadModel, model), enabled, "卸载");
                            button(rc, bind(verifyModel, model), enabled, "校验");
                            button(rc, bind(deleteModel, model), enabled, "删除");
                        });
                    }
                    // The activity's model file picker (MainChatPickers.importModelFile, text-only off, as the chat's
                    // importChatModel launches it): the picked file is imported into the model store.
                    com.ralbetro.mca.MainChatPickers pickers = (com.ralbetro.mca.MainChatPickers)
                            ((androidx.compose.runtime.l0_2) c).k(com.ralbetro.mca.MainChatPickers.LOCAL);
                    row(c, rc -> {
                        button(rc, bind(refreshLocalModels), true, "刷新");
                        if (pickers != null && pickers.importModelFile != null) {
                            button(rc, bind(pickers.importModelFile, Boolean.FALSE), enabled, "导入本地推理引擎");
                        }
                    });
                    text(c, "支持 GGUF / LiteRT-LM 文件、MNN 完整目录或 ZIP。多选 MNN 文件时请包含配置引用的全部组件。");

                    // Local image models.
                    text(c, "图像生成模型");
                    for (Object item : content.localImageModels) {
                        LocalImageModelUiItem model = (LocalImageModelUiItem) item;
                        text(c, model.displayName + " · " + model.runtimeLabel + " · " + model.familyLabel + " · "
                                + model.fileName + (model.selected ? " · 已选" : "") + " · " + model.readinessMessage);
                        row(c, rc -> {
                            button(rc, bind(selectLocalImageModel, model.id), enabled, "加载");
                            button(rc, bind(verifyLocalImageModel, model.id), enabled, "校验");
                            button(rc, bind(selectLocalImageModel2, model.id), enabled, "选用");
                            button(rc, bind(verifyLocalImageModel2, model.id), enabled, "检查");
                            button(rc, bind(deleteLocalImageModel, model.id), enabled, "删除");
                            button(rc, bind(removeLocalImageModelRecord, model.id), enabled, "移除记录");
                        });
                    }

                    // A repository's files, by its id.
                    field(c, "仓库", content.repoInput, onRepoInputChange);
                    button(c, fetchRemoteFiles, enabled, "获取文件");
                    for (Object item : content.remoteFiles) {
                        DownloadRequest file = (DownloadRequest) item;
                        row(c, rc -> {
                            text(rc, file.fileName + " · " + orEmpty(file.sizeBytes));
                            button(rc, bind(download, file), enabled, "下载");
                        });
                    }

                    // Download progress, pause and resume.
                    if (content.downloadFileName != null || content.downloadStatus != null) {
                        text(c, orEmpty(content.downloadFileName) + " · " + content.downloadedBytes + "/" + content.downloadTotalBytes
                                + " · " + content.downloadSpeedBytesPerSecond + " B/s · " + orEmpty(content.downloadRemainingSeconds)
                                + " · " + orEmpty(content.downloadStatus) + " · " + orEmpty(content.downloadPhase) + " · "
                                + orEmpty(content.downloadFailureSource) + " · " + orEmpty(content.downloadTaskId));
                    }
                    for (String message : new String[]{content.downloadIntegrityStatus, content.downloadIntegrityMessage,
                            content.downloadExecutionStatus, content.downloadExecutionMessage}) {
                        if (message != null) {
                            text(c, message);
                        }
                    }
                    row(c, rc -> {
                        button(rc, bind(pauseManagedDownloads), true, "暂停下载");
                        button(rc, bind(resumeManagedDownloads), true, "继续下载");
                    });
                    for (Object item : content.importTasks) {
                        ModelImportTask task = (ModelImportTask) item;
                        text(c, task.file + " · " + task.bytes + "/" + task.totalBytes + " · " + orEmpty(task.message));
                        row(c, rc -> {
                            button(rc, bind(pauseManagedImport, task.id), task.active, "暂停");
                            button(rc, bind(resumeManagedImport, task.id), task.resumable, "继续");
                        });
                    }

                    // The ModelScope hub: query, search, more, a model's files and page.
                    field(c, "搜索", content.hubQuery, onHubQueryChange);
                    row(c, rc -> {
                        button(rc, bind(searchHubModels, Boolean.TRUE), enabled, "搜索");
                        button(rc, bind(searchHubModels, Boolean.FALSE), enabled, "更多");
                        text(rc, content.hubPage + " · " + content.hubTotalCount);
                    });
                    for (Object item : content.hubModels) {
                        ModelScopeHubModel model = (ModelScopeHubModel) item;
                        text(c, model.id + " · " + orEmpty(model.displayName) + " · " + model.downloads);
                        row(c, rc -> {
                            button(rc, new ModelPageAction((de.k_2) fetchHubModelFiles, model, 0), enabled, "文件");
                            button(rc, new ModelPageAction((de.k_2) openModelScopePage, model, 1), true, "打开");
                        });
                    }
                    for (Object item : content.recommendedRemoteModels) {
                        ModelScopeRecommendedModel model = (ModelScopeRecommendedModel) item;
                        text(c, model.displayName + " · " + orEmpty(model.repoId) + " · " + orEmpty(model.recommendedFileName)
                                + (content.qairtVerifiedRecommendationIds.contains(model.id) ? " · QAIRT" : ""));
                        row(c, rc -> {
                            button(rc, bind(fetchRecommendedFiles, model), enabled, "文件");
                            button(rc, bind(applyRecommendedModel, model), enabled, "使用");
                        });
                    }

                    // The device.
                    text(c, content.deviceTotalRamBytes + " / " + content.deviceAvailableRamBytes + " · "
                            + content.deviceChipsetCode + " · " + content.deviceImageTier + " · " + content.deviceSupportedAbis
                            + (content.deviceIsSnapdragon ? " · Snapdragon" : ""));
                    text(c, content.deviceAccelerationSummary);
                    text(c, content.deviceImagePolicy);
                    if (!content.qairtVerifiedLocalModelIds.isEmpty()) {
                        text(c, "QAIRT · " + content.qairtVerifiedLocalModelIds);
                    }

                    cloud(c, content.cloudApi, enabled, updateCloudApiEnabled, beginAddCloudModel, applyCloudProviderPreset,
                            updateCloudApiFormat, updateCloudBaseUrl, updateCloudApiKey, updateCloudChatModel,
                            updateCloudSupportsVision, updateCloudSupportsTools, updateCloudResponsesReasoning,
                            updateCloudStreaming, updateCloudImageApiFormat, updateCloudImageModel, updateCloudImageSize,
                            updateCloudImageEndpointPath, updateCloudDisplayName, saveCloudChatModel, saveCloudImageModel,
                            testCloudApiConfig, editCloudModel, selectCloudImageModel, deleteCloudModel,
                            fetchCloudChatModels, fetchCloudImageModels, selectCloudChatModel);
                    return Unit.INSTANCE;
                });
    }

    /**
     * The cloud model editor's model list fetch (ModelConfigContent's row): the button runs fetch through
     * FetchModelsAction (CloudModelEditorPage$fetchModels), the hint, a failure's message, and each fetched name as a
     * button handing it to onPick (the model field's change).
     */
    private static void fetchModels(Object c, boolean enabled, Object fetch, Object onPick, String label) {
        // A group of its own (keyed by the label), so that its remembered states stay its own across passes.
        ((androidx.compose.runtime.l0_2) c).d0(label.hashCode());
        androidx.compose.runtime.MutableState fetching = app.settings2.ContentRenderer.remembered(c, Boolean.FALSE);
        androidx.compose.runtime.MutableState error = app.settings2.ContentRenderer.remembered(c, null);
        androidx.compose.runtime.MutableState menuOpen = app.settings2.ContentRenderer.remembered(c, Boolean.FALSE);
        androidx.compose.runtime.MutableState models = app.settings2.ContentRenderer.remembered(c, java.util.Collections.emptyList());
        row(c, rc -> {
            boolean busy = Boolean.TRUE.equals(fetching.getValue());
            button(rc, new app.ui2.FetchModelsAction(null, fetching, error, (de.k_2) fetch, menuOpen, models, 0),
                    enabled && !busy, label);
            text(rc, "用当前 Base URL 和 API Key 拉取可用模型。");
        });
        if (error.getValue() != null) {
            text(c, "获取模型列表失败：" + error.getValue());
        }
        if (Boolean.TRUE.equals(menuOpen.getValue())) {
            row(c, rc -> {
                for (Object name : (java.util.List) models.getValue()) {
                    button(rc, new de.a_2<Object>() {
                        @Override
                        public Object b() {
                            menuOpen.setValue(Boolean.FALSE);
                            return Fn.call(onPick, name);
                        }
                    }, true, String.valueOf(name));
                }
            });
        }
        ((androidx.compose.runtime.l0_2) c).q(false);
    }

    /**
     * The cloud API card, with the saved cloud models (connectedModels): each edited, deleted and, an image model,
     * chosen by its id, labelled as the cloud model row (ModelSettingsLambda kind 4) labels them.
     */
    private static void cloud(Object c, CloudApiUiState cloud, boolean enabled, Object updateCloudApiEnabled,
            Object beginAddCloudModel, Object applyCloudProviderPreset, Object updateCloudApiFormat,
            Object updateCloudBaseUrl, Object updateCloudApiKey, Object updateCloudChatModel,
            Object updateCloudSupportsVision, Object updateCloudSupportsTools, Object updateCloudResponsesReasoning,
            Object updateCloudStreaming, Object updateCloudImageApiFormat, Object updateCloudImageModel,
            Object updateCloudImageSize, Object updateCloudImageEndpointPath, Object updateCloudDisplayName,
            Object saveCloudChatModel, Object saveCloudImageModel, Object testCloudApiConfig, Object editCloudModel,
            Object selectCloudImageModel, Object deleteCloudModel, Object fetchCloudChatModels,
            Object fetchCloudImageModels, Object selectCloudChatModel) {
        text(c, "云端 API" + (cloud.selected ? " · 已选" : "") + (cloud.configured ? " · 对话已配置" : "")
                + (cloud.imageConfigured ? " · 生图已配置" : ""));
        toggle(c, "启用云端 API", cloud.enabled, updateCloudApiEnabled);
        row(c, rc -> {
            for (Object preset : cloud.providerPresets) {
                CloudProviderPresetUi p = (CloudProviderPresetUi) preset;
                button(rc, bind(applyCloudProviderPreset, p.key), enabled, p.title);
            }
        });
        row(c, rc -> {
            for (Object option : cloud.availableFormats) {
                Pair pair = (Pair) option;
                button(rc, bind(updateCloudApiFormat, pair.getFirst()), enabled,
                        (pair.getFirst().equals(cloud.apiFormat) ? "✓ " : "") + pair.getSecond());
            }
        });
        text(c, cloud.providerName);
        field(c, "名称", cloud.displayName, updateCloudDisplayName);
        field(c, "Base URL", cloud.baseUrl, updateCloudBaseUrl);
        field(c, "API Key", cloud.apiKey, updateCloudApiKey);
        field(c, "模型", cloud.chatModel, updateCloudChatModel);
        fetchModels(c, enabled, fetchCloudChatModels, updateCloudChatModel, "获取模型列表");
        toggle(c, "视觉", cloud.supportsVision, updateCloudSupportsVision);
        toggle(c, "工具", cloud.supportsTools, updateCloudSupportsTools);
        toggle(c, "推理", cloud.responsesReasoningEnabled, updateCloudResponsesReasoning);
        toggle(c, "流式", cloud.streaming, updateCloudStreaming);
        row(c, rc -> {
            for (Object option : cloud.availableImageFormats) {
                Pair pair = (Pair) option;
                button(rc, bind(updateCloudImageApiFormat, pair.getFirst()), enabled,
                        (pair.getFirst().equals(cloud.imageApiFormat) ? "✓ " : "") + pair.getSecond());
            }
        });
        field(c, "生图模型", cloud.imageModel, updateCloudImageModel);
        fetchModels(c, enabled, fetchCloudImageModels, updateCloudImageModel, "获取图像模型列表");
        row(c, rc -> {
            for (Object preset : cloud.imageModelPresets) {
                button(rc, bind(updateCloudImageModel, preset), enabled, String.valueOf(preset));
            }
        });
        field(c, "图片尺寸", cloud.imageSize, updateCloudImageSize);
        row(c, rc -> {
            for (Object preset : cloud.imageSizePresets) {
                button(rc, bind(updateCloudImageSize, preset), enabled, String.valueOf(preset));
            }
        });
        field(c, "图像接口路径", cloud.imageEndpointPath, updateCloudImageEndpointPath);
        row(c, rc -> {
            button(rc, bind(beginAddCloudModel, "CHAT"), enabled, "添加对话模型");
            button(rc, bind(beginAddCloudModel, "IMAGE"), enabled, "添加生图模型");
        });
        row(c, rc -> {
            button(rc, bind(saveCloudChatModel), enabled, "保存对话模型");
            button(rc, bind(saveCloudImageModel), enabled, "保存生图模型");
            button(rc, bind(testCloudApiConfig), enabled, "测试");
        });
        for (Object item : cloud.connectedModels) {
            CloudModelUiItem model = (CloudModelUiItem) item;
            String name = model.displayName.trim().isEmpty() ? model.modelName : model.displayName;
            text(c, name + " · 模型：" + model.modelName + " · 协议：" + model.protocolLabel + " · " + model.baseUrl);
            row(c, rc -> {
                button(rc, bind("IMAGE".equals(model.kind) ? selectCloudImageModel : selectCloudChatModel, model.id),
                        enabled && !model.selected, model.selected ? "当前" : "使用");
                button(rc, bind(editCloudModel, model.id), enabled, "编辑");
                button(rc, bind(deleteCloudModel, model.id), enabled, "删除云端模型：" + name);
            });
        }
    }
}
