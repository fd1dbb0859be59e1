package com.ralbetro.mca;

import java.util.List;
import java.util.Map;

/**
 * The image model slice app.ui.DispatchingLambda case 15 updates when a local image model download
 * changes the installed models: like ImageModelSelectionFields (case 12) it sets the local image
 * models, their QNN verification map, the selected model id, the backend (CLOUD when no local model
 * is left) and the status message. Its copy takes 24 slot values; only those five are named by any
 * reader, so only they are kept: the fields, checks, equality and snapshot are ImageModelSelectionFields'.
 */
public final class ImageDownloadFields extends ImageModelSelectionFields {
    public ImageDownloadFields(MainUiState snapshot, List localImageModels, Map qnnImageVerificationCurrentByModelId,
            String selectedLocalImageModelId, ImageBackend selectedImageBackend, String statusMessage) {
        super(snapshot, localImageModels, qnnImageVerificationCurrentByModelId, selectedLocalImageModelId, selectedImageBackend,
                statusMessage);
    }

    /**
     * Slots 1-4 and 9 are the five fields (a null keeps the source's value); the other slots and the
     * mask name nothing this slice keeps.
     */
    public static ImageDownloadFields copy$default(ImageDownloadFields source, Object slot0, List localImageModels,
            Map verification, String selectedLocalImageModelId, ImageBackend selectedImageBackend, Object slot5, Object slot6,
            boolean slot7, Object slot8, String statusMessage, Object slot10, Object slot11, long slot12, long slot13, long slot14,
            Object slot15, Object slot16, Object slot17, Object slot18, Object slot19, Object slot20, Object slot21, Object slot22,
            Object slot23, int mask) {
        return new ImageDownloadFields(source.snapshot,
                localImageModels != null ? localImageModels : source.localImageModels,
                verification != null ? verification : source.qnnImageVerificationCurrentByModelId,
                selectedLocalImageModelId,
                selectedImageBackend != null ? selectedImageBackend : source.selectedImageBackend,
                statusMessage);
    }
}
