/** Stands for Kotlin's Result.Failure, the boxed failure of a Result (stand-in; a/exception = the throwable). */
package nd;

public class m_2 implements java.io.Serializable, core.Failure, core.ResultFailure, core.FailureResult, base.Failure, lang.Failure, result.FailureHolder, app.core.FailedResult {
    public final Throwable a;
    public final Throwable exception;

    public m_2(Throwable exception) {
        this.a = exception;
        this.exception = exception;
    }

    /** The throwable of a failure, this stand-in's or the library's; null for a success. */
    public static Throwable exceptionOf(Object result) {
        if (result instanceof m_2) return ((m_2) result).a;
        if (result instanceof kotlin.Result.Failure) return ((kotlin.Result.Failure) result).exception;
        return null;
    }

    /** The value to resume a library continuation with: this stand-in's failure becomes the library's. */
    public static Object forLibrary(Object result) {
        return result instanceof m_2 ? kotlin.ResultKt.createFailure(((m_2) result).a) : result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && java.util.Objects.equals(a, ((m_2) other).a);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
