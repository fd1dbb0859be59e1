package builders;

/**
 * Another name of strings.Concat; start is its begin: a builder holding the five pieces in order.
 */
public class TextBuilders extends strings.Concat {
    protected TextBuilders() {
    }

    public static StringBuilder start(String text1, Object value1, String text2, Object value2, String text3) {
        return begin(text1, value1, text2, value2, text3);
    }
}
