package com.ralbetro.mca;

import app.inference.GenerationParams;

/**
 * The per-model generation profile store (GenerationProfileStore) as ChatActionHandler holds it:
 * load is GenerationProfileStore.get, save is put.
 */
public interface ModelGenerationProfileStore {
    GenerationParams load(String key, GenerationParams defaults);

    void save(String key, GenerationParams params);
}
