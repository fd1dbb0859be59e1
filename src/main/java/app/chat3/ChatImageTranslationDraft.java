/*
 * Holds one image-prompt translation draft: the original positive and negative prompts beside the
 * proposed ones, tagged with an id and a source label, with value equality over those six fields.
 * The constructor passes both positive prompts to ee.l_2.i. The two negative prompts are the
 * fields the hash treats as possibly null.
 */
package app.chat3;

public final class ChatImageTranslationDraft {
    public final String draftId;
    public final String originalPositive;
    public final String originalNegative;
    public final String proposedPositive;
    public final String proposedNegative;
    public final String sourceLabel;
    /** sourceLabel as the draft card's heading reads it (app.agent.ui2.ContentLambda kind 22): the label says what the draft is. */
    public final String title;

    public ChatImageTranslationDraft(String draftId, String originalPositive, String originalNegative, String proposedPositive, String proposedNegative, String sourceLabel) {
        ee.l_2.i("originalPositive", originalPositive);
        ee.l_2.i("proposedPositive", proposedPositive);
        this.draftId = draftId;
        this.originalPositive = originalPositive;
        this.originalNegative = originalNegative;
        this.proposedPositive = proposedPositive;
        this.proposedNegative = proposedNegative;
        this.sourceLabel = sourceLabel;
        // title is filled from sourceLabel and is left out of equals, hashCode and toString. Both
        // fields are final and set together here, so comparing sourceLabel already covers title.
        this.title = sourceLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatImageTranslationDraft)) {
            return false;
        }
        ChatImageTranslationDraft draft = (ChatImageTranslationDraft) other;
        if (!ee.l_2.e(this.draftId, draft.draftId)) return false;
        if (!ee.l_2.e(this.originalPositive, draft.originalPositive)) return false;
        if (!ee.l_2.e(this.originalNegative, draft.originalNegative)) return false;
        if (!ee.l_2.e(this.proposedPositive, draft.proposedPositive)) return false;
        if (!ee.l_2.e(this.proposedNegative, draft.proposedNegative)) return false;
        if (!ee.l_2.e(this.sourceLabel, draft.sourceLabel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a multiplier of 31. The two negatives add 0
        // when null, but draftId and sourceLabel have hashCode called on them directly, so they
        // must be non-null for this method.
        int hash = this.draftId.hashCode() * 31;
        int h = l.e0_2.d(hash, 31, this.originalPositive);
        String negative = this.originalNegative;
        int res = (h + (negative == null ? 0 : negative.hashCode())) * 31;
        int h2 = l.e0_2.d(res, 31, this.proposedPositive);
        String str = this.proposedNegative;
        return this.sourceLabel.hashCode() + ((h2 + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // The printed text starts with ChatImageTranslationDraftUi, labels draftId as id and does
        // not print title.
        StringBuilder builder = l.e0_2.v("ChatImageTranslationDraftUi(id=", this.draftId, ", originalPositive=", this.originalPositive, ", originalNegative=");
        d2.y_2.t(builder, this.originalNegative, ", proposedPositive=", this.proposedPositive, ", proposedNegative=");
        return s.z_2.n(builder, this.proposedNegative, ", sourceLabel=", this.sourceLabel, ")");
    }
}
