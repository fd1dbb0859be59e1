/*
 * Immutable value record of the chat model selection for a settings snapshot: cloud configuration,
 * chosen model id and backend, generation parameters, sessions, a busy flag, a status message and
 * a tab. copy$default builds a modified copy, using a bit mask to decide which fields are kept.
 * equals, hashCode and toString cover the nine constructor values and leave out screenTab and
 * cloudModels, which are derived from tab and snapshot.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.inference.GenerationParams;
import ee.Intrinsics;
import hashing.HashUtils;
import java.util.List;
import textutil.BooleanLabelAppender;

public final class ChatModelSelectionFields implements SettingsSnapshotSource {

    public final CloudApiConfig cloudApiConfig;
    public final boolean busy;

    public final List chatSessions;

    public final GenerationParams params;

    public final String selectedCloudChatModelId;

    public final ChatBackend selectedChatBackend;

    public final String statusMessage;

    /**
     * The settings snapshot this selection belongs to; getSnapshot returns it and copy$default
     * never replaces it.
     */
    public final MainUiState snapshot;

    public final LoadState tab;
    public final LoadState screenTab; // tab under the name ImageActionHandler reads
    /** The snapshot's cloud models (ImageActionHandler kind 10 checks the picked model against them). */
    public final List cloudModels;

    /**
     * Stores each argument as given; selectedCloudChatModelId and statusMessage may be null, as
     * hashCode allows. screenTab repeats tab, and cloudModels is read from snapshot once, here.
     */
    public ChatModelSelectionFields(MainUiState snapshot, CloudApiConfig cloudApiConfig, String selectedCloudChatModelId, ChatBackend selectedChatBackend, GenerationParams params, List chatSessions, boolean busy, String statusMessage, LoadState tab) {
        Intrinsics.i("snapshot", snapshot);
        Intrinsics.i("cloudApiConfig", cloudApiConfig);
        Intrinsics.i("selectedChatBackend", selectedChatBackend);
        Intrinsics.i("params", params);
        Intrinsics.i("chatSessions", chatSessions);
        Intrinsics.i("tab", tab);
        this.snapshot = snapshot;
        this.cloudApiConfig = cloudApiConfig;
        this.selectedCloudChatModelId = selectedCloudChatModelId;
        this.selectedChatBackend = selectedChatBackend;
        this.params = params;
        this.chatSessions = chatSessions;
        this.busy = busy;
        this.statusMessage = statusMessage;
        this.tab = tab;
        this.screenTab = tab;
        this.cloudModels = snapshot.cloudModels;
    }

    /**
     * A set mask bit keeps this object's value and a clear bit takes the argument: 2 config, 4
     * model id, 16 params, 32 sessions, 256 tab. Backend and busy have no argument, so a clear 8
     * gives ChatBackend.CLOUD and a clear 64 gives false. Snapshot is always kept, and
     * statusMessage always comes from the argument. For example, mask 2|4|16|32|256 = 310 keeps
     * every value listed but sets the backend to CLOUD, busy to false and the status to the given
     * message.
     */
    public static ChatModelSelectionFields copy$default(ChatModelSelectionFields chatModelSelectionFields, CloudApiConfig cloudApiConfig, String selectedCloudChatModelId, GenerationParams params, List chatSessions, String statusMessage, LoadState tab, int mask) {
        ChatBackend chatBackend = ChatBackend.CLOUD;
        MainUiState mainUiState = chatModelSelectionFields.snapshot;
        if ((mask & 2) != 0) {
            cloudApiConfig = chatModelSelectionFields.cloudApiConfig;
        }
        CloudApiConfig newCloudApiConfig = cloudApiConfig;
        if ((mask & 4) != 0) {
            selectedCloudChatModelId = chatModelSelectionFields.selectedCloudChatModelId;
        }
        String newModelId = selectedCloudChatModelId;
        if ((mask & 8) != 0) {
            chatBackend = chatModelSelectionFields.selectedChatBackend;
        }
        ChatBackend newChatBackend = chatBackend;
        if ((mask & 16) != 0) {
            params = chatModelSelectionFields.params;
        }
        GenerationParams newParams = params;
        if ((mask & 32) != 0) {
            chatSessions = chatModelSelectionFields.chatSessions;
        }
        List newChatSessions = chatSessions;
        // Bit 128 is never tested, so no mask value affects statusMessage.
        boolean busy = (mask & 64) != 0 ? chatModelSelectionFields.busy : false;
        LoadState newTab = (mask & 256) != 0 ? chatModelSelectionFields.tab : tab;
        chatModelSelectionFields.getClass();
        Intrinsics.i("snapshot", mainUiState);
        Intrinsics.i("cloudApiConfig", newCloudApiConfig);
        Intrinsics.i("selectedChatBackend", newChatBackend);
        Intrinsics.i("params", newParams);
        Intrinsics.i("chatSessions", newChatSessions);
        Intrinsics.i("tab", newTab);
        return new ChatModelSelectionFields(mainUiState, newCloudApiConfig, newModelId, newChatBackend, newParams, newChatSessions, busy, statusMessage, newTab);
    }

    @Override 
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    /**
     * Compares the nine constructor values, backend and tab by reference and the others through
     * Intrinsics.e, so screenTab and cloudModels never decide equality on their own.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatModelSelectionFields) {
                ChatModelSelectionFields chatModelSelectionFields = (ChatModelSelectionFields) obj;
                if (Intrinsics.e(this.snapshot, chatModelSelectionFields.snapshot) && Intrinsics.e(this.cloudApiConfig, chatModelSelectionFields.cloudApiConfig) && Intrinsics.e(this.selectedCloudChatModelId, chatModelSelectionFields.selectedCloudChatModelId) && this.selectedChatBackend == chatModelSelectionFields.selectedChatBackend && Intrinsics.e(this.params, chatModelSelectionFields.params) && Intrinsics.e(this.chatSessions, chatModelSelectionFields.chatSessions) && this.busy == chatModelSelectionFields.busy && Intrinsics.e(this.statusMessage, chatModelSelectionFields.statusMessage) && this.tab == chatModelSelectionFields.tab) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same nine values in equals order with a 31 multiplier, and a null model id or
     * status counts as 0. Sessions go through BooleanLabelAppender.mixList and busy through
     * HashUtils.mixBoolean.
     */
    @Override
    public final int hashCode() {
        int hashCode = this.snapshot.hashCode() * 31;
        int hash = (this.cloudApiConfig.hashCode() + hashCode) * 31;
        String str = this.selectedCloudChatModelId;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        hash = (this.selectedChatBackend.hashCode() + hash) * 31;
        int e = HashUtils.mixBoolean(BooleanLabelAppender.mixList((this.params.hashCode() + hash) * 31, 31, this.chatSessions), 31, this.busy);
        String str2 = this.statusMessage;
        int withStatus = (e + (str2 != null ? str2.hashCode() : 0)) * 31;
        return this.tab.hashCode() + withStatus;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChatModelSelectionFields(snapshot=");
        sb.append(this.snapshot);
        sb.append(", cloudApiConfig=");
        sb.append(this.cloudApiConfig);
        sb.append(", selectedCloudChatModelId=");
        sb.append(this.selectedCloudChatModelId);
        sb.append(", selectedChatBackend=");
        sb.append(this.selectedChatBackend);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", chatSessions=");
        sb.append(this.chatSessions);
        sb.append(", busy=");
        // appendBool is given busy, the status message and the two labels that follow, so only tab
        // and the closing parenthesis are appended after it.
        ComposeUtilsKt.appendBool(", statusMessage=", this.statusMessage, ", tab=", sb, this.busy);
        sb.append(this.tab);
        sb.append(")");
        return sb.toString();
    }
}
