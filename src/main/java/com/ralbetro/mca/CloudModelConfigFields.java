/*
 * Immutable holder for cloud model settings beside a MainUiState snapshot: the cloud API config
 * and model list, the model being edited, the selected chat and image backends and model ids, chat
 * sessions, generation params, a busy flag, a pending image-translation draft and a status
 * message. It satisfies SettingsSnapshotSource by returning the snapshot it was built with.
 * Changes go through the static copy, which builds a new holder and takes each field from either
 * the caller or the source according to a bit mask. equals and hashCode each take in all thirteen
 * fields, in the order the constructor lists them.
 */
package com.ralbetro.mca;

import app.chat3.ChatImageTranslationDraft;
import app.format.BooleanLabelAppender;
import app.hashing.HashUtils;
import app.inference.GenerationParams;

import java.util.List;

public final class CloudModelConfigFields implements SettingsSnapshotSource {
    public final CloudApiConfig cloudApiConfig;
    /**
     * Raw List, so the element type is not checked here; the same holds for chatSessions.
     */
    public final List cloudModels;
    public final boolean busy;
    /**
     * May be null, as may both selected model ids, the pending draft and statusMessage; hashCode
     * counts each null as 0.
     */
    public final String editingCloudModelId;
    public final GenerationParams params;
    public final ChatImageTranslationDraft pendingChatImageTranslationDraft;
    public final ChatBackend selectedChatBackend;
    public final String selectedCloudChatModelId;
    public final String selectedCloudImageModelId;
    public final ImageBackend selectedImageBackend;
    public final String statusMessage;
    public final List chatSessions;
    /**
     * Fixed for the life of the holder: copy has no parameter for it and always passes the
     * source's snapshot on.
     */
    public final MainUiState snapshot;

    /**
     * Only the seven reference fields that hashCode uses without a null test are passed by name to
     * ee.l_2.i, and this happens before any field is stored; the five nullable ones and busy are
     * not passed.
     */
    public CloudModelConfigFields(MainUiState snapshot, CloudApiConfig cloudApiConfig, List cloudModels, String editingCloudModelId, ChatBackend selectedChatBackend, String selectedCloudChatModelId, String selectedCloudImageModelId, ImageBackend selectedImageBackend, List chatSessions, GenerationParams params, boolean busy, ChatImageTranslationDraft pendingChatImageTranslationDraft, String statusMessage) {
        ee.l_2.i("snapshot", snapshot);
        ee.l_2.i("cloudApiConfig", cloudApiConfig);
        ee.l_2.i("cloudModels", cloudModels);
        ee.l_2.i("selectedChatBackend", selectedChatBackend);
        ee.l_2.i("selectedImageBackend", selectedImageBackend);
        ee.l_2.i("chatSessions", chatSessions);
        ee.l_2.i("params", params);
        this.snapshot = snapshot;
        this.cloudApiConfig = cloudApiConfig;
        this.cloudModels = cloudModels;
        this.editingCloudModelId = editingCloudModelId;
        this.selectedChatBackend = selectedChatBackend;
        this.selectedCloudChatModelId = selectedCloudChatModelId;
        this.selectedCloudImageModelId = selectedCloudImageModelId;
        this.selectedImageBackend = selectedImageBackend;
        this.chatSessions = chatSessions;
        this.params = params;
        this.busy = busy;
        this.pendingChatImageTranslationDraft = pendingChatImageTranslationDraft;
        this.statusMessage = statusMessage;
    }

