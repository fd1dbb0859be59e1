/*
 * Holds what main UI bootstrap produces: the device profile, the initial chat sessions and
 * knowledge bases, and the UI state, compared, hashed and printed by all four fields.
 */
package com.ralbetro.mca;

import app.npu.qnn.DeviceProfile;
import java.util.ArrayList;
import java.util.List;
import labels.BooleanLabelAppender;
import pointer.icon.StringBuilderUtils;

public final class MainUiBootstrapResult {
    public final ArrayList initialChatSessions;
    public final List initialKnowledgeBases;
    public final DeviceProfile deviceProfile;
    public final MainUiState uiState;

    public MainUiBootstrapResult(DeviceProfile deviceProfile, ArrayList initialChatSessions, List initialKnowledgeBases, MainUiState uiState) {
        ee.l_2.i("initialKnowledgeBases", initialKnowledgeBases);
        this.deviceProfile = deviceProfile;
        this.initialChatSessions = initialChatSessions;
        this.initialKnowledgeBases = initialKnowledgeBases;
        this.uiState = uiState;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MainUiBootstrapResult) {
                MainUiBootstrapResult other = (MainUiBootstrapResult) obj;
                // Only initialKnowledgeBases passes through ee.l_2.i in the constructor, yet
                // equals and hashCode call methods on deviceProfile, initialChatSessions and
                // uiState directly, so those three need non-null values.
                if (this.deviceProfile.equals(other.deviceProfile) && this.initialChatSessions.equals(other.initialChatSessions) && ee.l_2.e(this.initialKnowledgeBases, other.initialKnowledgeBases) && this.uiState.equals(other.uiState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.deviceProfile.hashCode() * 31;
        // Field order matters: deviceProfile, sessions and knowledge bases are chained with 31 and
        // uiState is added last.
        return this.uiState.hashCode() + BooleanLabelAppender.combineHash(StringBuilderUtils.addHashCode(this.initialChatSessions, hashCode, 31), 31, this.initialKnowledgeBases);
    }

    public final String toString() {
        // The label initialDeviceProfile differs from the field name deviceProfile, so anything
        // reading this text must look for that label.
        return "MainUiBootstrapResult(initialDeviceProfile=" + this.deviceProfile + ", initialChatSessions=" + this.initialChatSessions + ", initialKnowledgeBases=" + this.initialKnowledgeBases + ", uiState=" + this.uiState + ")";
    }
}
