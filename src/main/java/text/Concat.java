package text;

/**
 * Another name of app.strings.StringConcat: the shrinker's string pieces as the callers under this
 * name use them; each appends its parts in print order.
 */
public class Concat extends app.strings.StringConcat {
    protected Concat() {
    }

    public static String join(String text1, String text2, String text3, String text4) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3).append(text4);
        return builder.toString();
    }

    /** text1 + value + text2 + text3, e.g. "token " + 7 + " is outside " + name. */
    public static String withNumber(int value, String text1, String text2, String text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value).append(text2).append(text3);
        return builder.toString();
    }
}
