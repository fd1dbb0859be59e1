package pointer.icon;

/**
 * Another name of pointer.icon.StringBuilderUtils (its hash step a and toString piece i), with the boolean toString piece and the
 * null check of an unboxed enum parameter (0 stands for null) that differ under this short name.
 */
public final class y_2 extends StringBuilderUtils {
    private y_2() {
    }

    /** checkNotNullParameter for an enum parameter the shrinker passes as its ordinal + 1 (0 is null). */
    public static void n(int value, String paramName) {
        if (value == 0) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /** Appends two boolean fields with the label after each. */
    public static void r(String text1, String text2, StringBuilder builder, boolean value1, boolean value2) {
        builder.append(value1).append(text1).append(value2).append(text2);
    }
}
