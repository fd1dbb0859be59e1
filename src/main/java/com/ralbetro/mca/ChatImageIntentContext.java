/*
 * Holds the chat state used to decide whether an image request should reuse the last image request
 * id, with equals, hashCode and toString over all six fields. The constructor fills each field
 * from its argument unless a mask bit forces a default. resolveImageRequestId then reads the
 * request id and both session ids and returns either the stored request id or null.
 */
package com.ralbetro.mca;

import ah.q_2;
import ee.l_2;
import format.BooleanLabelAppender;
import java.util.ArrayList;
import java.util.List;
import od.w_2;
import text.HashUtils;
import app.localapi.Utils;

public final class ChatImageIntentContext {
    public final String sessionId;
    public final String lastImageRequestId;
    public final String lastImageSessionId;
    public final List recentText;
    public final String characterName;
    /**
     * Not taken from any argument: it is true unless mask bit 64 is set.
     */
    public final boolean imageSkillSelected;

    // Each set bit in mask makes the matching argument take its default value.
    public ChatImageIntentContext(String sessionId, String lastImageRequestId, String lastImageSessionId,
                                  ArrayList recentText, String characterName, int mask) {
        // Bit 16 replaces the given list with w_2.a. Example: mask 80 (16 + 64) keeps every string
        // argument, uses w_2.a and makes imageSkillSelected false.
        List recentTextList = (mask & 16) != 0 ? w_2.a : recentText;
        boolean imageSkillSelected = (mask & 64) == 0;
        // The parameters are reassigned before the fields are set, so bits 1, 4, 8 and 32 null out
        // sessionId, lastImageRequestId, lastImageSessionId and characterName respectively.
        sessionId = (mask & 1) != 0 ? null : sessionId;
        lastImageRequestId = (mask & 4) != 0 ? null : lastImageRequestId;
        lastImageSessionId = (mask & 8) != 0 ? null : lastImageSessionId;
        characterName = (mask & 32) != 0 ? null : characterName;
        this.sessionId = sessionId;
        this.lastImageRequestId = lastImageRequestId;
        this.lastImageSessionId = lastImageSessionId;
        this.recentText = recentTextList;
        this.characterName = characterName;
        this.imageSkillSelected = imageSkillSelected;
    }

    /**
     * Returns lastImageRequestId only when it and sessionId are non-null, neither passes q_2.J0,
     * and l_2.e holds for sessionId and lastImageSessionId; any other case, including a null
     * sessionId, gives null.
     */
    public final String resolveImageRequestId() {
        String requestId = this.lastImageRequestId;
        if (requestId != null && !q_2.J0(requestId)) {
            String currentSessionId = this.sessionId;
            if (currentSessionId != null && !q_2.J0(currentSessionId) && l_2.e(currentSessionId, this.lastImageSessionId)) {
                return requestId;
            }
        }
        return null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ChatImageIntentContext) {
                ChatImageIntentContext chatImageIntentContext = (ChatImageIntentContext) obj;
                // recentText is compared with List.equals, so element order matters, and equals is
                // called on this side without a null check.
                if (l_2.e(this.sessionId, chatImageIntentContext.sessionId) && l_2.e(this.lastImageRequestId,
                        chatImageIntentContext.lastImageRequestId) && l_2.e(this.lastImageSessionId,
                        chatImageIntentContext.lastImageSessionId) && this.recentText.equals(chatImageIntentContext.recentText)
                        && l_2.e(this.characterName, chatImageIntentContext.characterName) && this.imageSkillSelected == chatImageIntentContext.imageSkillSelected) return true;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String currentSessionId = this.sessionId;
        // 961 = 31 * 31, since conversationRevision is always null.
        int sessionHash = (currentSessionId == null ? 0 : currentSessionId.hashCode()) * 961;
        String requestId = this.lastImageRequestId;
        int requestHash = (sessionHash + (requestId == null ? 0 : requestId.hashCode())) * 31;
        String imageSessionId = this.lastImageSessionId;
        // The running hash, the multiplier 31 and recentText go to
        // BooleanLabelAppender.combineHash, whose result carries on into characterName.
        int listHash = BooleanLabelAppender.combineHash((requestHash + (imageSessionId == null ? 0 : imageSessionId.hashCode())) * 31, 31, this.recentText);
        String name = this.characterName;
        int nameHash = (listHash + (name != null ? name.hashCode() : 0)) * 31;
        // The boolean hash is added last, with no further factor of 31.
        return Boolean.hashCode(this.imageSkillSelected) + nameHash;
    }

    public final String toString() {
        // The text always shows conversationRevision=null between sessionId and
        // lastImageRequestId, though the class has no such field.
        StringBuilder builder = HashUtils.startBuilder("ChatImageIntentContext(sessionId=", this.sessionId, ", conversationRevision=null, lastImageRequestId=", this.lastImageRequestId, ", lastImageSessionId=");
        Utils.appendAllList(this.lastImageSessionId, ", recentText=", ", characterName=", builder, this.recentText);
        return BooleanLabelAppender.appendBooleanLabel(this.characterName, ", imageSkillSelected=", ")", builder, this.imageSkillSelected);
    }
}
