package strings;

/**
 * Another name of app.strings.StringConcat; the pieces that differ under this name stand here.
 */
public class StringConcat extends app.strings.StringConcat {
    protected StringConcat() {
    }

    public static String concat(Object text1, Object text2, Object text3) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(text2).append(text3);
        return builder.toString();
    }
}
