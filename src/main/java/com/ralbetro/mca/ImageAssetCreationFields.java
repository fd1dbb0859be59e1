/*
 * Holds an immutable view of image asset settings next to a MainUiState: the local image models, a
 * per-model map, the chosen model id and backend, pending chat image drafts and a status message.
 * The constructor checks the snapshot, model list, map and backend, and leaves the id, drafts and
 * status nullable. copy$default rebuilds an instance from an existing one, taking a new map, model
 * id and status message where mask bits are clear. equals, hashCode and toString cover eight
 * fields and leave out backendSelections.
 */
package com.ralbetro.mca;

import app.chat3.ChatImageActionDraftUi;
import app.chat3.ChatImageTranslationDraft;
import app.metadata.MetadataUtils;
import checks.ParamChecks;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import labels.BooleanLabelAppender;

public final class ImageAssetCreationFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final List localImageModels;
    public final Map qnnImageVerificationCurrentByModelId;
    /** The per-model map under the name StateUpdateLambda merges new entries into before copy$default stores it back here. */
    public final Map backendSelections;
    public final String selectedLocalImageModelId;
    public final ImageBackend selectedImageBackend;
    public final ChatImageActionDraftUi pendingChatImageActionDraft;
    public final ChatImageTranslationDraft pendingChatImageTranslationDraft;
    public final String statusMessage;

    public ImageAssetCreationFields(MainUiState mainUiState, List list, Map map, String str, ImageBackend imageBackend, ChatImageActionDraftUi chatImageActionDraftUi, ChatImageTranslationDraft chatImageTranslationDraft, String str2) {
        ParamChecks.requireParam("snapshot", mainUiState);
        ParamChecks.requireParam("localImageModels", list);
        ParamChecks.requireParam("qnnImageVerificationCurrentByModelId", map);
        ParamChecks.requireParam("selectedImageBackend", imageBackend);
        this.snapshot = mainUiState;
        this.localImageModels = list;
        this.qnnImageVerificationCurrentByModelId = map;
        // backendSelections gets the very same map reference, so a change made through either
        // field is seen through the other. It stays out of equals, hashCode and toString because
        // the map already counts there.
        this.backendSelections = this.qnnImageVerificationCurrentByModelId;
        this.selectedLocalImageModelId = str;
        this.selectedImageBackend = imageBackend;
        this.pendingChatImageActionDraft = chatImageActionDraftUi;
        this.pendingChatImageTranslationDraft = chatImageTranslationDraft;
        this.statusMessage = str2;
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    // A set bit in the mask keeps this instance's value for the matching field.
    public static ImageAssetCreationFields copy$default(ImageAssetCreationFields imageAssetCreationFields, LinkedHashMap linkedHashMap, String str, String str2, int i) {
        // The backend starts as LOCAL and is replaced by this instance's backend only when bit 16
        // is set, so a clear bit 16 resets the selection to LOCAL.
        ImageBackend imageBackend = ImageBackend.LOCAL;
        MainUiState snapshot = imageAssetCreationFields.getSnapshot();
        // The model list is always kept, as no mask bit covers it.
        List list = imageAssetCreationFields.localImageModels;
        // Bit 4 keeps the current map. When it is clear, the given LinkedHashMap becomes the new
        // map, and a null argument there reaches the requireParam check below.
        Map map = (i & 4) != 0 ? imageAssetCreationFields.qnnImageVerificationCurrentByModelId : linkedHashMap;
        if ((i & 8) != 0) {
            str = imageAssetCreationFields.selectedLocalImageModelId;
        }
        if ((i & 16) != 0) {
            imageBackend = imageAssetCreationFields.selectedImageBackend;
        }
        // Bits 32 and 64 keep the pending action and translation drafts. When a bit is clear its
        // draft drops to null, since there are no parameters for them.
        ChatImageActionDraftUi chatImageActionDraftUi = (i & 32) != 0 ? imageAssetCreationFields.pendingChatImageActionDraft : null;
        ChatImageTranslationDraft chatImageTranslationDraft = (i & 64) != 0 ? imageAssetCreationFields.pendingChatImageTranslationDraft : null;
        // Bit 128 keeps the status message, otherwise str2 is used; for example, mask 4|16|32|64 =
        // 116 keeps the map, the backend and both drafts while taking the model id and status
        // message from the arguments.
        if ((i & 128) != 0) {
            str2 = imageAssetCreationFields.statusMessage;
        }
        ParamChecks.requireParam("snapshot", snapshot);
        ParamChecks.requireParam("localImageModels", list);
        ParamChecks.requireParam("qnnImageVerificationCurrentByModelId", map);
        ParamChecks.requireParam("selectedImageBackend", imageBackend);
        return new ImageAssetCreationFields(snapshot, list, map, str, imageBackend, chatImageActionDraftUi, chatImageTranslationDraft, str2);
    }

    @Override
    public final int hashCode() {
        // Starts from the snapshot and model list and mixes in the map. It then folds the model
        // id, backend, both drafts and status message in multiply-by-31 steps, with each nullable
        // field adding 0 when null.
        int c = BooleanLabelAppender.mixHash(this.snapshot.hashCode() * 31, 31, this.localImageModels);
        c = MetadataUtils.mixHash(this.qnnImageVerificationCurrentByModelId, c, 31);
        String str = this.selectedLocalImageModelId;
        int i = 0;
        int hashCode = (this.selectedImageBackend.hashCode() + ((c + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        ChatImageActionDraftUi chatImageActionDraftUi = this.pendingChatImageActionDraft;
        int hashCode2 = (hashCode + (chatImageActionDraftUi == null ? 0 : chatImageActionDraftUi.hashCode())) * 31;
        ChatImageTranslationDraft chatImageTranslationDraft = this.pendingChatImageTranslationDraft;
        if (chatImageTranslationDraft != null) {
            i = chatImageTranslationDraft.hashCode();
        }
        int i2 = (hashCode2 + i) * 31;
        String str2 = this.statusMessage;
        return i2 + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageAssetCreationFields)) {
            return false;
        }
        ImageAssetCreationFields imageAssetCreationFields = (ImageAssetCreationFields) obj;
        // The backend is compared by identity with ==, and the other fields through areEqual,
        // matching the fields the hash uses.
        return ParamChecks.areEqual(this.snapshot, imageAssetCreationFields.snapshot) && ParamChecks.areEqual(this.localImageModels, imageAssetCreationFields.localImageModels) && ParamChecks.areEqual(this.qnnImageVerificationCurrentByModelId, imageAssetCreationFields.qnnImageVerificationCurrentByModelId) && ParamChecks.areEqual(this.selectedLocalImageModelId, imageAssetCreationFields.selectedLocalImageModelId) && this.selectedImageBackend == imageAssetCreationFields.selectedImageBackend && ParamChecks.areEqual(this.pendingChatImageActionDraft, imageAssetCreationFields.pendingChatImageActionDraft) && ParamChecks.areEqual(this.pendingChatImageTranslationDraft, imageAssetCreationFields.pendingChatImageTranslationDraft) && ParamChecks.areEqual(this.statusMessage, imageAssetCreationFields.statusMessage);
    }

    @Override
    public final String toString() {
        return "ImageAssetCreationFields(snapshot=" + this.snapshot + ", localImageModels=" + this.localImageModels + ", qnnImageVerificationCurrentByModelId=" + this.qnnImageVerificationCurrentByModelId + ", selectedLocalImageModelId=" + this.selectedLocalImageModelId + ", selectedImageBackend=" + this.selectedImageBackend + ", pendingChatImageActionDraft=" + this.pendingChatImageActionDraft + ", pendingChatImageTranslationDraft=" + this.pendingChatImageTranslationDraft + ", statusMessage=" + this.statusMessage + ")";
    }
}
