/*
 * Holds one context source as an immutable record of eleven public final fields set once by the
 * constructor. equals, hashCode and toString are all derived from the same eleven fields in
 * declaration order. This lets instances act as keys or be compared by value.
 */
package app.chat3;

import ee.Intrinsics;

/**
 * Has no setters; changing a field means building a new instance through the constructor.
 */
public final class ContextTraceSource {
    public final String sourceId;
    public final String ownerId;
    public final String scope;
    public final String excerpt;
    public final int estimatedTokens;
    public final String reason;
    /**
     * Boxed so that a missing score can be null; equals compares it as an object, and hashCode
     * counts null as 0.
     */
    public final Integer lexicalScore;
    public final boolean excerptTruncated;
    /**
     * Nullable, like scope, ownerName and documentName; hashCode treats each of these as 0 when
     * null.
     */
    public final String excerptSha256;
    public final String ownerName;
    public final String documentName;

    /**
     * Argument order matches field order: the ids, scope, excerpt, token estimate, reason, score,
     * truncation flag, hash, owner name and document name.
     */
    public ContextTraceSource(String str, String str2, String str3, String str4, int i, String str5, Integer num, boolean z, String str6, String str7, String str8) {
        this.sourceId = str;
        this.ownerId = str2;
        this.scope = str3;
        this.excerpt = str4;
        this.estimatedTokens = i;
        this.reason = str5;
        this.lexicalScore = num;
        this.excerptTruncated = z;
        this.excerptSha256 = str6;
        this.ownerName = str7;
        this.documentName = str8;
    }

    /**
     * Matches only another ContextTraceSource whose eleven fields all match; ints and booleans are
     * compared with ==, and the rest through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContextTraceSource)) return false;
        ContextTraceSource contextTraceSource = (ContextTraceSource) obj;
        return Intrinsics.areEqual(this.sourceId, contextTraceSource.sourceId) 
            && Intrinsics.areEqual(this.ownerId, contextTraceSource.ownerId) 
            && Intrinsics.areEqual(this.scope, contextTraceSource.scope) 
            && Intrinsics.areEqual(this.excerpt, contextTraceSource.excerpt) 
            && this.estimatedTokens == contextTraceSource.estimatedTokens 
            && Intrinsics.areEqual(this.reason, contextTraceSource.reason) 
            && Intrinsics.areEqual(this.lexicalScore, contextTraceSource.lexicalScore) 
            && this.excerptTruncated == contextTraceSource.excerptTruncated 
            && Intrinsics.areEqual(this.excerptSha256, contextTraceSource.excerptSha256) 
            && Intrinsics.areEqual(this.ownerName, contextTraceSource.ownerName) 
            && Intrinsics.areEqual(this.documentName, contextTraceSource.documentName);
    }

    /**
     * Folds the fields in equals order as result = result * 31 + fieldHash. For example, with
     * every other field fixed, a null scope and an empty-string scope both add 0. sourceId,
     * ownerId, excerpt and reason are dereferenced without a null check, so those four must be
     * non-null or this method throws.
     */
    public final int hashCode() {
        int hash = this.sourceId.hashCode();
        int result = (hash * 31) + this.ownerId.hashCode();
        result = result * 31;
        String scope = this.scope;
        int scopeHash = scope == null ? 0 : scope.hashCode();
        result = ((result + scopeHash) * 31) + this.excerpt.hashCode();
        result = (result * 31) + this.estimatedTokens;
        result = result * 31;
        result = result + this.reason.hashCode();
        result = result * 31;
        Integer lexical = this.lexicalScore;
        int lexicalHash = lexical == null ? 0 : lexical.hashCode();
        // The boolean contributes Boolean.hashCode, so flipping excerptTruncated changes the hash
        // even when all other fields are equal.
        result = ((result + lexicalHash) * 31) + Boolean.hashCode(this.excerptTruncated);
        result = result * 31;
        String sha = this.excerptSha256;
        int shaHash = sha == null ? 0 : sha.hashCode();
        result = result + shaHash;
        result = result * 31;
        String owner = this.ownerName;
        int ownerHash = owner == null ? 0 : owner.hashCode();
        result = result + ownerHash;
        result = result * 31;
        String doc = this.documentName;
        int docHash = doc == null ? 0 : doc.hashCode();
        return result + docHash;
    }

    /**
     * Lists every field as name=value in declaration order; null fields print as the word null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContextTraceSource(sourceId=").append(this.sourceId).append(", ownerId=").append(this.ownerId);
        sb.append(", scope=").append(this.scope).append(", excerpt=").append(this.excerpt);
        sb.append(", estimatedTokens=").append(this.estimatedTokens).append(", reason=").append(this.reason);
        sb.append(", lexicalScore=").append(this.lexicalScore).append(", excerptTruncated=").append(this.excerptTruncated);
        sb.append(", excerptSha256=").append(this.excerptSha256).append(", ownerName=").append(this.ownerName);
        sb.append(", documentName=").append(this.documentName).append(")");
        return sb.toString();
    }
}
