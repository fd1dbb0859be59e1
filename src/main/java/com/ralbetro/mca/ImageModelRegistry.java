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

    /** Held while a local image bundle is unpacked, checked and registered (ImageEngineLambda kind 0), so two installs do not interleave. */
    public static final Object LOCK = new Object();

    /**
     * The source id an installed bundle's record keeps for the download it came from: the hub and the
     * repository, as ModelNameAliases.normalizeSourceId reads source ids ("modelscope:org/repo").
     */
    public static String remoteKey(app.imageengine.DownloadRequest remote) {
        return remote.hub.name().toLowerCase(java.util.Locale.ROOT) + ":" + remote.repository;
    }
}
