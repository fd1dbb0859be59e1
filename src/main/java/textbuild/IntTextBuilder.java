package textbuild;

/**
 * Another name of util.HashUtils: the hash steps and string pieces as the callers under this name
 * use them; each piece appends its parts in print order.
 */
public class IntTextBuilder extends util.HashUtils {
    protected IntTextBuilder() {
    }

    /** text1 + value1 + text2 + value2 + text3, left open for the next piece. */
    public static StringBuilder build(int value1, String text1, String text2, String text3, int value2) {
        StringBuilder builder = new StringBuilder(text1);
        builder.append(value1).append(text2).append(value2).append(text3);
        return builder;
    }
}
