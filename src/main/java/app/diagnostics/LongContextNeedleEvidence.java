/*
 * Holds the raw numbers and text from one long-context canary run as a value with field-by-field
 * equality, a matching hash and a labelled dump. The constructor checks only requestId and output
 * with ee.l_2.i before storing; every count is stored as passed, with no range or ordering checks.
 */
package app.diagnostics;

/**
 * Raw evidence collected from one long-context canary run.
 */
public final class LongContextNeedleEvidence {
    public final String requestId;
    /**
     * Recorded as given; this class neither compares the two sequence values nor requires any
     * order between them.
     */
    public final long generationSequenceBefore;
    public final long generationSequenceAfter;
    public final int effectiveContextTokens;
    public final int promptTokens;
    /**
     * Stored without any check against promptTokens or effectiveContextTokens.
     */
    public final int needleTokenIndex;
    public final int completionTokens;
    public final int contextShifts;
    public final String output;
    /**
     * May be null; hashCode then adds 0 for it, and equals compares it with ee.l_2.e as it does
     * requestId and output.
     */
    public final String nativeError;

    public LongContextNeedleEvidence(
        String requestId,
        long generationSequenceBefore,
        long generationSequenceAfter,
        int effectiveContextTokens,
        int promptTokens,
        int needleTokenIndex,
        int completionTokens,
        int contextShifts,
        String output,
        String nativeError
    ) {
        ee.l_2.i("requestId", requestId);
        ee.l_2.i("output", output);
        this.requestId = requestId;
        this.generationSequenceBefore = generationSequenceBefore;
        this.generationSequenceAfter = generationSequenceAfter;
        this.effectiveContextTokens = effectiveContextTokens;
        this.promptTokens = promptTokens;
        this.needleTokenIndex = needleTokenIndex;
        this.completionTokens = completionTokens;
        this.contextShifts = contextShifts;
        this.output = output;
        this.nativeError = nativeError;
    }

    /**
     * Returns false at the first differing field, checked in declaration order; strings go through
     * ee.l_2.e and numbers through ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongContextNeedleEvidence)) {
            return false;
        }
        LongContextNeedleEvidence that = (LongContextNeedleEvidence) other;
        if (!ee.l_2.e(this.requestId, that.requestId)) {
            return false;
        }
        if (this.generationSequenceBefore != that.generationSequenceBefore) {
            return false;
        }
        if (this.generationSequenceAfter != that.generationSequenceAfter) {
            return false;
        }
        if (this.effectiveContextTokens != that.effectiveContextTokens) {
            return false;
        }
        if (this.promptTokens != that.promptTokens) {
            return false;
        }
        if (this.needleTokenIndex != that.needleTokenIndex) {
            return false;
        }
        if (this.completionTokens != that.completionTokens) {
            return false;
        }
        if (this.contextShifts != that.contextShifts) {
            return false;
        }
        if (!ee.l_2.e(this.output, that.output)) {
            return false;
        }
        if (!ee.l_2.e(this.nativeError, that.nativeError)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields into a 31-multiplier chain in declaration order: requestId first, then both
     * sequence longs, the five int counts, output and finally nativeError, so reordering any term
     * changes every result.
     */
    @Override
    public int hashCode() {
        int requestHash = this.requestId.hashCode() * 31;
        long sequenceBefore = this.generationSequenceBefore;
        int sequenceHash = l.HashUtils.hashLong(this.generationSequenceAfter, l.HashUtils.hashLong(sequenceBefore, requestHash, 31), 31);
        int tokenHash = app.chat3.ComposeUtilsKt.hashCombine(this.completionTokens, app.chat3.ComposeUtilsKt.hashCombine(this.needleTokenIndex, app.chat3.ComposeUtilsKt.hashCombine(this.promptTokens, app.chat3.ComposeUtilsKt.hashCombine(this.effectiveContextTokens, sequenceHash, 31), 31), 31), 31);
        int shiftHash = app.chat3.ComposeUtilsKt.hashCombine(this.contextShifts, tokenHash, 31);
        int outputHash = l.HashUtils.hashString(shiftHash, 31, this.output);
        String nativeError = this.nativeError;
        // A null nativeError contributes 0, and this last term is added without a further multiply
        // by 31.
        return outputHash + (nativeError == null ? 0 : nativeError.hashCode());
    }

    /**
     * Prints all ten fields in declaration order as name=value pairs inside
     * LongContextNeedleEvidence(...).
     */
    @Override
    public String toString() {
        StringBuilder sb = app.chat3.ComposeUtilsKt.startWithLong(this.generationSequenceBefore, "LongContextNeedleEvidence(requestId=", this.requestId, ", generationSequenceBefore=");
        app.tasks.Formatter.appendLong(this.generationSequenceAfter, ", generationSequenceAfter=", ", effectiveContextTokens=", sb);
        app.runtime3.StringFormatter.appendInts(sb, this.effectiveContextTokens, ", promptTokens=", this.promptTokens, ", needleTokenIndex=");
        app.runtime3.StringFormatter.appendInts(sb, this.needleTokenIndex, ", completionTokens=", this.completionTokens, ", contextShifts=");
        app.chat3.ComposeUtilsKt.appendInt(sb, this.contextShifts, ", output=", this.output, ", nativeError=");
        return app.metadata.MetadataUtils.appendTwo(sb, this.nativeError, ")");
    }
}
