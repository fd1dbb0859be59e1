/*
 * Immutable value for a draft image action, holding an id, the source text, a LaunchResult kind
 * and a reason, with scope set to the same object as kind. Equality and hashing are by value over
 * id, sourceText, kind and reason.
 */
package app.chat3;

import app.util.HashUtils;
import ee.Intrinsics;

public final class ChatImageActionDraftUi {
    public final String id;
    public final LaunchResult kind;
    public final LaunchResult scope; // kind under the name ContentLambda reads
    public final String reason;
    public final String sourceText;

    public ChatImageActionDraftUi(String id, String sourceText, LaunchResult kind, String reason) {
        Intrinsics.i("sourceText", sourceText);
        this.id = id;
        this.sourceText = sourceText;
        this.kind = kind;
        this.scope = kind;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatImageActionDraftUi)) {
            return false;
        }
        ChatImageActionDraftUi chatImageActionDraftUi = (ChatImageActionDraftUi) obj;
        // kind is compared by reference, and scope needs no check of its own because the
        // constructor always sets it to kind.
        if (!Intrinsics.e(this.id, chatImageActionDraftUi.id) || !Intrinsics.e(this.sourceText, chatImageActionDraftUi.sourceText) || this.kind != chatImageActionDraftUi.kind || !Intrinsics.e(this.reason, chatImageActionDraftUi.reason)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields that equals compares, using multiplier 31, so equal drafts
        // hash alike.
        return this.reason.hashCode() + ((this.kind.hashCode() + HashUtils.d(this.id.hashCode() * 31, 31, this.sourceText)) * 31);
    }

    @Override
    public final String toString() {
        return "ChatImageActionDraftUi(id=" + this.id + ", sourceText=" + this.sourceText + ", kind=" + this.kind + ", reason=" + this.reason + ")";
    }
}
