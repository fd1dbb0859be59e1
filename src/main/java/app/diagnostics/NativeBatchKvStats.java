/*
 * Holds a generation sequence number with two batch sizes, two cache type names, a flash attention
 * setting and a last error text, compared and hashed field by field.
 */
package app.diagnostics;

public final class NativeBatchKvStats {
    public final long generationSequence;
    /**
     * Boxed and may be null; equals uses ee.l_2.e for it and hashCode counts null as 0.
     */
    public final Integer nBatch;
    public final Integer nUbatch;
    public final String cacheTypeK;
    public final String cacheTypeV;
    public final String flashAttention;
    public final String lastError;

    /**
     * Stores all seven values unchecked; null batch sizes or names are accepted.
     */
    public NativeBatchKvStats(long generationSequence, Integer nBatch, Integer nUbatch, String cacheTypeK, String cacheTypeV, String flashAttention, String lastError) {
        this.generationSequence = generationSequence;
        this.nBatch = nBatch;
        this.nUbatch = nUbatch;
        this.cacheTypeK = cacheTypeK;
        this.cacheTypeV = cacheTypeV;
        this.flashAttention = flashAttention;
        this.lastError = lastError;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeBatchKvStats)) {
            return false;
        }
        NativeBatchKvStats nativeBatchKvStats = (NativeBatchKvStats) obj;
        return this.generationSequence == nativeBatchKvStats.generationSequence && ee.l_2.e(this.nBatch, nativeBatchKvStats.nBatch) && ee.l_2.e(this.nUbatch, nativeBatchKvStats.nUbatch) && ee.l_2.e(this.cacheTypeK, nativeBatchKvStats.cacheTypeK) && ee.l_2.e(this.cacheTypeV, nativeBatchKvStats.cacheTypeV) && ee.l_2.e(this.flashAttention, nativeBatchKvStats.flashAttention) && ee.l_2.e(this.lastError, nativeBatchKvStats.lastError);
    }

    /**
     * Each nullable term adds 0 when null before the running total is multiplied by 31; with
     * sequence 1 and every optional field null the total reaches 31^6 = 887503681 before
     * lastError's hash is added.
     */
    @Override
    public int hashCode() {
        int sequenceHash = Long.hashCode(this.generationSequence) * 31;
        Integer nBatch = this.nBatch;
        int batchHash = (sequenceHash + (nBatch == null ? 0 : nBatch.hashCode())) * 31;
        Integer nUbatch = this.nUbatch;
        int ubatchHash = (batchHash + (nUbatch == null ? 0 : nUbatch.hashCode())) * 31;
        String cacheTypeK = this.cacheTypeK;
        int cacheKHash = (ubatchHash + (cacheTypeK == null ? 0 : cacheTypeK.hashCode())) * 31;
        String cacheTypeV = this.cacheTypeV;
        int cacheVHash = (cacheKHash + (cacheTypeV == null ? 0 : cacheTypeV.hashCode())) * 31;
        String flashAttention = this.flashAttention;
        return this.lastError.hashCode() + ((cacheVHash + (flashAttention != null ? flashAttention.hashCode() : 0)) * 31);
    }

    /**
     * Prints the seven fields in declaration order inside NativeBatchKvStats(...); nBatch, nUbatch
     * and cacheTypeK go through StringBuilder.append, which writes a null as the text null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("NativeBatchKvStats(generationSequence=");
        sb.append(this.generationSequence);
        sb.append(", nBatch=");
        sb.append(this.nBatch);
        sb.append(", nUbatch=");
        sb.append(this.nUbatch);
        sb.append(", cacheTypeK=");
        sb.append(this.cacheTypeK);
        pointer.icon.StringBuilderUtils.appendFour(sb, ", cacheTypeV=", this.cacheTypeV, ", flashAttention=", this.flashAttention);
        return l.HashUtils.finishWith(sb, ", lastError=", this.lastError, ")");
    }
}
