/*
 * Immutable display row for one memory candidate, holding its id, title and text plus labels for
 * confidence, origin, duplicate and error. equals, hashCode and toString cover all seven fields in
 * the same order.
 */
package app.memory;

import checks.Checks;

public final class MemoryCandidateRowUi {
    public final String candidateId;
    public final String confidenceLabel;
    public final String duplicateLabel;
    public final String errorLabel;
    public final String originLabel;
    public final String text;
    public final String title;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryCandidateRowUi)) {
            return false;
        }
        MemoryCandidateRowUi memoryCandidateRowUi = (MemoryCandidateRowUi) other;
        // Compares field by field through Checks.areEqual, so two rows that differ only in
        // errorLabel, null against a message, are unequal.
        return Checks.areEqual(this.candidateId, memoryCandidateRowUi.candidateId) && Checks.areEqual(this.title, memoryCandidateRowUi.title) && Checks.areEqual(this.text, memoryCandidateRowUi.text) && Checks.areEqual(this.confidenceLabel, memoryCandidateRowUi.confidenceLabel) && Checks.areEqual(this.originLabel, memoryCandidateRowUi.originLabel) && Checks.areEqual(this.duplicateLabel, memoryCandidateRowUi.duplicateLabel) && Checks.areEqual(this.errorLabel, memoryCandidateRowUi.errorLabel);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain in field order. Nullable fields add 0 when null, while the
        // three required fields are dereferenced directly.
        int hash = ((this.candidateId.hashCode() * 31) + this.title.hashCode()) * 31;
        String text = this.text;
        String confidenceLabel = this.confidenceLabel;
        int hash2 = (((((hash + (text == null ? 0 : text.hashCode())) * 31) + (confidenceLabel == null ? 0 : confidenceLabel.hashCode())) * 31) + this.originLabel.hashCode()) * 31;
        String duplicateLabel = this.duplicateLabel;
        int hash3 = (hash2 + (duplicateLabel == null ? 0 : duplicateLabel.hashCode())) * 31;
        String errorLabel = this.errorLabel;
        return hash3 + (errorLabel != null ? errorLabel.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MemoryCandidateRowUi(candidateId=" + this.candidateId + ", title=" + this.title + ", text=" + this.text + ", confidenceLabel=" + this.confidenceLabel + ", originLabel=" + this.originLabel + ", duplicateLabel=" + this.duplicateLabel + ", errorLabel=" + this.errorLabel + ")";
    }

    /**
     * Only candidateId, title and originLabel pass through paramNotNull. text, confidenceLabel,
     * duplicateLabel and errorLabel may be null, so a row with no error simply carries null in
     * errorLabel.
     */
    public MemoryCandidateRowUi(String candidateId, String title, String text, String confidenceLabel, String originLabel, String duplicateLabel, String errorLabel) {
        Checks.paramNotNull("candidateId", candidateId);
        Checks.paramNotNull("title", title);
        Checks.paramNotNull("originLabel", originLabel);
        this.candidateId = candidateId;
        this.title = title;
        this.text = text;
        this.confidenceLabel = confidenceLabel;
        this.originLabel = originLabel;
        this.duplicateLabel = duplicateLabel;
        this.errorLabel = errorLabel;
    }
}
