package com.ralbetro.mca;

import java.util.ArrayList;

import app.ui2.LocalImageModelUiItem;

/**
 * The local image models as the cloud settings card lists them (ModelManagerPage hands CloudApiUiState this list):
 * one LocalImageModelUiItem per record of the UI state's localImageModels, in order. Ready and its message are
 * LocalImageModelUtils.isReady / getValidationError; the runtime and family show their stored values; selected is
 * the state's selected local image model; no readiness label (no first-commit text for it).
 */
public final class LocalImageModels {
    private LocalImageModels() {
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    public static ArrayList buildItems(MainUiState state) {
        ArrayList items = new ArrayList();
        if (state.localImageModels == null) {
            return items;
        }
        for (Object element : state.localImageModels) {
            LocalImageModelRecord record = (LocalImageModelRecord) element;
            items.add(new LocalImageModelUiItem(record.id, orEmpty(record.displayName),
                    record.runtime == null ? "" : record.runtime.value, record.family == null ? "" : record.family.value,
                    orEmpty(record.fileName), record.sizeBytes, orEmpty(record.imageSize), record.componentCount,
                    LocalImageModelUtils.isReady(record), LocalImageModelUtils.getValidationError(record), null,
                    record.id.equals(state.selectedLocalImageModelId), orEmpty(record.path), record.recommendationId,
                    record.verificationStatus == null ? "" : record.verificationStatus.name(), orEmpty(record.verificationMessage)));
        }
        return items;
    }
}
