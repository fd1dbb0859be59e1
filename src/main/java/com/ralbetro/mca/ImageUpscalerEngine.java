package com.ralbetro.mca;

import android.content.Context;

import java.io.File;

/**
 * The local image upscaler store under the name ServiceWiring holds it by (imageUpscaler) and the
 * upscaler holder takes it (AgentRuntimeHolder kind 9's upscaler store ref). The container builds its
 * upscaler store as one, so both names hold the same store.
 */
public class ImageUpscalerEngine extends LocalImageUpscalerStore {
    public ImageUpscalerEngine(Context context, File directory) {
        super(context, directory);
    }
}
