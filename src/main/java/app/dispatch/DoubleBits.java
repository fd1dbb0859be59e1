package app.dispatch;

import app.metrics.CpuCounterSample;

/**
 * Base of event and result values that may belong to a prompt, plus the static helpers that share
 * this name: double bit tests, single-line text checks and /proc counter parsing.
 */
public class DoubleBits {
    private static final long SIGNIFICAND_MASK = 0x000fffffffffffffL;
    private static final long IMPLICIT_BIT = 0x0010000000000000L;

    public DoubleBits() {
    }

    /** The prompt this value belongs to; null for values that belong to none. */
    public String promptId() {
        return null;
    }

    /** True for every value but the infinities and NaN. */
    public static boolean isFinite(double x) {
        return Math.getExponent(x) <= Double.MAX_EXPONENT;
    }

    /**
     * The significand of a finite x as a long, with the implicit leading bit set for normal
     * values; a subnormal's bits are shifted up by one instead.
     */
    public static long significandBits(double x) {
        int exponent = Math.getExponent(x);
        long bits = Double.doubleToRawLongBits(x) & SIGNIFICAND_MASK;
        return exponent == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | IMPLICIT_BIT;
    }

    /** C0 controls, DEL and C1 controls (U+0000..U+001F, U+007F..U+009F): they break a single line. */
    public static boolean isLineBreak(char ch) {
        return ch <= '\u001f' || ('\u007f' <= ch && ch < '\u00a0');
    }

    public static boolean isUnsafeChar(char ch) {
        return isLineBreak(ch);
    }

    /**
     * Reads the aggregate "cpu" line of /proc/stat: the total is the sum of user, nice, system,
     * idle, iowait, irq, softirq and steal; idle counts idle and iowait. Null when the line is
     * missing or short.
     */
    public static CpuCounterSample parseProcStat(String text) {
        for (String line : text.split("\n")) {
            String trimmed = line.trim();
            if (!trimmed.startsWith("cpu ")) {
                continue;
            }
            String[] parts = trimmed.substring(4).trim().split("\\s+");
            if (parts.length < 5) {
                return null;
            }
            long total = 0L;
            int count = Math.min(parts.length, 8);
            for (int i = 0; i < count; i++) {
                total += Long.parseLong(parts[i]);
            }
            long idle = Long.parseLong(parts[3]) + Long.parseLong(parts[4]);
            return new CpuCounterSample(total, idle, 0L);
        }
        return null;
    }

    /**
     * Reads this process's CPU ticks from /proc/self/stat: utime plus stime, fields 14 and 15. The
     * fields are counted after the command name's closing parenthesis, since the name may hold
     * spaces. Null when the text is too short.
     */
    public static Long parseSelfStat(String text) {
        int close = text.lastIndexOf(')');
        if (close < 0) {
            return null;
        }
        String[] fields = text.substring(close + 1).trim().split("\\s+");
        // fields[0] is field 3 (state), so utime (14) and stime (15) are at 11 and 12.
        if (fields.length < 13) {
            return null;
        }
        return Long.valueOf(Long.parseLong(fields[11]) + Long.parseLong(fields[12]));
    }

    // Material icon getters merged into this name (worked out from app.feedback.ui.Icons; named
    // vectors, as ModelUtils' getters).

    public static final androidx.compose.ui.graphics.vector.ImageVector getAddIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Add");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getCameraIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.PhotoCamera");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getMailIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Email");
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getSettingsIcon() {
        return new androidx.compose.ui.graphics.vector.ImageVector("Filled.Settings");
    }

    /**
     * A suspend step R8 merged here; only its own frame (app.agent2.ActionSpec) re-enters it. Its
     * body is not in the tree, so it says so when called.
     */
    public static Object execute(Object request, kotlin.coroutines.Continuation continuation) {
        throw new UnsupportedOperationException("DoubleBits.execute");
    }
}
