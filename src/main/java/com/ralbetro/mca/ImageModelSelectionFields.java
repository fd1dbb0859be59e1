/*
 * Holds the image-model selection state, namely the local image model list, a verification map
 * keyed by model id, the selected model id and backend, and a status message, together with a
 * MainUiState snapshot that getSnapshot returns for SettingsSnapshotSource. copy derives a new
 * instance from an existing one, always keeping the original snapshot and always taking the new
 * model list, while a bit mask picks between original and argument for the other four fields.
 * equals and hashCode cover all six fields.
 */
package com.ralbetro.mca;

import app.metadata.MetadataUtils;
import helpers.BooleanLabelAppender;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageModelSelectionFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    /**
     * Holds the caller's reference; copy always replaces it with its localImageModels argument,
     * since no mask bit covers it.
     */
    public final List localImageModels;
    public final Map qnnImageVerificationCurrentByModelId;
    public final String selectedLocalImageModelId;
    public final ImageBackend selectedImageBackend;
    /**
     * May be null: hashCode uses 0 for it and equals goes through ee.l_2.e.
     */
    public final String statusMessage;

    public ImageModelSelectionFields(
            MainUiState snapshot,
            List localImageModels,
            Map qnnImageVerificationCurrentByModelId,
            String selectedLocalImageModelId,
            ImageBackend selectedImageBackend,
            String statusMessage) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("localImageModels", localImageModels);
        ee.l_2.i("qnnImageVerificationCurrentByModelId", qnnImageVerificationCurrentByModelId);
        ee.l_2.i("selectedImageBackend", selectedImageBackend);
        this.snapshot = snapshot;
        this.localImageModels = localImageModels;
        this.qnnImageVerificationCurrentByModelId = qnnImageVerificationCurrentByModelId;
        this.selectedLocalImageModelId = selectedLocalImageModelId;
        this.selectedImageBackend = selectedImageBackend;
        this.statusMessage = statusMessage;
    }

    // A set bit in mask keeps the original's value for that field instead of the argument.
    public static ImageModelSelectionFields copy(
            ImageModelSelectionFields original,
            List localImageModels,
            LinkedHashMap verificationByModelId,
            String selectedModelId,
            ImageBackend imageBackend,
            String message,
            int mask) {
        List easyListLatest = localImageModels;
        Map qnnImageVerificationCurrentByModelId = verificationByModelId;
        // The snapshot always comes from the original, so copy cannot change it; a new snapshot
        // needs the constructor.
        MainUiState mainUiState = original.snapshot;
        // Bit 4 keeps the original map, 8 the selected id, 16 the backend and 32 the status
        // message; bits 1 and 2 are not read. Example: mask 8 | 32 = 40 keeps the id and message
        // and takes the new map, backend and list.
        if ((mask & 4) != 0) {
            qnnImageVerificationCurrentByModelId = original.qnnImageVerificationCurrentByModelId;
        }
        Map map = qnnImageVerificationCurrentByModelId;
        String selectedLocalImageModelId = selectedModelId;
        if ((mask & 8) != 0) {
            selectedLocalImageModelId = original.selectedLocalImageModelId;
        }
        String newSelectedId = selectedLocalImageModelId;
        ImageBackend backend = imageBackend;
        if ((mask & 16) != 0) {
            backend = original.selectedImageBackend;
        }
        ImageBackend newBackend = backend;
        String newStatusMessage = message;
        if ((mask & 32) != 0) {
            newStatusMessage = original.statusMessage;
        }
        original.getClass();
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("qnnImageVerificationCurrentByModelId", map);
        ee.l_2.i("selectedImageBackend", newBackend);
        return new ImageModelSelectionFields(mainUiState, easyListLatest, map, newSelectedId, newBackend, newStatusMessage);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ImageModelSelectionFields)) return false;
        ImageModelSelectionFields other = (ImageModelSelectionFields) obj;
        return ee.l_2.e(this.snapshot, other.snapshot)
                && ee.l_2.e(this.localImageModels, other.localImageModels)
                && ee.l_2.e(this.qnnImageVerificationCurrentByModelId, other.qnnImageVerificationCurrentByModelId)
                && ee.l_2.e(this.selectedLocalImageModelId, other.selectedLocalImageModelId)
                && this.selectedImageBackend == other.selectedImageBackend
                && ee.l_2.e(this.statusMessage, other.statusMessage);
    }

    @Override
    public final int hashCode() {
        // Folds snapshot, list and map first, then adds the selected id, with 0 when null, and the
        // backend, multiplying by 31 at each step; the status message is added last without a
        // further multiply.
        int hashCode = MetadataUtils.combineMap(this.qnnImageVerificationCurrentByModelId,
                BooleanLabelAppender.combineList(this.snapshot.hashCode() * 31, 31, this.localImageModels), 31);
        String selectedId = this.selectedLocalImageModelId;
        int backendHash = (this.selectedImageBackend.hashCode() + ((hashCode + (selectedId == null ? 0 : selectedId.hashCode())) * 31)) * 31;
        String message = this.statusMessage;
        return backendHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // MetadataUtils.startBuilder gets the first two fields with their labels plus the label of
        // the third field, which the next append fills.
        StringBuilder builder = MetadataUtils.startBuilder("ImageModelSelectionFields(snapshot=", this.snapshot,
                ", localImageModels=", this.localImageModels, ", qnnImageVerificationCurrentByModelId=");
        builder.append(this.qnnImageVerificationCurrentByModelId);
        builder.append(", selectedLocalImageModelId=");
        builder.append(this.selectedLocalImageModelId);
        builder.append(", selectedImageBackend=");
        builder.append(this.selectedImageBackend);
        builder.append(", statusMessage=");
        builder.append(this.statusMessage);
        builder.append(")");
        return builder.toString();
    }
}
