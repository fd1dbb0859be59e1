package com.ralbetro.mca;

/**
 * A stored generation preset as the preset list's callers read it: by its id (ChatTaskCoroutine
 * drops presets by id, GenerationSettingsContent finds one). GenerationPresetRecord is the preset.
 */
public abstract class ImportedPreset {
    public final String id;

    protected ImportedPreset(String id) {
        this.id = id;
    }
}
