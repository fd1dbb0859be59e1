package app.text;

/**
 * Text values as the accessibility node listing shows them (HarnessSupport's node dump): one line,
 * with every run of whitespace (line breaks, tabs, the ideographic space) turned into a single space
 * and the ends trimmed. name is the value's name, for the error a null value raises.
 */
public final class TextValues {
    private TextValues() {
    }

    public static String normalize(String value, String name, String original) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value.replaceAll("[\\s\\u3000]+", " ").trim();
    }
}
