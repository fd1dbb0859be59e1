package app.agent.admin;

/**
 * The cursor mapping of an input-mask filter (RecordMacCalculator's mask role, which TransformedValue
 * carries with the masked text): RecordMacCalculator.filter puts the mask's separator after original
 * character start - 1 and after character step - 2 (start and step: the pattern's first and last
 * separator index), and keeps at most currentId characters. Offsets past a separator move by one for
 * each separator before them.
 */
public final class MaskOffsetMapping implements z2.o_2 {
    public final RecordMacCalculator mask;

    public MaskOffsetMapping(RecordMacCalculator mask) {
        this.mask = mask;
    }

    /** The original character indices a separator follows, in order (-1 when there is none). */
    private int firstSeparatorAfter() {
        return this.mask.start >= 1 ? this.mask.start - 1 : -1;
    }

    private int secondSeparatorAfter() {
        int after = this.mask.step - 2;
        return after >= 0 && after != firstSeparatorAfter() ? after : -1;
    }

    /** originalToTransformed. */
    @Override
    public int r(int offset) {
        int original = Math.max(0, Math.min(offset, this.mask.currentId));
        int shifted = original;
        int first = firstSeparatorAfter();
        int second = secondSeparatorAfter();
        if (first >= 0 && first < original) {
            shifted++;
        }
        if (second >= 0 && second < original) {
            shifted++;
        }
        return shifted;
    }

    /** transformedToOriginal. */
    @Override
    public int j(int offset) {
        int first = firstSeparatorAfter();
        int second = secondSeparatorAfter();
        // A separator after original index i sits at transformed index i + 1 plus the separators before it.
        int firstAt = first >= 0 ? first + 1 : -1;
        int secondAt = second >= 0 ? second + 1 + (first >= 0 && first < second ? 1 : 0) : -1;
        if (first > second && second >= 0 && firstAt >= 0) {
            firstAt++;
        }
        int original = offset;
        if (firstAt >= 0 && firstAt < offset) {
            original--;
        }
        if (secondAt >= 0 && secondAt < offset) {
            original--;
        }
        return Math.max(0, Math.min(original, this.mask.currentId));
    }
}
