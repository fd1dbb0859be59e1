/*
 * Turns tool-argument text and values into repeatable encodings. writeString and writeBytes append
 * length-prefixed fields to a byte stream, and parseCanonicalJson caps and parses argument text
 * into a map of CacheState values. serializeObject and appendValue render such a map back as
 * compact JSON with keys ordered through keyComparator, and sha256Hex and toHex give lowercase
 * hex. quoteJsonString serves both keys and text values, and HEX_DIGITS serves every hex output.
 */
package agent.approval;

import agent.AgentRetryability;
import agent.ErrorCategory;
import app.json.JsonParser;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;

public abstract class CanonicalJson {
    public static final char[] HEX_DIGITS;
    /**
     * Decides the order in which serializeObject writes keys.
     */
    public static final androidx.compose.foundation.lazy.layout.a_2 keyComparator;

    public static void writeString(ByteArrayOutputStream byteArrayOutputStream, String text) {
        ee.l_2.i("text", text);

        // The length prefix written next counts these encoded bytes, not the string's chars.
        byte[] bytes = text.getBytes(ah.a_2.a);
        ee.l_2.h("getBytes(...)", bytes);
        writeBytes(byteArrayOutputStream, bytes);
    }

    // Writes the length as a big-endian 64-bit integer, followed by the bytes.
    public static void writeBytes(ByteArrayOutputStream byteArrayOutputStream, byte[] bytes) {
        // Prefixing each field with its length keeps concatenations unambiguous: "ab" then "c" and
        // "a" then "bc" give different streams. A 300-byte array gets the prefix 00 00 00 00 00 00
        // 01 2c.
        long length = bytes.length;
        byteArrayOutputStream.write((int) (length >>> 56 & 255));
        byteArrayOutputStream.write((int) (length >>> 48 & 255));
        byteArrayOutputStream.write((int) (length >>> 40 & 255));
        byteArrayOutputStream.write((int) (length >>> 32 & 255));
        byteArrayOutputStream.write((int) (length >>> 24 & 255));
        byteArrayOutputStream.write((int) (length >>> 16 & 255));
        byteArrayOutputStream.write((int) (length >>> 8 & 255));
        byteArrayOutputStream.write((int) (length & 255));
        // write(byte[]) is inherited from OutputStream and declares IOException, even though a
        // ByteArrayOutputStream does not throw it.
        try {
            byteArrayOutputStream.write(bytes);
        } catch (IOException exception) {
            throw rethrowUnchecked(exception);
        }
    }

    public static ParsedArguments parseCanonicalJson(String text) {
        ee.l_2.i("text", text);

        // The cap applies to encoded bytes before any parsing. Text of 65536 bytes passes, while
        // 65537 bytes is returned as a SAFE_RETRY rejection rather than thrown.
        if (text.getBytes(ah.a_2.a).length > 65536) {
            AgentSecurityError error = new AgentSecurityError(
                    "TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY,
                    "Tool arguments exceed the maximum control-response size.");
            return new RejectedParse(error);
        }

        try {
            // Lets javac accept the catch below; the parser throws this exception without declaring it.
            if (false) {
                throw (PolicyException) null;
            }
            // Only a PolicyException from the parser becomes a RejectedParse; any other exception
            // propagates to the caller.
            LinkedHashMap<String, CacheState> fields = (LinkedHashMap) new JsonParser(text, 6).parseToolArguments();
            return new ParsedFields(fields);
        } catch (PolicyException policyException) {
            // The parser's reason text becomes the error detail unchanged.
            String detail = policyException.reason;
            ee.l_2.i("detail", detail);
            AgentSecurityError error = new AgentSecurityError("TOOL_INPUT_INVALID", ErrorCategory.TOOL, AgentRetryability.SAFE_RETRY, detail);
            return new RejectedParse(error);
        }
    }