    // Each bit of the mask keeps the current value of the matching field; snapshot is always kept.
    public static CloudModelConfigFields copy(CloudModelConfigFields cloudModelConfigFields, CloudApiConfig cloudApiConfig, List cloudModels, String editingCloudModelId, ChatBackend selectedChatBackend, String selectedCloudChatModelId, String selectedCloudImageModelId, ImageBackend selectedImageBackend, List chatSessions, GenerationParams params, boolean busy, String statusMessage, int i) {
        MainUiState mainUiState2 = cloudModelConfigFields.snapshot;
        CloudApiConfig cloudApiConfig2 = (i & 2) != 0 ? cloudModelConfigFields.cloudApiConfig : cloudApiConfig;
        List list2 = (i & 4) != 0 ? cloudModelConfigFields.cloudModels : cloudModels;
        String str2 = (i & 8) != 0 ? cloudModelConfigFields.editingCloudModelId : editingCloudModelId;
        ChatBackend chatBackend2 = (i & 16) != 0 ? cloudModelConfigFields.selectedChatBackend : selectedChatBackend;
        String str3 = (i & 32) != 0 ? cloudModelConfigFields.selectedCloudChatModelId : selectedCloudChatModelId;
        String str4 = (i & 64) != 0 ? cloudModelConfigFields.selectedCloudImageModelId : selectedCloudImageModelId;
        ImageBackend imageBackend2 = (i & 128) != 0 ? cloudModelConfigFields.selectedImageBackend : selectedImageBackend;
        List list3 = (i & 256) != 0 ? cloudModelConfigFields.chatSessions : chatSessions;
        GenerationParams generationParams2 = (i & 512) != 0 ? cloudModelConfigFields.params : params;
        boolean z2 = (i & 1024) != 0 ? cloudModelConfigFields.busy : busy;
        // There is no draft parameter: with bit 2048 clear the pending draft becomes null, so a
        // mask must set that bit to carry an existing draft over.
        ChatImageTranslationDraft chatImageTranslationDraft2 = (i & 2048) != 0 ? cloudModelConfigFields.pendingChatImageTranslationDraft : null;
        String str5 = (i & 4096) != 0 ? cloudModelConfigFields.statusMessage : statusMessage;
        // The chosen values go through the same seven ee.l_2.i calls as in the constructor, which
        // then runs them again.
        ee.l_2.i("snapshot", mainUiState2);
        ee.l_2.i("cloudApiConfig", cloudApiConfig2);
        ee.l_2.i("cloudModels", list2);
        ee.l_2.i("selectedChatBackend", chatBackend2);
        ee.l_2.i("selectedImageBackend", imageBackend2);
        ee.l_2.i("chatSessions", list3);
        ee.l_2.i("params", generationParams2);
        return new CloudModelConfigFields(mainUiState2, cloudApiConfig2, list2, str2, chatBackend2, str3, str4, imageBackend2, list3, generationParams2, z2, chatImageTranslationDraft2, str5);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloudModelConfigFields)) {
            return false;
        }
        CloudModelConfigFields cloudModelConfigFields = (CloudModelConfigFields) other;
        // The two backends are compared with == and busy as a primitive; the remaining ten fields
        // go through ee.l_2.e, and the first mismatch ends the check.
        return ee.l_2.e(this.snapshot, cloudModelConfigFields.snapshot) && ee.l_2.e(this.cloudApiConfig, cloudModelConfigFields.cloudApiConfig) && ee.l_2.e(this.cloudModels, cloudModelConfigFields.cloudModels) && ee.l_2.e(this.editingCloudModelId, cloudModelConfigFields.editingCloudModelId) && this.selectedChatBackend == cloudModelConfigFields.selectedChatBackend && ee.l_2.e(this.selectedCloudChatModelId, cloudModelConfigFields.selectedCloudChatModelId) && ee.l_2.e(this.selectedCloudImageModelId, cloudModelConfigFields.selectedCloudImageModelId) && this.selectedImageBackend == cloudModelConfigFields.selectedImageBackend && ee.l_2.e(this.chatSessions, cloudModelConfigFields.chatSessions) && ee.l_2.e(this.params, cloudModelConfigFields.params) && this.busy == cloudModelConfigFields.busy && ee.l_2.e(this.pendingChatImageTranslationDraft, cloudModelConfigFields.pendingChatImageTranslationDraft) && ee.l_2.e(this.statusMessage, cloudModelConfigFields.statusMessage);
    }

    public int hashCode() {
        // Builds a 31-based fold over the fields in the same order as equals, multiplying the
        // running value by 31 between fields. Null strings and a null draft add 0, and the two
        // lists and busy are handed, with the running value and 31, to
        // BooleanLabelAppender.hashList and HashUtils.hashFlag.
        int iHashCode = this.snapshot.hashCode() * 31;
        int iB = BooleanLabelAppender.hashList((this.cloudApiConfig.hashCode() + iHashCode) * 31, 31, this.cloudModels);
        String str = this.editingCloudModelId;
        int iHashCode2 = (this.selectedChatBackend.hashCode() + ((iB + (str == null ? 0 : str.hashCode())) * 31)) * 31;
        String str2 = this.selectedCloudChatModelId;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.selectedCloudImageModelId;
        int iB2 = BooleanLabelAppender.hashList((this.selectedImageBackend.hashCode() + ((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31)) * 31, 31, this.chatSessions);
        int iE = HashUtils.hashFlag((this.params.hashCode() + iB2) * 31, 31, this.busy);
        ChatImageTranslationDraft chatImageTranslationDraft = this.pendingChatImageTranslationDraft;
        int iHashCode4 = (iE + (chatImageTranslationDraft == null ? 0 : chatImageTranslationDraft.hashCode())) * 31;
        String str4 = this.statusMessage;
        return iHashCode4 + (str4 != null ? str4.hashCode() : 0);
    }

    public String toString() {
        // Prints every field by name in constructor order; nested objects and lists print through
        // their own toString.
        return "CloudModelConfigFields(snapshot=" + this.snapshot + ", cloudApiConfig=" + this.cloudApiConfig + ", cloudModels=" + this.cloudModels + ", editingCloudModelId=" + this.editingCloudModelId + ", selectedChatBackend=" + this.selectedChatBackend + ", selectedCloudChatModelId=" + this.selectedCloudChatModelId + ", selectedCloudImageModelId=" + this.selectedCloudImageModelId + ", selectedImageBackend=" + this.selectedImageBackend + ", chatSessions=" + this.chatSessions + ", params=" + this.params + ", busy=" + this.busy + ", pendingChatImageTranslationDraft=" + this.pendingChatImageTranslationDraft + ", statusMessage=" + this.statusMessage + ")";
    }
}
