/** Stands for Kotlin's ResultKt (createFailure, throwOnFailure) under the name results.ResultHelpers (extends result.ResultUtils). */
package results;

public class ResultHelpers extends result.ResultUtils {
    protected ResultHelpers() {
    }
}
