/** Stands for Kotlin's ComparisonsKt (j = compareValues, i = compareBy) and AutoCloseableKt (h = closeFinally), and for jsoup's Validate (R = notEmpty, T = notNull), which R8 merged under the same name. */
package wl;

@SuppressWarnings({"unchecked", "rawtypes"})
public class b_2 {
    /** jsoup's Validate.notEmpty(string): IllegalArgumentException when the string is null or empty. */
    public static void R(String string) {
        if (string == null || string.length() == 0) {
            throw new IllegalArgumentException("String must not be empty");
        }
    }

    /** jsoup's Validate.notNull(object): IllegalArgumentException when the object is null. */
    public static void T(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Object must not be null");
        }
    }

    protected b_2() {
    }

    /** compareValues(a, b): nulls first. */
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** closeFinally(closeable, cause). */
    public static void h(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) return;
        if (cause == null) {
            try {
                closeable.close();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            try {
                closeable.close();
            } catch (Throwable closeError) {
                cause.addSuppressed(closeError);
            }
        }
    }

    /** compareBy(vararg selectors): compares by each selector's value in turn (compareValues, nulls first). */
    public static java.util.Comparator i(final kotlin.jvm.functions.Function1... selectors) {
        if (selectors.length <= 0) throw new IllegalArgumentException("Failed requirement.");
        return (a, b) -> {
            for (kotlin.jvm.functions.Function1 selector : selectors) {
                int diff = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                if (diff != 0) return diff;
            }
            return 0;
        };
    }

    /** lerp(start, stop, fraction). */
    public static float M(float start, float stop, float fraction) {
        return (1 - fraction) * start + fraction * stop;
    }

    /** WorkManager's WorkTypeConverters.intToState(value), merged under this name. */
    public static a7.p0 G(int value) {
        switch (value) {
            case 0: return a7.p0.ENQUEUED;
            case 1: return a7.p0.RUNNING;
            case 2: return a7.p0.SUCCEEDED;
            case 3: return a7.p0.FAILED;
            case 4: return a7.p0.BLOCKED;
            case 5: return a7.p0.CANCELLED;
            default: throw new IllegalArgumentException("Could not convert " + value + " to State");
        }
    }
}
