package com.ralbetro.mca;

/**
 * A clamped preset value under the name PresetParser builds it by: a TavernPresetClamp (key,
 * requested, applied, rule), which TavernPresetMapping.clamped holds.
 */
public final class ClampWarning extends TavernPresetClamp {

    public ClampWarning(String key, String requested, String applied, String rule) {
        super(key, requested, applied, rule);
    }
}
