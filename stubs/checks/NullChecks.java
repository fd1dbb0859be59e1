/** Stands for Kotlin's Intrinsics (null checks, areEqual) and the small require/check helpers R8 left beside them, under the check names (extends ee.Intrinsics; the other check names extend this class). */
package checks;

public class NullChecks extends ee.Intrinsics {
    protected NullChecks() {
    }

    /** Kotlin's check(value): IllegalStateException("Check failed.") when false. */
    public static void check(boolean value) {
        if (!value) {
            throw new IllegalStateException("Check failed.");
        }
    }

    /** COROUTINE_SUSPENDED, read where the state machine only needs the marker fetched. */
    public static Object check() {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** An IllegalArgumentException with the message (require's failure). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require's failure under the name fail: an IllegalArgumentException with the message. */
    public static void fail(String message) {
        throwIllegalArgument(message);
    }

    /** The receiver or parameter named name is not null. */
    public static void ensureNotNullParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /** The value of expression is not null. */
    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkResult(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkValue(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void requireExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /** lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccessException(propertyName);
    }

    /** AbstractList.checkElementIndex: 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    /** take(n)'s requirement: a character count is not negative. */
    public static void requireValid(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested character count " + count + " is less than zero.");
        }
    }

    /** Whether dir holds an entry named name. */
    public static boolean hasChild(java.io.File dir, String name) {
        return new java.io.File(dir, name).exists();
    }

    public static boolean hasChildFile(java.io.File dir, String name) {
        return hasChild(dir, name);
    }
}
