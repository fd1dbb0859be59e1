package com.ralbetro.mca;

import android.content.Context;

import java.io.File;

/**
 * The local image LoRA store under the name ServiceWiring's local image wiring gives it
 * (imageModelRegistry: LocalImageModelSelector's localImageLoraStore). The container builds its LoRA
 * store as one, so both names hold the same store.
 */
public class ImageModelRegistry extends LocalImageLoraStore {
    public ImageModelRegistry(Context context, File directory) {
        super(context, directory);
    }
}
