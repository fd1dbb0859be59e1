package unicode;

/**
 * Unicode checks the control-protocol and MCP codecs run on text before it is encoded: a string with a lone surrogate
 * has no UTF-8 form. Worked out from McpJsonCodec and ParkToken (any index at or above 0 rejects the text; ParkToken also
 * sizes text by its UTF-8 length).
 */
public class IdentityUtils {
    protected IdentityUtils() {
    }

    /** The index of the first high surrogate without a following low one, or low surrogate without a preceding high one; -1 when every surrogate is paired. */
    public static int indexOfUnpairedSurrogate(String text) {
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (Character.isHighSurrogate(c)) {
                if (i + 1 < length && Character.isLowSurrogate(text.charAt(i + 1))) {
                    i++;
                    continue;
                }
                return i;
            }
            if (Character.isLowSurrogate(c)) {
                return i;
            }
        }
        return -1;
    }

    /** The text's length in UTF-8 bytes (ParkToken picks its parser by it). */
    public static int encodedLength(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8).length;
    }
}
