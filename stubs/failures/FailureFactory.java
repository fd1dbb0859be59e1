/** Stands for Kotlin's ResultKt (createFailure) under the name failures.FailureFactory (extends failures.ResultUtils). */
package failures;

public class FailureFactory extends ResultUtils {
    protected FailureFactory() {
    }
}
