package v7;

/**
 * The shrinker's merged class under this name: character classes for the tokenizer's pre-split
 * (newline, whitespace, number), and plain instances that callers keep as lock objects.
 */
public final class NodeRegistry {
    public final int kind;
    public final boolean flag;

    public NodeRegistry(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public static boolean isNewline(char c) {
        return c == '\n' || c == '\r';
    }

    /** Unicode number (the regex class \p{N}): decimal digits, letter numbers and other numbers. */
    public static boolean isNumeric(char c) {
        int type = Character.getType(c);
        return type == Character.DECIMAL_DIGIT_NUMBER || type == Character.LETTER_NUMBER || type == Character.OTHER_NUMBER;
    }

    public static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
