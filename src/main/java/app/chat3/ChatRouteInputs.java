/*
 * Holds the thirteen inputs of the chat route as one immutable value with field-by-field equality,
 * hashing and a readable string. The offline translation group (status, install and download
 * flags, optional progress), the assistant memories, the menu flag, four chat background slots and
 * the session and import flags all take part in equals and hashCode, so two instances built from
 * the same inputs compare equal and hash alike. A field added here has to go into the constructor,
 * equals, hashCode and toString together, or that pairing breaks.
 */
package app.chat3;

import app.localapi.Utils;
import app.tasks.Formatter;
import app.hashing.HashUtils;
import pointer.icon.StringBuilderUtils;
import java.util.ArrayList;

public final class ChatRouteInputs {

    public final String offlineTranslationStatus;

    public final boolean offlineTranslationInstalled;

    public final boolean offlineTranslationInstalling;

    public final boolean offlineTranslationDownloading;

    /**
     * May be null; hashCode counts a null progress as 0, and equals compares it through ee.l_2.e
     * rather than calling equals on it.
     */
    public final Float offlineTranslationDownloadProgress;

    /**
     * Raw list; equals calls equals on it directly, so it has to be non-null.
     */
    public final ArrayList assistantMemories;

    public final boolean appMenuOpen;

    /**
     * Both this and globalChatBackground are dereferenced in equals and hashCode, so both must be
     * non-null, unlike the assistant and session slots below.
     */
    public final ChatBackground chatBackground;

    public final ChatBackground globalChatBackground;

    /**
     * Optional, as is sessionChatBackground; each hashes as 0 when null.
     */
    public final ChatBackground assistantChatBackground;

    public final ChatBackground sessionChatBackground;

    public final boolean hasActiveChatSession;

    public final boolean chatBackgroundImporting;

