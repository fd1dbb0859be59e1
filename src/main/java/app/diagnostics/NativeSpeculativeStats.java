/*
 * Immutable record of one generation's statistics: sequence number, token counts, draft settings,
 * three status flags, an acceptance rate and two text fields. The constructor stores its thirteen
 * arguments with no checks. Equality, hashing and the text form walk the fields in the same
 * declared order, so a new field has to be added to the constructor and to all three methods
 * together.
 */
package app.diagnostics;

import app.chat3.ComposeUtilsKt;
import app.metadata.MetadataUtils;
import app.runtime3.StringFormatter;
import app.tasks.Formatter;

import ee.l_2;

import l.HashUtils;

public final class NativeSpeculativeStats {
    /**
     * Compared with Double.compare in equals, so two NaN rates count as equal while 0.0 and -0.0
     * do not.
     */
    public final double acceptanceRate;
    public final long acceptedTokens;
    public final boolean activeForRequest;
    public final int completionTokens;
    public final boolean contextReady;
    public final long draftedTokens;
    public final long generationSequence;
    public final String lastError;
    public final String reason;
    public final boolean requested;
    public final int specDraftNMax;
    public final String specType;
    public final long steps;

    /**
     * Nothing is checked or derived here, and acceptanceRate is taken from the caller rather than
     * computed from acceptedTokens and draftedTokens.
     */
    public NativeSpeculativeStats(long generationSequence, int completionTokens, String specType, int specDraftNMax, boolean requested, boolean contextReady, boolean activeForRequest, long draftedTokens, long acceptedTokens, long steps, double acceptanceRate, String reason, String lastError) {
        this.generationSequence = generationSequence;
        this.completionTokens = completionTokens;
        this.specType = specType;
        this.specDraftNMax = specDraftNMax;
        this.requested = requested;
        this.contextReady = contextReady;
        this.activeForRequest = activeForRequest;
        this.draftedTokens = draftedTokens;
        this.acceptedTokens = acceptedTokens;
        this.steps = steps;
        this.acceptanceRate = acceptanceRate;
        this.reason = reason;
        this.lastError = lastError;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeSpeculativeStats)) {
            return false;
        }
        NativeSpeculativeStats nativeSpeculativeStats = (NativeSpeculativeStats) other;
        // Primitive fields are compared with ==, acceptanceRate with Double.compare and the three
        // strings through l_2.e, and the first mismatch ends the chain.
        return this.generationSequence == nativeSpeculativeStats.generationSequence && this.completionTokens == nativeSpeculativeStats.completionTokens && l_2.e(this.specType, nativeSpeculativeStats.specType) && this.specDraftNMax == nativeSpeculativeStats.specDraftNMax && this.requested == nativeSpeculativeStats.requested && this.contextReady == nativeSpeculativeStats.contextReady && this.activeForRequest == nativeSpeculativeStats.activeForRequest && this.draftedTokens == nativeSpeculativeStats.draftedTokens && this.acceptedTokens == nativeSpeculativeStats.acceptedTokens && this.steps == nativeSpeculativeStats.steps && Double.compare(this.acceptanceRate, nativeSpeculativeStats.acceptanceRate) == 0 && l_2.e(this.reason, nativeSpeculativeStats.reason) && l_2.e(this.lastError, nativeSpeculativeStats.lastError);
    }

    @Override
    public final int hashCode() {
        // Seeds the multiplier-31 chain from the sequence number. Long.hashCode XORs the high and
        // low 32 bits, so generationSequence 5 gives 5 * 31 = 155 before completionTokens is
        // folded in.
        int seed = Long.hashCode(this.generationSequence) * 31;
        int withSpecType = HashUtils.hashCombineString(ComposeUtilsKt.hashCombine(this.completionTokens, seed, 31), 31, this.specType);
        int withFlags = HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(HashUtils.hashCombineBoolean(ComposeUtilsKt.hashCombine(this.specDraftNMax, withSpecType, 31), 31, this.requested), 31, this.contextReady), 31, this.activeForRequest);
        int withDrafted = HashUtils.hashCombineLong(this.draftedTokens, withFlags, 31);
        int withAccepted = HashUtils.hashCombineLong(this.acceptedTokens, withDrafted, 31);
        int withSteps = HashUtils.hashCombineLong(this.steps, withAccepted, 31);
        int withReason = HashUtils.hashCombineString(StringFormatter.hashDouble(this.acceptanceRate, withSteps, 31), 31, this.reason);
        // lastError is added last without a multiplier, which closes the chain in the same field
        // order that equals checks.
        return this.lastError.hashCode() + withReason;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativeSpeculativeStats(generationSequence=");
        sb.append(this.generationSequence);
        sb.append(", completionTokens=");
        sb.append(this.completionTokens);
        StringFormatter.appendIntAndStrings(sb, this.specDraftNMax, ", specType=", this.specType, ", specDraftNMax=");
        MetadataUtils.appendBooleans(", requested=", ", contextReady=", sb, this.requested, this.contextReady);
        sb.append(", activeForRequest=");
        sb.append(this.activeForRequest);
        sb.append(", draftedTokens=");
        sb.append(this.draftedTokens);
        // The helper writes the accepted count and then the steps label, which is why steps itself
        // is appended bare on the next line.
        Formatter.appendLabeled(this.acceptedTokens, ", acceptedTokens=", ", steps=", sb);
        sb.append(this.steps);
        ComposeUtilsKt.appendLabeledDouble(sb, ", acceptanceRate=", this.acceptanceRate, ", reason=");
        // Ends with reason, the lastError label and value, and the closing parenthesis, then
        // returns the built string.
        return StringFormatter.appendStringsAndFinish(sb, this.reason, ", lastError=", this.lastError, ")");
    }
}