    /**
     * Escapes the quote, the backslash and every char below 0x20, using the short forms for \b,
     * \t, \n, \f and \r. All other chars, including non-ASCII, are copied as they are.
     */
    public static String quoteJsonString(String text) {
        ee.l_2.i("text", text);

        StringBuilder stringBuilder = new StringBuilder(text.length() + 8);
        stringBuilder.append('\"');
        int index = 0;
        while (index < text.length()) {
            char charAt = text.charAt(index);
            switch (text.charAt(index)) {
                case '\r':
                    stringBuilder.append("\\r");
                    break;
                case '\f':
                    stringBuilder.append("\\f");
                    break;
                case '\"':
                    stringBuilder.append("\\\"");
                    break;
                case '\b':
                    stringBuilder.append("\\b");
                    break;
                case '\t':
                    stringBuilder.append("\\t");
                    break;
                case '\n':
                    stringBuilder.append("\\n");
                    break;
                case '\\':
                    stringBuilder.append("\\\\");
                    break;
                default:
                    if (charAt < ' ') {
                        stringBuilder.append("\\u00");
                        stringBuilder.append(HEX_DIGITS[(charAt >>> 4) & 15]);
                        stringBuilder.append(HEX_DIGITS[charAt & 15]);
                    } else if (!Character.isHighSurrogate(charAt) && !Character.isLowSurrogate(charAt)) {
                        stringBuilder.append(charAt);
                    } else {
                        // Steps onto the second half of the pair; together with the index++ at the
                        // loop end, the pair consumes two chars.
                        index++;
                        Character charAtOrNull = ah.q_2.D0(text, index);

                        // A low surrogate first, or a high surrogate not followed by a low one,
                        // throws IllegalArgumentException rather than returning a RejectedParse.
                        if (!Character.isHighSurrogate(charAt) || charAtOrNull == null || !Character.isLowSurrogate(charAtOrNull.charValue())) {
                            throw new IllegalArgumentException("lone surrogate in canonical JSON text");
                        }

                        stringBuilder.append(charAt);
                        stringBuilder.append(charAtOrNull.charValue());
                    }
                    break;
            }
            index++;
        }
        stringBuilder.append('\"');
        String sb = stringBuilder.toString();
        ee.l_2.h("toString(...)", sb);
        return sb;
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            // SHA-256 is required on every Java platform, so this catch is not expected to run.
            // The result is 64 lowercase hex chars.
            return toHex(MessageDigest.getInstance("SHA-256").digest(bytes));
        } catch (NoSuchAlgorithmException exception) {
            throw rethrowUnchecked(exception);
        }
    }

    public static String toHex(byte[] data) {
        StringBuilder stringBuilder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            int i;
            // Maps the signed byte to 0..255 for the high nibble; for example, -1 becomes 255 and
            // prints ff. The low nibble masks b directly, which yields the same four bits.
            if (b >= 0) {
                i = b;
            } else {
                i = b + 256;
            }
            stringBuilder.append(HEX_DIGITS[(i >>> 4) & 15]);
            stringBuilder.append(HEX_DIGITS[b & 15]);
        }

        return stringBuilder.toString();
    }

    public static String serializeObject(LinkedHashMap<String, CacheState> canonicalJson) {
        StringBuilder stringBuilder = new StringBuilder();

        Iterable<String> it = od.p_2.n1(canonicalJson.keySet(), keyComparator);
        // Entries are comma-separated with no whitespace anywhere, as in {"a":1,"b":true}.
        stringBuilder.append('{');

        int index = 0;
        for (String key : it) {
            if (index < 0) {
                ad.n0_2.k0();
                throw null;
            }

            if (index > 0) {
                stringBuilder.append(',');
            }

            // Keys go through the same escaping as text values, so a key with a lone surrogate
            // throws too.
            stringBuilder.append(quoteJsonString(key));
            stringBuilder.append(':');
            appendValue(stringBuilder, (CacheState) od.c0_2.P(key, canonicalJson));
            index++;
        }
        stringBuilder.append('}');
        String result = stringBuilder.toString();
        ee.l_2.h("toString(...)", result);
        return result;
    }

    public static void appendValue(StringBuilder stringBuilder, CacheState value) {
        // Handles text, integer, boolean, the shared null value and lists, recursing into list
        // items. A list of 1, "a" and null renders as [1,"a",null].
        if (value instanceof TextValue) {
            stringBuilder.append(quoteJsonString(((TextValue) value).value));
        } else if (value instanceof IntegerValue) {
            stringBuilder.append(((IntegerValue) value).value);
        } else if (value instanceof BoolValue) {
            stringBuilder.append(((BoolValue) value).value ? "true" : "false");
        } else if (ee.l_2.e(value, ArgumentNull.NULL_VALUE)) {
            stringBuilder.append("null");
        } else if (value instanceof ListValue) {
            stringBuilder.append('[');
            int index = 0;
            for (Object element : ((ListValue) value).items) {
                if (index < 0) {
                    ad.n0_2.k0();
                    throw null;
                }

                CacheState item = (CacheState) element;
                if (index > 0) {
                    stringBuilder.append(',');
                }
                appendValue(stringBuilder, item);
                index++;
            }
            stringBuilder.append(']');
        } else {
            // Any other CacheState kind ends in an exception rather than being skipped.
            throw new androidx.media3.exoplayer.q0(false);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original checked exception escapes unchanged. The
        // RuntimeException return type only lets callers write throw rethrowUnchecked(...).
        throw (T) thrown;
    }

    static {
        char[] charArray = "0123456789abcdef".toCharArray();
        ee.l_2.h("toCharArray(...)", charArray);
        HEX_DIGITS = charArray;

        keyComparator = new androidx.compose.foundation.lazy.layout.a_2(18);
    }
}
