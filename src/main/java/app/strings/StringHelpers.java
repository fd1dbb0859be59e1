package app.strings;

/**
 * Two pieces R8 outlined from the data classes and lambdas: a null-checked pass-through and the
 * last toString piece with a boolean.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** Checks value (reported under name when null) and gives result. */
    public static String checkedText(Object value, String name, String result) {
        ee.Intrinsics.checkNotNullParameter(name, value);
        return result;
    }

    public static String finishWithBoolean(StringBuilder builder, String text, boolean value, String suffix) {
        builder.append(text).append(value).append(suffix);
        return builder.toString();
    }
}
