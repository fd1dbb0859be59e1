/*
 * Holds an immutable image workspace value: a busy flag, the input text, the local image models, a
 * textual-inversion message, a per-model verification map, the chosen backend and model id, and a
 * status message, with the snapshot exposed through LocalImageStateSource. Changes go through
 * copy, which takes each field from either the source or an argument according to a bit mask, so a
 * caller can update some fields and keep the rest. Equality and hashing cover all nine constructor
 * values.
 */
package com.ralbetro.mca;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the image workspace state together with the MainUiState snapshot it was built from.
 */
public final class ImageWorkspaceFields implements LocalImageStateSource {

    public final MainUiState snapshot;
    public final boolean busy;
    public final String input;
    public final List localImageModels;
    public final String localImageTextualInversionMessage;
    public final Map qnnImageVerificationCurrentByModelId;
    public final ImageBackend selectedImageBackend;
    public final String selectedLocalImageModelId;
    public final String statusMessage;

    /**
     * Stores the arguments as given with no checks; snapshot and selectedImageBackend must still
     * be non-null for hashCode to work.
     */
    public ImageWorkspaceFields(MainUiState snapshot, boolean busy, String input, List localImageModels, String localImageTextualInversionMessage, Map qnnImageVerificationCurrentByModelId, ImageBackend selectedImageBackend, String selectedLocalImageModelId, String statusMessage) {
        this.snapshot = snapshot;
        this.busy = busy;
        this.input = input;
        this.localImageModels = localImageModels;
        this.localImageTextualInversionMessage = localImageTextualInversionMessage;
        this.qnnImageVerificationCurrentByModelId = qnnImageVerificationCurrentByModelId;
        this.selectedImageBackend = selectedImageBackend;
        this.selectedLocalImageModelId = selectedLocalImageModelId;
        this.statusMessage = statusMessage;
    }

    // The status message is always taken from the argument; busy is cleared unless kept by the mask.
    public static ImageWorkspaceFields copy(ImageWorkspaceFields source, String input, List localImageModels, LinkedHashMap qnnImageVerificationCurrentByModelId, ImageBackend selectedImageBackend, String selectedLocalImageModelId, String statusMessage, int mask) {
        MainUiState snapshot = source.snapshot;
        boolean busy = (mask & 2) != 0 ? source.busy : false;
        String newInput = (mask & 4) != 0 ? source.input : input;
        List models = (mask & 8) != 0 ? source.localImageModels : localImageModels;
        String textualInversionMessage = source.localImageTextualInversionMessage;
        // The argument is declared as LinkedHashMap, but a map kept from source can be any Map.
        Map verification = (mask & 32) != 0 ? source.qnnImageVerificationCurrentByModelId : qnnImageVerificationCurrentByModelId;
        ImageBackend backend = (mask & 64) != 0 ? source.selectedImageBackend : selectedImageBackend;
        String modelId = (mask & 128) != 0 ? source.selectedLocalImageModelId : selectedLocalImageModelId;
        return new ImageWorkspaceFields(snapshot, busy, newInput, models, textualInversionMessage, verification, backend, modelId, statusMessage);
    }

    @Override
    public MainUiState getSnapshot() {
        return this.snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageWorkspaceFields)) {
            return false;
        }
        ImageWorkspaceFields imageWorkspaceFields = (ImageWorkspaceFields) other;
        // The backend is compared by identity and busy by value; every other field goes through
        // ee.l_2.e.
        return ee.l_2.e(this.snapshot, imageWorkspaceFields.snapshot) && this.busy == imageWorkspaceFields.busy && ee.l_2.e(this.input, imageWorkspaceFields.input) && ee.l_2.e(this.localImageModels, imageWorkspaceFields.localImageModels) && ee.l_2.e(this.localImageTextualInversionMessage, imageWorkspaceFields.localImageTextualInversionMessage) && ee.l_2.e(this.qnnImageVerificationCurrentByModelId, imageWorkspaceFields.qnnImageVerificationCurrentByModelId) && this.selectedImageBackend == imageWorkspaceFields.selectedImageBackend && ee.l_2.e(this.selectedLocalImageModelId, imageWorkspaceFields.selectedLocalImageModelId) && ee.l_2.e(this.statusMessage, imageWorkspaceFields.statusMessage);
    }

    public int hashCode() {
        // Chains the fields in constructor order with factor 31 through helper calls; snapshot is
        // dereferenced directly, so it must be non-null.
        int hash = l.e0_2.d(vk.x_2.b(l.e0_2.d(l.e0_2.e(this.snapshot.hashCode() * 31, 31, this.busy), 31, this.input), 31, this.localImageModels), 31, this.localImageTextualInversionMessage);
        int mapHash = cf.a_2.e(this.qnnImageVerificationCurrentByModelId, hash, 31);
        // selectedImageBackend is dereferenced here, while a null model id or status message adds
        // 0.
        int backendHash = (this.selectedImageBackend.hashCode() + mapHash) * 31;
        String modelId = this.selectedLocalImageModelId;
        int modelHash = (backendHash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        String statusMessage = this.statusMessage;
        return modelHash + (statusMessage != null ? statusMessage.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ImageWorkspaceFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", input=");
        j9.g.u(this.input, ", localImageModels=", ", localImageTextualInversionMessage=", sb, this.localImageModels);
        sb.append(this.localImageTextualInversionMessage);
        sb.append(", qnnImageVerificationCurrentByModelId=");
        sb.append(this.qnnImageVerificationCurrentByModelId);
        sb.append(", selectedImageBackend=");
        sb.append(this.selectedImageBackend);
        sb.append(", selectedLocalImageModelId=");
        sb.append(this.selectedLocalImageModelId);
        sb.append(", statusMessage=");
        sb.append(this.statusMessage);
        sb.append(")");
        return sb.toString();
    }
}
