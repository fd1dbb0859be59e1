package com.ralbetro.mca;

/**
 * Holds the image engine's model store and its download and install state (an ImageEngineUiState
 * flow that the download callbacks update by compare-and-set). Worked out from ImageEngineLambda
 * (store, uiState), ModelFileUpdate (as ImageEngineHolder) and DownloadProgressUpdater (as
 * ModelDownloadController); those names extend this class.
 */
public class ImageEngineManager {
    public final ModelStore store;
    public final gh.c1_2 uiState;

    public ImageEngineManager(ModelStore store) {
        this.store = store;
        this.uiState = gh.c1_2.of(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ImageEngineUiState.idle()));
    }
}
