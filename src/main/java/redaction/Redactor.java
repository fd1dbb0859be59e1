/*
 * Masks credential-like values in text. Each rule in PATTERNS rewrites its matches with
 * $1<redacted>, keeping group 1. Characters below the space other than tab are then dropped, and
 * text longer than maxLength is cut and given an ellipsis. redactLine passes the line through
 * q_2.l1 before redact and through x_2.i0 for '\n' and '\r' afterwards.
 */
package redaction;

import ad.n0_2;

import ah.o_2;
import ah.p_2;
import ah.q_2;
import ah.x_2;

import ee.l_2;

import java.util.List;

public abstract class Redactor {
    public static final List PATTERNS;

    static {
        p_2 ignoreCase = p_2.IGNORE_CASE;
        // Rules run in list order; for example, the second turns "Bearer abc.def" into "Bearer
        // <redacted>", keeping the captured prefix.
        PATTERNS = n0_2.P(new RedactionRule[]{new RedactionRule(new o_2("(?i)([?&]token=)[^&\\s\"']+", 0)), new RedactionRule(new o_2("(?i)(Bearer\\s+)[A-Za-z0-9._~+/=-]+", 0)), new RedactionRule(new o_2("(?i)((?:api[_-]?key|access[_-]?token|secret|password|authorization|token)[\"']?\\s*[:=]\\s*[\"']?)[^\\s\"',}]+", 0))});
    }

    public static String redact(int maxLength, String text) {
        l_2.i("text", text);
        for (RedactionRule redactionRule : (List<RedactionRule>) PATTERNS) {
            text = redactionRule.pattern.i(text, "$1<redacted>");
        }
        // Drop control characters, keeping tabs.
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < text.length(); index++) {
            char ch = text.charAt(index);
            if (ch == '\t' || ch >= ' ') {
                sb.append(ch);
            }
        }
        String cleaned = sb.toString();
        // With maxLength 5, "abcdefg" becomes "abcde…", six characters; any negative maxLength
        // fails this test and makes substring throw.
        if (cleaned.length() <= maxLength) {
            return cleaned;
        }
        String truncated = cleaned.substring(0, maxLength);
        l_2.h("substring(...)", truncated);
        return truncated.concat("\u2026");
    }

    public static String redactLine(int maxLength, String line) {
        l_2.i("line", line);
        return x_2.i0(x_2.i0(redact(maxLength, q_2.l1(line).toString()), '\n', ' '), '\r', ' ');
    }
}
