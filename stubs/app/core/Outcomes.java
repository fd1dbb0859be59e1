/** Stands for Kotlin's Result.exceptionOrNull under the code's name app.core.Outcomes (extends nd.n_2). */
package app.core;

public class Outcomes extends nd.n_2 {
    public Outcomes(Object value) {
        super(value);
    }

    /** exceptionOrNull(result) on an unboxed result. */
    public static Throwable errorOf(Object result) {
        return exceptionOrNull(result);
    }
}