    /**
     * Only offlineTranslationStatus goes through the ee.l_2.i call; the other reference arguments
     * are stored as given.
     */
    public ChatRouteInputs(String offlineTranslationStatus, boolean offlineTranslationInstalled, boolean offlineTranslationInstalling, boolean offlineTranslationDownloading, Float offlineTranslationDownloadProgress, ArrayList assistantMemories, boolean appMenuOpen, ChatBackground chatBackground, ChatBackground globalChatBackground, ChatBackground assistantChatBackground, ChatBackground sessionChatBackground, boolean hasActiveChatSession, boolean chatBackgroundImporting) {
        ee.l_2.i("offlineTranslationStatus", offlineTranslationStatus);
        this.offlineTranslationStatus = offlineTranslationStatus;
        this.offlineTranslationInstalled = offlineTranslationInstalled;
        this.offlineTranslationInstalling = offlineTranslationInstalling;
        this.offlineTranslationDownloading = offlineTranslationDownloading;
        this.offlineTranslationDownloadProgress = offlineTranslationDownloadProgress;
        this.assistantMemories = assistantMemories;
        this.appMenuOpen = appMenuOpen;
        this.chatBackground = chatBackground;
        this.globalChatBackground = globalChatBackground;
        this.assistantChatBackground = assistantChatBackground;
        this.sessionChatBackground = sessionChatBackground;
        this.hasActiveChatSession = hasActiveChatSession;
        this.chatBackgroundImporting = chatBackgroundImporting;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference skips every field check and returns true; an argument that is not a
        // ChatRouteInputs, null included, returns false.
        if (this != other) {
            if (other instanceof ChatRouteInputs) {
                ChatRouteInputs other2 = (ChatRouteInputs) other;
                // Any single differing field fails the whole comparison; progress and the
                // assistant and session backgrounds go through ee.l_2.e, the rest are compared
                // with == or their own equals.
                if (!ee.l_2.e(this.offlineTranslationStatus, other2.offlineTranslationStatus) || this.offlineTranslationInstalled != other2.offlineTranslationInstalled || this.offlineTranslationInstalling != other2.offlineTranslationInstalling || this.offlineTranslationDownloading != other2.offlineTranslationDownloading || !ee.l_2.e(this.offlineTranslationDownloadProgress, other2.offlineTranslationDownloadProgress) || !this.assistantMemories.equals(other2.assistantMemories) || this.appMenuOpen != other2.appMenuOpen || !this.chatBackground.equals(other2.chatBackground) || !this.globalChatBackground.equals(other2.globalChatBackground) || !ee.l_2.e(this.assistantChatBackground, other2.assistantChatBackground) || !ee.l_2.e(this.sessionChatBackground, other2.sessionChatBackground) || this.hasActiveChatSession != other2.hasActiveChatSession || this.chatBackgroundImporting != other2.chatBackgroundImporting) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31, starting from the status
        // hash times 31, with the flags going through HashUtils.combine.
        int statusHash = HashUtils.combine(HashUtils.combine(HashUtils.combine(this.offlineTranslationStatus.hashCode() * 31, 31, this.offlineTranslationInstalled), 31, this.offlineTranslationInstalling), 31, this.offlineTranslationDownloading);
        Float progress = this.offlineTranslationDownloadProgress;
        // A null progress adds 0 here, and 0.0f also has Float hash 0, so both land on the same
        // intermediate value; equals still tells them apart.
        int memoriesHash = HashUtils.combine(StringBuilderUtils.hashList(this.assistantMemories, (statusHash + (progress == null ? 0 : progress.hashCode())) * 31, 31), 31, this.appMenuOpen);
        int backgroundHash = (this.chatBackground.hashCode() + memoriesHash) * 31;
        int globalHash = (this.globalChatBackground.hashCode() + backgroundHash) * 31;
        ChatBackground assistantBackground = this.assistantChatBackground;
        int assistantHash = (globalHash + (assistantBackground == null ? 0 : assistantBackground.hashCode())) * 31;
        ChatBackground sessionBackground = this.sessionChatBackground;
        // The last flag is added as Boolean.hashCode, 1231 for true and 1237 for false, with no
        // further multiply.
        return Boolean.hashCode(this.chatBackgroundImporting) + HashUtils.combine((assistantHash + (sessionBackground != null ? sessionBackground.hashCode() : 0)) * 31, 31, this.hasActiveChatSession);
    }

    @Override
    public final String toString() {
        // The labels handed to the helpers follow field order, so the text reads
        // "ChatRouteInputs(offlineTranslationStatus=..., ...)" with each field in declaration
        // order.
        StringBuilder builder = Utils.buildBool("ChatRouteInputs(offlineTranslationStatus=", this.offlineTranslationStatus, ", offlineTranslationInstalled=", this.offlineTranslationInstalled, ", offlineTranslationInstalling=");
        StringBuilderUtils.appendTwoBooleans(", offlineTranslationDownloading=", ", offlineTranslationDownloadProgress=", builder, this.offlineTranslationInstalling, this.offlineTranslationDownloading);
        builder.append(this.offlineTranslationDownloadProgress);
        builder.append(", assistantMemories=");
        builder.append(this.assistantMemories);
        builder.append(", appMenuOpen=");
        builder.append(this.appMenuOpen);
        builder.append(", chatBackground=");
        builder.append(this.chatBackground);
        builder.append(", globalChatBackground=");
        builder.append(this.globalChatBackground);
        builder.append(", assistantChatBackground=");
        builder.append(this.assistantChatBackground);
        builder.append(", sessionChatBackground=");
        builder.append(this.sessionChatBackground);
        builder.append(", hasActiveChatSession=");
        builder.append(this.hasActiveChatSession);
        builder.append(", chatBackgroundImporting=");
        // finishString gets the closing parenthesis and the last flag, ending the text.
        return Formatter.finishString(")", builder, this.chatBackgroundImporting);
    }
}
