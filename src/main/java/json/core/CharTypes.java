/*
 * Builds lookup tables of JSON character classes once, in the static initializer, indexed by
 * character code. The input tables mark bytes that interrupt plain string content, and the UTF-8
 * table adds sequence lengths for lead bytes. The name table marks characters allowed in unquoted
 * names, the escape tables map characters to their escape letter, and HEX_VALUES turns a hex digit
 * into its value. hexChars hands out copies, so callers cannot change the shared digit arrays.
 */
package json.core;

import java.util.Arrays;

public abstract class CharTypes {
    public static final byte[] HEX_LOWER_BYTES;
    public static final byte[] HEX_UPPER_BYTES;
    public static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();
    public static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
    public static final int[] INPUT_CODES;
    public static final int[] INPUT_CODES_UTF8;
    public static final int[] INPUT_CODES_JS_NAMES;
    public static final int[] OUTPUT_ESCAPES_128;
    public static final int[] OUTPUT_ESCAPES_128_WITH_SLASH;
    public static final int[] HEX_VALUES;

    static {
        int length = HEX_UPPER.length;
        HEX_UPPER_BYTES = new byte[length];
        HEX_LOWER_BYTES = new byte[length];
        // Counter for the six hex letters, used only by the last loop.
        int letter = 0;
        // Every digit is ASCII, so casting each char to a byte keeps its value.
        for (int i = 0; i < length; i++) {
            HEX_UPPER_BYTES[i] = (byte) HEX_UPPER[i];
            HEX_LOWER_BYTES[i] = (byte) HEX_LOWER[i];
        }
        // Control characters are -1, quote and backslash are 1.
        int[] inputCodes = new int[256];
        for (int ch = 0; ch < 32; ch++) {
            inputCodes[ch] = -1;
        }
        inputCodes[34] = 1;
        inputCodes[92] = 1;
        INPUT_CODES = inputCodes;
        // Lead bytes of UTF-8 sequences carry the length of their sequence.
        int utf8Length = INPUT_CODES.length;
        int[] utf8Codes = new int[utf8Length];
        System.arraycopy(INPUT_CODES, 0, utf8Codes, 0, utf8Length);
        for (int ch = 128; ch < 256; ch++) {
            // Example: 0xC3 & 0xE0 is 0xC0, giving 2; 0xE2 gives 3 and 0xF0 gives 4. Continuation
            // bytes 0x80 to 0xBF and bytes 0xF8 to 0xFF match no mask and get -1.
            utf8Codes[ch] = (ch & 0xe0) == 192 ? 2 : (ch & 0xf0) == 224 ? 3 : (ch & 0xf8) == 240 ? 4 : -1;
        }
        INPUT_CODES_UTF8 = utf8Codes;
        int[] nameCodes = new int[256];
        Arrays.fill(nameCodes, -1);
        // Starts at 33, so space and control codes stay -1, while identifier parts such as
        // letters, digits, underscore and dollar become 0.
        for (int ch = 33; ch < 256; ch++) {
            if (Character.isJavaIdentifierPart((char) ch)) {
                nameCodes[ch] = 0;
            }
        }
        // Also allows @, #, *, - and + in names.
        nameCodes[64] = 0;
        nameCodes[35] = 0;
        nameCodes[42] = 0;
        nameCodes[45] = 0;
        nameCodes[43] = 0;
        INPUT_CODES_JS_NAMES = nameCodes;
        int[] utf8NameCodes = new int[256];
        System.arraycopy(INPUT_CODES_JS_NAMES, 0, utf8NameCodes, 0, 256);
        Arrays.fill(utf8NameCodes, 128, 128, 0);
        int[] commentCodes = new int[256];
        int[] utf8Table = INPUT_CODES_UTF8;
        System.arraycopy(utf8Table, 128, commentCodes, 128, 128);
        Arrays.fill(commentCodes, 0, 32, -1);
        commentCodes[9] = 0;
        commentCodes[10] = 10;
        commentCodes[13] = 13;
        commentCodes[42] = 42;
        int[] whitespaceCodes = new int[256];
        System.arraycopy(utf8Table, 128, whitespaceCodes, 128, 128);
        Arrays.fill(whitespaceCodes, 0, 32, -1);
        whitespaceCodes[32] = 1;
        whitespaceCodes[9] = 1;
        whitespaceCodes[10] = 10;
        whitespaceCodes[13] = 13;
        whitespaceCodes[47] = 47;
        whitespaceCodes[35] = 35;
        // Characters below 128 and the letter of their escape sequence.
        int[] escapes = new int[128];
        // Codes below 32 stay -1 unless set below; for example, backspace 8 maps to 98, the letter
        // b.
        for (int ch = 0; ch < 32; ch++) {
            escapes[ch] = -1;
        }
        escapes[34] = 34;
        escapes[92] = 92;
        escapes[8] = 98;
        escapes[9] = 116;
        escapes[12] = 102;
        escapes[10] = 110;
        escapes[13] = 114;
        OUTPUT_ESCAPES_128 = escapes;
        // The slash table is a copy, so marking 47 ('/') does not change OUTPUT_ESCAPES_128.
        OUTPUT_ESCAPES_128_WITH_SLASH = Arrays.copyOf(OUTPUT_ESCAPES_128, OUTPUT_ESCAPES_128.length);
        OUTPUT_ESCAPES_128_WITH_SLASH[47] = 47;
        HEX_VALUES = new int[256];
        Arrays.fill(HEX_VALUES, -1);
        // Maps '0' to '9' (48 to 57) onto 0 to 9; all other entries stay -1.
        for (int digit = 0; digit < 10; digit++) {
            HEX_VALUES[digit + 48] = digit;
        }
        // Maps 'a' to 'f' and 'A' to 'F' onto 10 to 15; for example, letter 2 sets both 'c' and
        // 'C' to 12.
        for (; letter < 6; letter++) {
            int[] hexValues = HEX_VALUES;
            int value = letter + 10;
            hexValues[letter + 97] = value;
            hexValues[letter + 65] = value;
        }
    }

    public static char[] hexChars(boolean upperCase) {
        // Returns a fresh clone on each call, so a caller's changes never reach the shared tables.
        return upperCase ? HEX_UPPER.clone() : HEX_LOWER.clone();
    }
}
