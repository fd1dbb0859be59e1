/*
 * Keeps one fixed five-line expected answer as a list and in two joined forms, then tests model
 * output against either joined form after line breaks are normalized.
 */
package app.diagnostics;

import java.util.List;

public abstract class ExpectedOutputChecker {
    public static final List expectedLines = ad.n0_2.P(new String[]{"FORMAT=17", "ZH=\u901a\u8fc7", "ROLE=USER", "CTX=\u84dd\u9cb8", "CLEAN=OK"});
    public static final String expectedLinesText = od.p_2.T0(expectedLines, "\n", null, null, null, 62);
    public static final String expectedConcatenatedText = od.p_2.T0(expectedLines, "", null, null, null, 62);

    // Accepts the expected lines joined by newlines or run together, after normalizing line breaks.
    public static boolean isExpectedOutput(String output) {
        ee.l_2.i("output", output);
        if (output.length() == 0 || ah.q_2.t0(output, (char) 65533)) {
            return false;
        }
        // CRLF pairs are rewritten before lone CR, so "A\r\nB" becomes "A\nB" rather than
        // "A\n\nB".
        String normalized = ah.q_2.T0(ah.x_2.i0(ah.x_2.h0(output, "\r\n", "\n", false), '\r', '\n'), "\n");
        return normalized.equals(expectedLinesText) || normalized.equals(expectedConcatenatedText);
    }
}
