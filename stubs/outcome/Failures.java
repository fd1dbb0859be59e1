/** Stands for Kotlin's ResultKt (createFailure, throwOnFailure) under the name outcome.Failures (extends result.ResultUtils). */
package outcome;

public class Failures extends result.ResultUtils {
    protected Failures() {
    }
}
