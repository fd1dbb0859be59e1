package com.ralbetro.mca;

import android.content.Context;
import java.io.File;
import java.util.List;

/**
 * The store of imported local image upscaler models: the same files-and-index store as the LoRAs
 * (LocalImageLoraStore; StateProjection lists MainUiState.localImageUpscalers as
 * LocalImageLoraRecord too), over its own directory. Worked out from
 * ChatWorkerUtils.createInitialAppState (loadUpscalers, each record's id).
 */
public class LocalImageUpscalerStore extends LocalImageLoraStore {
    public LocalImageUpscalerStore(Context context, File directory) {
        super(context, directory);
    }

    /** The installed upscalers in index order (the records under the store's monitor). */
    public final List<LocalImageLoraRecord> loadUpscalers() {
        return loadLoras();
    }
}
