package com.ralbetro.mca;

import app.inference.GenerationParams;

/**
 * The per-model generation profile store (GenerationProfileStore) as ViewModelActionHandler holds
 * it: applyProfile is the stored profile over the given settings (GenerationProfileStore.get).
 */
public interface ModelProfileStore extends ModelGenerationProfileStore {
    GenerationParams applyProfile(String key, GenerationParams base);
}
