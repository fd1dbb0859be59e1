/*
 * Immutable value holding a MainUiState snapshot together with the chat fields that context
 * compression works on. These are the pending flag, the message and session lists, a status
 * message, a threshold percent and the summary model selection. getSnapshot exposes the snapshot
 * for LocalImageStateSource, and copy derives a changed instance under a bit mask. equals,
 * hashCode and toString all cover the same seven fields.
 */
package com.ralbetro.mca;

import app.chat3.ComposeUtilsKt;
import app.hashing.BooleanLabelAppender;
import app.localapi.Utils;
import app.metadata.MetadataUtils;
import app.util.HashUtils;
import java.util.ArrayList;
import java.util.List;

public final class ContextCompressionFields implements LocalImageStateSource {
    public final MainUiState snapshot;
    public final boolean contextCompressionPending;
    public final List messages;
    public final List chatSessions;
    /**
     * statusMessage is the only reference field passed without an ee.l_2.i call, and hashCode
     * treats a null statusMessage as 0.
     */
    public final String statusMessage;
    /**
     * Stored as given; no range is enforced here.
     */
    public final int contextCompressionThresholdPercent;
    public final String contextSummaryModelSelection;

    public ContextCompressionFields(MainUiState mainUiState, boolean z, List list, List list2, String str, int i, String str2) {
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("messages", list);
        ee.l_2.i("chatSessions", list2);
        ee.l_2.i("contextSummaryModelSelection", str2);
        this.snapshot = mainUiState;
        this.contextCompressionPending = z;
        this.messages = list;
        this.chatSessions = list2;
        this.statusMessage = str;
        this.contextCompressionThresholdPercent = i;
        this.contextSummaryModelSelection = str2;
    }

    /**
     * Each set bit of i2 keeps the source's value for one field and each clear bit takes the
     * argument: 2 the pending flag, 4 messages, 8 chatSessions, 16 statusMessage, 32 the
     * threshold, 64 the summary selection. The snapshot always comes from the source. Example: i2
     * = 2+4+8+32+64 = 110 keeps everything except statusMessage, which becomes str.
     */
    public static ContextCompressionFields copy(ContextCompressionFields contextCompressionFields, ArrayList arrayList, ArrayList arrayList2, String str, int i, String str2, int i2) {
        MainUiState mainUiState = contextCompressionFields.snapshot;
        // There is no pending argument: a clear bit 2 forces the flag to true, so copy can set
        // pending but cannot clear it.
        boolean z = (i2 & 2) != 0 ? contextCompressionFields.contextCompressionPending : true;
        List list = (i2 & 4) != 0 ? contextCompressionFields.messages : arrayList;
        List list2 = (i2 & 8) != 0 ? contextCompressionFields.chatSessions : arrayList2;
        String str3 = (i2 & 16) != 0 ? contextCompressionFields.statusMessage : str;
        int i3 = (i2 & 32) != 0 ? contextCompressionFields.contextCompressionThresholdPercent : i;
        String str4 = (i2 & 64) != 0 ? contextCompressionFields.contextSummaryModelSelection : str2;
        contextCompressionFields.getClass();
        ee.l_2.i("snapshot", mainUiState);
        ee.l_2.i("messages", list);
        ee.l_2.i("chatSessions", list2);
        ee.l_2.i("contextSummaryModelSelection", str4);
        return new ContextCompressionFields(mainUiState, z, list, list2, str3, i3, str4);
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
        if (!(obj instanceof ContextCompressionFields)) {
            return false;
        }
        // Fields are compared in declaration order and the first difference returns false.
        // Primitives use != and the other fields go through ee.l_2.e.
        ContextCompressionFields other = (ContextCompressionFields) obj;
        if (!ee.l_2.e(this.snapshot, other.snapshot)) {
            return false;
        }
        if (this.contextCompressionPending != other.contextCompressionPending) {
            return false;
        }
        if (!ee.l_2.e(this.messages, other.messages)) {
            return false;
        }
        if (!ee.l_2.e(this.chatSessions, other.chatSessions)) {
            return false;
        }
        if (!ee.l_2.e(this.statusMessage, other.statusMessage)) {
            return false;
        }
        if (this.contextCompressionThresholdPercent != other.contextCompressionThresholdPercent) {
            return false;
        }
        if (!ee.l_2.e(this.contextSummaryModelSelection, other.contextSummaryModelSelection)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds snapshot, pending, messages and chatSessions with multiplier 31 and adds
        // statusMessage's hash, or 0 for null. It then folds the threshold and adds the
        // selection's hash, so it covers the same fields equals compares.
        int b = BooleanLabelAppender.combine(BooleanLabelAppender.combine(HashUtils.hashBoolean(this.snapshot.hashCode() * 31, 31, this.contextCompressionPending), 31, this.messages), 31, this.chatSessions) + (this.statusMessage == null ? 0 : this.statusMessage.hashCode());
        return this.contextSummaryModelSelection.hashCode() + ComposeUtilsKt.hashInt(this.contextCompressionThresholdPercent, b * 31, 31);
    }

    @Override
    public final String toString() {
        // Labels follow field order and produce ContextCompressionFields(snapshot=..., ...,
        // contextSummaryModelSelection=...), with the helpers filling in the middle pairs.
        StringBuilder sb2 = new StringBuilder("ContextCompressionFields(snapshot=");
        sb2.append(this.snapshot);
        sb2.append(", contextCompressionPending=");
        sb2.append(this.contextCompressionPending);
        sb2.append(", messages=");
        Utils.appendListPair(sb2, this.messages, ", chatSessions=", this.chatSessions, ", statusMessage=");
        ComposeUtilsKt.appendWithInt(sb2, this.statusMessage, ", contextCompressionThresholdPercent=", this.contextCompressionThresholdPercent, ", contextSummaryModelSelection=");
        return MetadataUtils.appendTwo(sb2, this.contextSummaryModelSelection, ")");
    }
}
