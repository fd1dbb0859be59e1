package com.ralbetro.mca;

/**
 * The local image model selection under the name ModelManagerPage's reference gives it
 * (ImageBundleSupport.selectLocalImageModel(MainViewModel, String), ModelActionDispatcher 21 / 28; ChatActionHandler2 8
 * calls the same for "localimagemodel:" selections). READING, as its cloud twin AssistantConverter.selectCloudImageModel
 * does it: the id must name one of the state's local image models, else the app's own status '\u672a\u627e\u5230\u56fe\u50cf\u751f\u6210\u6a21\u578b'
 * is shown; the local image store keeps the id and the LOCAL backend (selected_local_image_model_id /
 * selected_image_backend, ReconciliationRunner's setters over the coordinator's local image model store), and the state
 * gets selectedLocalImageModelId and selectedImageBackend = LOCAL (every other field kept).
 */
public final class LocalImageModelActions {
    private LocalImageModelActions() {
    }

    public static void selectLocalImageModel(MainViewModel viewModel, String modelId) {
        ee.l_2.i("<this>", viewModel);
        ee.l_2.i("modelId", modelId);
        MainUiState current = (MainUiState) viewModel.store.state().getValue();
        LocalImageModelRecord model = null;
        for (Object candidate : current.localImageModels) {
            LocalImageModelRecord record = (LocalImageModelRecord) candidate;
            if (ee.l_2.e(record.id, modelId)) {
                model = record;
                break;
            }
        }
        if (model == null) {
            viewModel.showStatus("\u672a\u627e\u5230\u56fe\u50cf\u751f\u6210\u6a21\u578b");
            return;
        }
        McaServiceHub localImageModelStore = viewModel.components.chatCoordinator.localImageModelStore;
        ReconciliationRunner.setSelectedModelId(localImageModelStore, modelId);
        ReconciliationRunner.setSelectedBackend(localImageModelStore, ImageBackend.LOCAL);
        viewModel.store.update(state -> MainUiState.copy$default((MainUiState) state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, modelId, ImageBackend.LOCAL, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -1, -12289, -1, -1, -1));
    }

    /**
     * Puts the local image model list and a status line on the state (every other field kept): the end of
     * verifyLocalImageModel (ImageBundleSupport.handleLocalImageModel).
     */
    public static void publishLocalImageModels(MainViewModel viewModel, java.util.List models, String status) {
        ee.l_2.i("<this>", viewModel);
        viewModel.store.update(state -> MainUiState.copy$default((MainUiState) state, false, false, 0L, 0L, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, models, null, null, null, false, null, null, null, null, false, false, null, null, null, null, false, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, null, null, null, null, null, 0, null, false, null, false, 0, 0L, null, false, false, null, null, null, null, null, null, 0, 0, null, null, null, 0L, 0L, 0L, null, null, null, null, null, null, null, null, null, false, null, null, status, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, false, false, null, null, null, null, null, null, false, null, null, null, -2097153, -1, -1, -2049, -1));
    }
}
