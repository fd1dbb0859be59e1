package com.ralbetro.mca;

/** The image engine manager under the name ModelFileUpdate gives it (see ImageEngineManager). */
public class ImageEngineHolder extends ImageEngineManager {
    public ImageEngineHolder(ModelStore store) {
        super(store);
    }
}
