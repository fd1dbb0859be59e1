package com.ralbetro.mca;

import org.json.JSONObject;

/**
 * State parts read back from their stored JSON, under the name TwoArgFunctionReference reads them by.
 * parseImageSettings: a chat image request's generationOptionsJson back into generation options (the retry spec),
 * with the reader the image metadata uses (SourceRecordReader: the options' plain values come back, prepared
 * images and LoRAs do not). Its one caller passes false for the flag; this reader has no second mode, so the flag
 * changes nothing (READING: the decompiled call keeps an argument whose use is not in the tree).
 */
public final class StateParsers {
    private StateParsers() {
    }

    public static LocalImageGenerationOptions parseImageSettings(JSONObject json, boolean flag) {
        return SourceRecordReader.readOptions(json);
    }

    /**
     * The history as it is before an edit and resend rewrites it (TwoArgFunctionReference 8 takes it before
     * the update): MainViewModelSupport.rollbackSnapshot, as the regeneration takes its rollback.
     */
    public static HistorySnapshot historySnapshot(MainUiState state) {
        return new HistorySnapshot(MainViewModelSupportKt.rollbackSnapshot(state));
    }
}
