/** Stands for Kotlin's ResultKt (createFailure, throwOnFailure) under the name results.ResultSupport (extends result.ResultUtils). */
package results;

public class ResultSupport extends result.ResultUtils {
    protected ResultSupport() {
    }
}
