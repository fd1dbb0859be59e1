package com.ralbetro.mca;

/**
 * A preset key with the note on why it is not applied, under the name PresetParser builds it by:
 * a TavernPresetUnsupported (key, reason), which CoroutineWorker2 reads the mappings' unsupported
 * lists as.
 */
public final class PresetNote extends TavernPresetUnsupported {

    public PresetNote(String key, String reason) {
        super(key, reason);
    }
}
