package com.ralbetro.mca;

import android.content.Context;

import java.io.File;

/**
 * The local image upscaler store under the name ServiceWiring holds it by (imageUpscaler) and the
 * upscaler holder takes it (AgentRuntimeHolder kind 9's upscaler store ref). The container builds its
 * upscaler store as one, so both names hold the same store; ModelFileUpdate kind 1 reads the same holder slot as
 * the UpscalerInstallManager (the first commit's cast), which is the store under its install name, and
 * ChatTaskCoroutine's upscaler selection (selectPreset, CAH2 kind 4) reads it as a PresetRepository whose presets
 * are these records (it casts each to LocalImageLoraRecord): all() = loadUpscalers().
 */
public class ImageUpscalerEngine extends UpscalerInstallManager implements PresetRepository {
    public ImageUpscalerEngine(Context context, File directory) {
        super(context, directory);
    }

    @Override
    public java.util.List all() {
        return loadUpscalers();
    }
}
