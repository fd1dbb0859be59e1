/*
 * Describes one needle read-back probe and turns two filler strings into its prompt. The
 * constructor rejects bad parameters, so every instance keeps positive token counts and the
 * headroom rule. buildPrompt then rejects filler that would add a second NEEDLE= line or repeat
 * the marker, and places the marker on a single NEEDLE= line between the two fillers.
 */
package app.diagnostics;

/**
 * Parameters for one long-context needle read-back probe.
 *
 * [requestedContextTokens] is the context size under test and [minimumPromptTokens] is the prompt
 * length the probe must reach; the two must differ by more than 16 tokens.
 *
 * [marker] is hidden once inside the filler. [expectedOutput] is the complete line that must be
 * returned.
 */
public final class LongContextNeedleCanarySpec {
    public final int requestedContextTokens;
    public final String marker;
    public final String expectedOutput;

    // At least this many tokens must be present before the first output token.
    public final int minimumPromptTokens;

    /**
     * The two strings pass through ee.l_2.i before any field is set, while the numeric and text
     * rules run after assignment; any failed rule throws IllegalArgumentException, so the caller
     * never receives the instance.
     */
    public LongContextNeedleCanarySpec(
        int requestedContextTokens,
        String marker,
        String expectedOutput,
        int minimumPromptTokens
    ) {
        ee.l_2.i("marker", marker);
        ee.l_2.i("expectedOutput", expectedOutput);
        this.requestedContextTokens = requestedContextTokens;
        this.minimumPromptTokens = minimumPromptTokens;
        this.marker = marker;
        this.expectedOutput = expectedOutput;
        if (requestedContextTokens <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (minimumPromptTokens <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Example: requested 4096 with minimum 4080 gives 4096 >= 4096 and throws; minimum 4079
        // gives 4095 and passes, leaving at least 17 tokens free.
        if (minimumPromptTokens + 16 >= requestedContextTokens) {
            throw new IllegalArgumentException("Long-context canary must leave native context headroom");
        }
        if (ah.q_2.J0(marker)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (ah.q_2.J0(expectedOutput)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    public final int getMinimumPromptTokens() {
        return this.minimumPromptTokens;
    }

    public final String buildPrompt(String fillerBefore, String fillerAfter) {
        ee.l_2.i("fillerBefore", fillerBefore);
        ee.l_2.i("fillerAfter", fillerAfter);
        StringBuilder sb = new StringBuilder();
        sb.append("Inside the filler there is exactly one line beginning with NEEDLE=. At the end, return that complete line exactly and nothing else.\nBEGIN_FILLER\n");
        // The header promises exactly one line beginning with NEEDLE=, so a NEEDLE= anywhere in
        // the filler would make the expected answer ambiguous.
        if (ah.q_2.s0(fillerBefore, "NEEDLE=", false) || ah.q_2.s0(fillerAfter, "NEEDLE=", false)) {
            throw new IllegalArgumentException("Filler must not contain another needle");
        }
        String marker = this.marker;
        // The marker may appear only on the needle line, which keeps that line the single place in
        // the prompt where it can be found.
        if (ah.q_2.s0(fillerBefore, marker, false) || ah.q_2.s0(fillerAfter, marker, false)) {
            throw new IllegalArgumentException("Filler must not contain the canary marker");
        }
        // Resulting layout: header, BEGIN_FILLER, fillerBefore, the NEEDLE=marker line,
        // fillerAfter, END_FILLER and the question; the inserted "\n" before NEEDLE= and before
        // END_FILLER keep those lines separate even when a filler lacks a trailing newline.
        pointer.icon.StringBuilderUtils.appendFour(sb, fillerBefore, "\nNEEDLE=", marker, "\n");
        return app.metadata.MetadataUtils.appendTwo(
            sb,
            fillerAfter,
            "\nEND_FILLER\nQuestion: What was NEEDLE?"
        );
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongContextNeedleCanarySpec)) {
            return false;
        }
        LongContextNeedleCanarySpec that = (LongContextNeedleCanarySpec) other;
        return requestedContextTokens == that.requestedContextTokens
            && minimumPromptTokens == that.minimumPromptTokens
            && ee.l_2.e(this.marker, that.marker)
            && ee.l_2.e(this.expectedOutput, that.expectedOutput);
    }

    @Override
    public int hashCode() {
        // Integer.hashCode(16) is the same 16 that toString reports as maximumOutputTokens; no
        // field holds it, so it shifts every hash equally.
        return Integer.hashCode(16)
            + l.HashUtils.hashString(
                l.HashUtils.hashString(
                    app.chat3.ComposeUtilsKt.hashCombine(this.minimumPromptTokens, Integer.hashCode(this.requestedContextTokens) * 31, 31),
                    31,
                    this.marker
                ),
                31,
                this.expectedOutput
            );
    }

    @Override
    public String toString() {
        return app.runtime3.StringFormatter.finishWithStrings(
            l.HashUtils.startWithInts(this.requestedContextTokens, "LongContextNeedleCanarySpec(requestedContextTokens=", ", minimumPromptTokens=", ", marker=", this.minimumPromptTokens),
            this.marker,
            ", expectedOutput=",
            this.expectedOutput,
            ", maximumOutputTokens=16)"
        );
    }
}
