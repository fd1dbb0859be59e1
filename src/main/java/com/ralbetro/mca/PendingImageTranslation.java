/*
 * Immutable value holding one pending image translation: its id, the user-visible text, the prompt
 * bundle, an optional context trace and an ownership check. equals and hashCode cover the five
 * constructor fields in the same order. pendingId is left out of both because it is always a copy
 * of id.
 */
package com.ralbetro.mca;

public final class PendingImageTranslation {
    public final String id;
    public final String visibleUserText;
    public final PromptBundle handoff;
    public final String contextTraceJson;
    public final PreparationOwnershipCheck stillOwned;
    /** id under the name ChatFunctionAdapter matches the action id against. */
    public final String pendingId;

    public PendingImageTranslation(
            String id,
            String visibleUserText,
            PromptBundle handoff,
            String contextTraceJson,
            PreparationOwnershipCheck stillOwned) {
        ee.l_2.i("visibleUserText", visibleUserText);
        this.id = id;
        this.visibleUserText = visibleUserText;
        this.handoff = handoff;
        this.contextTraceJson = contextTraceJson;
        this.stillOwned = stillOwned;
        this.pendingId = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        else {
            // id, handoff and stillOwned are compared by calling equals on them directly, so a
            // null in any of them on this side makes equals throw NullPointerException; the other
            // two fields go through ee.l_2.e instead.
            return (
                other instanceof PendingImageTranslation &&
                id.equals(((PendingImageTranslation) other).id) &&
                ee.l_2.e(visibleUserText, ((PendingImageTranslation) other).visibleUserText) &&
                handoff.equals(((PendingImageTranslation) other).handoff) &&
                ee.l_2.e(contextTraceJson, ((PendingImageTranslation) other).contextTraceJson) &&
                stillOwned.equals(((PendingImageTranslation) other).stillOwned));
        }
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + visibleUserText.hashCode();
        result = 31 * result + handoff.hashCode();
        // contextTraceJson is the only field null-guarded here, hashing to 0 when absent; the
        // other four must be non-null for hashCode to succeed.
        result = 31 * result + ((contextTraceJson == null) ? 0 : contextTraceJson.hashCode());
        result = 31 * result + stillOwned.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "PendingImageTranslation(id=" + id + ", visibleUserText=" + visibleUserText + ", handoff=" + handoff + ", contextTraceJson=" + contextTraceJson + ", stillOwned=" + stillOwned + ")";
    }
}
