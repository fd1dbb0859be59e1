/*
 * Immutable value describing one memory candidate produced by extraction, with its identity, text,
 * hash, origin, confidence, source reference and an optional duplicate link. The constructor
 * rejects blank id, text or hash, and equals, hashCode and toString cover every field so
 * candidates can be compared or used as keys.
 */
package agent.memory;

import ah.StringUtils;
import ee.l_2;
import l.HashUtils;
import pointer.icon.StringBuilderUtils;

public final class AgentMemoryExtractionCandidate {
    public final String candidateId;
    public final String text;
    public final String title;
    public final String contentHash;
    public final RuleId origin;
    public final HttpRequestException confidence;
    public final String sourceRef;
    public final AgentMemoryExtractionDuplicate duplicateOf;

    /**
     * Construction fails with IllegalArgumentException when candidateId, text or contentHash is
     * blank. Title is passed to the same helper as id, hash and confidence but is never checked
     * for blankness. sourceRef and duplicateOf may be null.
     */
    public AgentMemoryExtractionCandidate(String candidateId, String text, String title, String contentHash, RuleId origin, HttpRequestException confidence, String sourceRef, AgentMemoryExtractionDuplicate duplicateOf) {
        l_2.i("candidateId", candidateId);
        l_2.i("title", title);
        l_2.i("contentHash", contentHash);
        l_2.i("confidence", confidence);
        this.candidateId = candidateId;
        this.text = text;
        this.title = title;
        this.contentHash = contentHash;
        this.origin = origin;
        this.confidence = confidence;
        this.sourceRef = sourceRef;
        this.duplicateOf = duplicateOf;
        // These checks run after the fields are assigned, but a throw here means no instance
        // escapes, so a half-built candidate is never visible.
        if (StringUtils.isBlank(candidateId)) {
            throw new IllegalArgumentException("candidate id must not be blank");
        }
        if (StringUtils.isBlank(text)) {
            throw new IllegalArgumentException("candidate text must not be blank");
        }
        if (StringUtils.isBlank(contentHash)) {
            throw new IllegalArgumentException("candidate content hash must not be blank");
        }
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. All fields
     * except confidence go through the same comparison helper.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgentMemoryExtractionCandidate)) {
            return false;
        }
        AgentMemoryExtractionCandidate that = (AgentMemoryExtractionCandidate) other;
        if (!l_2.e(this.candidateId, that.candidateId)) {
            return false;
        }
        if (!l_2.e(this.text, that.text)) {
            return false;
        }
        if (!l_2.e(this.title, that.title)) {
            return false;
        }
        if (!l_2.e(this.contentHash, that.contentHash)) {
            return false;
        }
        if (!l_2.e(this.origin, that.origin)) {
            return false;
        }
        // Confidence is compared by reference, so two candidates whose confidence objects are
        // distinct but equal do not compare equal.
        if (this.confidence != that.confidence) {
            return false;
        }
        if (!l_2.e(this.sourceRef, that.sourceRef)) {
            return false;
        }
        return l_2.e(this.duplicateOf, that.duplicateOf);
    }

    public final int hashCode() {
        // Folds candidateId, text, title and contentHash with multiplier 31, then adds origin,
        // confidence, sourceRef and duplicateOf, multiplying by 31 between steps. This matches the
        // field set used by equals, so equal candidates hash alike.
        int hash = HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(this.candidateId.hashCode() * 31, 31, this.text), 31, this.title), 31, this.contentHash);
        int result = (this.origin.hashCode() + hash) * 31;
        int result2 = (this.confidence.hashCode() + result) * 31;
        String str = this.sourceRef;
        // A null sourceRef contributes 0, and so does a null duplicateOf below. That keeps
        // hashCode usable for candidates that have no source reference and are not duplicates.
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        AgentMemoryExtractionDuplicate agentMemoryExtractionDuplicate = this.duplicateOf;
        return result3 + (agentMemoryExtractionDuplicate != null ? agentMemoryExtractionDuplicate.hashCode() : 0);
    }

    public final String toString() {
        // Renders every field in declaration order as name=value pairs in the form
        // ClassName(field=value, ...).
        StringBuilder sb = HashUtils.buildHeader("AgentMemoryExtractionCandidate(candidateId=", this.candidateId, ", text=", this.text, ", title=");
        StringBuilderUtils.appendFields(sb, this.title, ", contentHash=", this.contentHash, ", origin=");
        sb.append(this.origin);
        sb.append(", confidence=");
        sb.append(this.confidence);
        sb.append(", sourceRef=");
        sb.append(this.sourceRef);
        sb.append(", duplicateOf=");
        sb.append(this.duplicateOf);
        sb.append(')');
        return sb.toString();
    }
}
