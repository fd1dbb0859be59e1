/*
 * Static checks on tool argument strings. It holds a pattern for 64-char lowercase hex digests, a
 * scan that rejects unpaired UTF-16 surrogates with a ToolException naming the argument key, and a
 * counter of UTF-8 bytes.
 */
package app.tools;

import text.Charsets;
import text.Regex;
import text.StringUtils;

import app.runtime3.StringFormatter;

import checks.Intrinsics;

public abstract class ToolArgumentChecks {
    /**
     * The pattern is anchored, so only exactly 64 chars from 0-9 and a-f match; uppercase letters
     * or a 63-char string fail.
     */
    public static final Regex UUID_PATTERN = new Regex("^[0-9a-f]{64}$");
    /** The same lowercase SHA-256 pattern under the name the write tools read it by. */
    public static final Regex SHA256_PATTERN = UUID_PATTERN;

    public static void checkSurrogates(String str, String key) throws ToolException {
        int i = 0;
        while (i < str.length()) {
            char ch = str.charAt(i);
            if (Character.isHighSurrogate(ch)) {
                // A high surrogate at the end of the string has no next char, so it is rejected
                // just like one followed by a char that is not a low surrogate.
                Character lowSurrogate = StringUtils.charAtOrNull(str, i + 1);
                if (lowSurrogate == null || !Character.isLowSurrogate(lowSurrogate)) {
                    throw new ToolException(StringFormatter.concat("Tool argument '", key, "' contains an unpaired surrogate."));
                }
                i += 2;
            } else {
                // A low surrogate found here has no high surrogate before it, because valid pairs
                // are skipped two chars at a time.
                if (Character.isLowSurrogate(ch)) {
                    throw new ToolException(StringFormatter.concat("Tool argument '", key, "' contains an unpaired surrogate."));
                }
                i++;
            }
        }
    }

    /**
     * Counts UTF-8 bytes, not chars: "a" is 1 byte, "é" is 2, and a surrogate pair is 2 chars but
     * 4 bytes.
     */
    public static int utf8Length(String str) {
        Intrinsics.checkNotNullParameter("text", str);
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue("getBytes(...)", bytes);
        return bytes.length;
    }
}
