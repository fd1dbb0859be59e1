/** Stands for Kotlin's Result, the boxed value of a suspend function returning a Result (stand-in; a(result) = exceptionOrNull). */
package nd;

public class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    /** The boxed value, as Kotlin code reads it (.a; ContinuationTask variant 15 unboxes a resumed result). */
    public Object getA() {
        return value;
    }

    /** exceptionOrNull(result) on an unboxed result. */
    public static Throwable a(Object result) {
        return m_2.exceptionOf(result);
    }

    public static Throwable exceptionOrNull(Object result) {
        return m_2.exceptionOf(result);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof n_2 && java.util.Objects.equals(value, ((n_2) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof m_2 ? value.toString() : "Success(" + value + ")";
    }
}
