/*
 * Value object for one search entry. It holds a normalized key, the index of its entry, a
 * TermKind, the text to display and a long fuzzy fingerprint. equals and hashCode use all five
 * fields, so two terms differing only in fingerprint are distinct.
 */
package app.chat3;

import checks.Checks;
import strings.StringHelpers;
import util.HashUtils;
import util.Helpers;

public class SearchTerm {
    public final String normalized;
    public final int entryIndex;
    public final TermKind kind;
    public final String visibleText;
    public final long fuzzyFingerprint;

    public SearchTerm(String normalized, int entryIndex, TermKind kind, String visibleText, long fuzzyFingerprint) {
        // Only visibleText is checked for null.
        Checks.checkParameterNotNull("visibleText", visibleText);
        this.normalized = normalized;
        this.entryIndex = entryIndex;
        this.kind = kind;
        this.visibleText = visibleText;
        this.fuzzyFingerprint = fuzzyFingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTerm)) {
            return false;
        }
        SearchTerm searchTerm = (SearchTerm) obj;
        return Checks.areEqual(this.normalized, searchTerm.normalized) && this.entryIndex == searchTerm.entryIndex && this.kind == searchTerm.kind && Checks.areEqual(this.visibleText, searchTerm.visibleText) && this.fuzzyFingerprint == searchTerm.fuzzyFingerprint;
    }

    @Override
    public final int hashCode() {
        // hashCode calls normalized.hashCode() and kind.hashCode() directly, so both must be
        // non-null to hash a term. Each step folds in a factor of 31, in field order.
        int normalizedHash = this.normalized.hashCode() * 31;
        int indexHash = HashUtils.combine(this.entryIndex, normalizedHash, 31);
        int textHash = StringHelpers.hashString((this.kind.hashCode() + indexHash) * 31, 31, this.visibleText);
        return Long.hashCode(this.fuzzyFingerprint) + textHash;
    }

    @Override
    public final String toString() {
        // Helpers.buildWithIndex receives the index and the leading label pieces. The rest of the
        // fields are then appended, ending with the fingerprint and ")".
        StringBuilder builder = Helpers.buildWithIndex(this.entryIndex, "SearchTerm(normalized=", this.normalized, ", entryIndex=", ", kind=");
        builder.append(this.kind);
        builder.append(", visibleText=");
        builder.append(this.visibleText);
        builder.append(", fuzzyFingerprint=");
        return StringHelpers.appendLong(this.fuzzyFingerprint, ")", builder);
    }
}
