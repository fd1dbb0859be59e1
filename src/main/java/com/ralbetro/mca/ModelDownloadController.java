package com.ralbetro.mca;

/** The image engine manager under the name DownloadProgressUpdater gives it (see ImageEngineManager). */
public class ModelDownloadController extends ImageEngineManager {
    public ModelDownloadController(ModelStore store) {
        super(store);
    }
}
