/*
 * Holds an immutable set of chat appearance values next to the MainUiState snapshot they were
 * taken with, which getSnapshot hands out as a SettingsSnapshotSource. New versions are made
 * through copy, which always keeps the snapshot and replaces the other fields chosen by a bit
 * mask. equals and hashCode cover all six fields, with the status message allowed to be null.
 */
package com.ralbetro.mca;

import java.util.ArrayList;
import java.util.List;

import ee.Intrinsics;
import l.HashUtils;
import vk.BooleanLabelAppender;

public final class ChatAppearanceFields implements SettingsSnapshotSource {
    public final MainUiState snapshot;
    public final boolean chatBackgroundImporting;
    /**
     * The only field without a null check; hashCode counts null as zero and equals compares it
     * null-safely.
     */
    public final String statusMessage;
    public final Attachment2 globalChatAppearance;
    public final List assistants;
    public final List chatSessions;

    public ChatAppearanceFields(MainUiState mainUiState, boolean z, String str, Attachment2 attachment2, List list, List list2) {
        Intrinsics.checkNotNullParameter("snapshot", mainUiState);
        Intrinsics.checkNotNullParameter("globalChatAppearance", attachment2);
        Intrinsics.checkNotNullParameter("assistants", list);
        Intrinsics.checkNotNullParameter("chatSessions", list2);
        this.snapshot = mainUiState;
        this.chatBackgroundImporting = z;
        this.statusMessage = str;
        this.globalChatAppearance = attachment2;
        this.assistants = list;
        this.chatSessions = list2;
    }

    /**
     * Each set bit of i keeps the source's value for one field and ignores the matching argument:
     * 2 the importing flag, 4 the status message, 8 the appearance, 16 the assistants, 32 the
     * sessions; bit 1 has no effect since the snapshot is never replaced. For example i = 6 keeps
     * the flag and message and takes the appearance and both lists from the arguments. A clear bit
     * uses the argument even when it is null, and the null checks below then apply to it.
     */
    public static ChatAppearanceFields copy(ChatAppearanceFields chatAppearanceFields, boolean z, String str, Attachment2 attachment2, ArrayList arrayList, ArrayList arrayList2, int i) {
        MainUiState mainUiState = chatAppearanceFields.snapshot;
        List arrayList3 = arrayList;
        List arrayList4 = arrayList2;
        if ((i & 2) != 0) {
            z = chatAppearanceFields.chatBackgroundImporting;
        }
        boolean z2 = z;
        if ((i & 4) != 0) {
            str = chatAppearanceFields.statusMessage;
        }
        String str2 = str;
        if ((i & 8) != 0) {
            attachment2 = chatAppearanceFields.globalChatAppearance;
        }
        Attachment2 attachment22 = attachment2;
        if ((i & 16) != 0) {
            arrayList3 = chatAppearanceFields.assistants;
        }
        List list = arrayList3;
        if ((i & 32) != 0) {
            arrayList4 = chatAppearanceFields.chatSessions;
        }
        chatAppearanceFields.getClass();
        Intrinsics.checkNotNullParameter("snapshot", mainUiState);
        Intrinsics.checkNotNullParameter("globalChatAppearance", attachment22);
        Intrinsics.checkNotNullParameter("assistants", list);
        Intrinsics.checkNotNullParameter("chatSessions", arrayList4);
        return new ChatAppearanceFields(mainUiState, z2, str2, attachment22, list, arrayList4);
    }

    @Override
    public final MainUiState getSnapshot() {
        return this.snapshot;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatAppearanceFields)) {
            return false;
        }
        ChatAppearanceFields chatAppearanceFields = (ChatAppearanceFields) obj;
        if (!Intrinsics.areEqual(this.snapshot, chatAppearanceFields.snapshot)) {
            return false;
        }
        if (this.chatBackgroundImporting != chatAppearanceFields.chatBackgroundImporting) {
            return false;
        }
        return Intrinsics.areEqual(this.statusMessage, chatAppearanceFields.statusMessage) && Intrinsics.areEqual(this.globalChatAppearance, chatAppearanceFields.globalChatAppearance) && Intrinsics.areEqual(this.assistants, chatAppearanceFields.assistants) && Intrinsics.areEqual(this.chatSessions, chatAppearanceFields.chatSessions);
    }

    @Override
    public final int hashCode() {
        // Starts from the snapshot hash, mixes in the flag, then the status message, appearance,
        // assistants and sessions, each step multiplying by 31 before the next field is added.
        int hashCode = HashUtils.hashBoolean(this.snapshot.hashCode() * 31, 31, this.chatBackgroundImporting);
        String str = this.statusMessage;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        return this.chatSessions.hashCode() + BooleanLabelAppender.hashList((this.globalChatAppearance.hashCode() + hashCode2) * 31, 31, this.assistants);
    }

    @Override
    public final String toString() {
        return "ChatAppearanceFields(snapshot=" + this.snapshot + ", chatBackgroundImporting=" + this.chatBackgroundImporting + ", statusMessage=" + this.statusMessage + ", globalChatAppearance=" + this.globalChatAppearance + ", assistants=" + this.assistants + ", chatSessions=" + this.chatSessions + ")";
    }
}
