package ui;

import androidx.compose.foundation.Containers;
import androidx.compose.foundation.TextPolicy;
import androidx.compose.foundation.Widgets;
import app.ui2.LocalImageModelUiItem;
import app.ui2.ModelHubUiState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The model management page (com.ralbetro.mca.ModelManagerPage hands it the hub state and its sixty callbacks; the
 * screen's body is not in the tree). It lays out what its parameters carry that can be shown and acted on without
 * text the first commit does not hold: a close button on closePage, the status message, and each local image model's
 * name with its load and verify actions (onSelectLocalImageModel / onVerifyLocalImageModel, by id). The other
 * callbacks are kept for the page's further sections. Words with no first-commit text come from the callbacks' names
 * (UI TEXT rule): 关闭 (closePage), 加载 (load/select), 校验 (verify).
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

    private static de.a_2<Object> bind(Object function, Object argument) {
        return new de.a_2<Object>() {
            @Override
            public Object b() {
                return ((de.k_2) function).c(argument);
            }
        };
    }

    public static void ModelPageScreen(boolean isBusy, ModelHubUiState content, Object onDismissPending,
            Object onRepoInputChange, Object onFetchRemoteFiles, Object onHubQueryChange, Object onSearchHubModels,
            Object onFetchHubModelFiles, Object onFetchRecommendedFiles, Object onModelAction, Object onBusyChange,
            Object onOpenModelScopePage, Object onSelectLocalImageModel, Object onVerifyLocalImageModel, Object onDownload,
            Object onLoadModel, Object onUnloadModel, Object onVerifyModel, Object onDeleteModel, Object onBackToChat,
            Object closePageAction, Object onImportLocalModel, Object onRemoveLocalModel, Object onCloudEnabledChange,
            Object onCloudProtocolChange, Object onCloudBaseUrlChange, Object onCloudApiKeyChange, Object onCloudModelChange,
            Object onImageBaseUrlChange, Object onImageApiKeyChange, Object onCloudStreamingChange,
            Object onCloudReasoningChange, Object onImageGenerationChange, Object onCloudVisionChange,
            Object onImageFormatChange, Object onImageModelChange, Object onImageSizeChange, Object onImagePathChange,
            Object onCloudPresetSelect, Object onInferenceTargetChange, Object onLocalImageModelToggle,
            Object onQnnRuntimeSelect, Object onSaveCloudSettings, Object onTestCloudConnection,
            Object onResetCloudSettings, Object onImportBundle, Object onExportBundle, Object onShareLog,
            Object onRevertAdapter, Object onApplyAdapter, Object onRefreshDevice, Object closePage, Object onClearLogs,
            Object onRescanModels, Object onDiagnoseQnnChain, Object onRefreshPageState, Object modifier,
            androidx.compose.runtime.m_2 composer, int changed, int changed1) {
        Containers.emit(composer, Widgets.mod(modifier), false, null, true, UNSPECIFIED, 0f, null,
                (Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    button(c, closePage, true, "关闭");
                    if (content.statusMessage != null) {
                        text(c, content.statusMessage);
                    }
                    for (Object item : content.localImageModels) {
                        if (!(item instanceof LocalImageModelUiItem)) {
                            continue;
                        }
                        LocalImageModelUiItem model = (LocalImageModelUiItem) item;
                        Containers.emit(c, Widgets.mod(null), true, null, true, UNSPECIFIED, 0f, null,
                                (Function3<Object, Object, Object, Object>) (rowScope, rc, rch) -> {
                                    text(rc, model.displayName);
                                    button(rc, bind(onSelectLocalImageModel, model.id), !isBusy, "加载");
                                    button(rc, bind(onVerifyLocalImageModel, model.id), !isBusy, "校验");
                                    return Unit.INSTANCE;
                                });
                    }
                    return Unit.INSTANCE;
                });
    }
}
