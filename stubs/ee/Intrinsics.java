/** Stands for Kotlin's Intrinsics under the app's changed names (hands on to kotlin.jvm.internal.Intrinsics); callers pass the name before the value. */
package ee;

public class Intrinsics {
    protected Intrinsics() {
    }

    // equality

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqualDouble(Double first, double second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean e(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean valuesEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int thisVal, int anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int compare(long thisVal, long anotherVal) {
        return kotlin.jvm.internal.Intrinsics.compare(thisVal, anotherVal);
    }

    public static int j(int thisVal, int anotherVal) {
        return compare(thisVal, anotherVal);
    }

    // parameters: (name, value)

    public static void checkNotNullParameter(String paramName, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void i(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkParameter(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkNotNullParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkParameterNotNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void checkNotNullArgument(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireParameter(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireNonNullParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireNonNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireNotNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireArg(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireArgument(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void requireNonNullArgument(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void notNullParam(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void paramNotNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void parameterNotNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    public static void notNull(String paramName, Object value) {
        checkNotNullParameter(paramName, value);
    }

    // expression values: (expression, value)

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void h(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void expressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void resultNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValueNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void notNullValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    // plain null checks

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(String message, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        checkNotNull(value);
    }

    public static void f(Object value) {
        checkNotNull(value);
    }

    // lateinit

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void o(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }
}
