package vk;

/**
 * Another name of app.strings.StringConcat; the pieces that differ under this name stand here.
 */
public class StringConcat extends app.strings.StringConcat {
    protected StringConcat() {
    }

    public static String concat(String text1, Object value1) {
        StringBuilder builder = new StringBuilder();
        builder.append(text1).append(value1);
        return builder.toString();
    }
}
