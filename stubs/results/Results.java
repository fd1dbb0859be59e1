/** Stands for Kotlin's ResultKt (createFailure, throwOnFailure) under the name results.Results (extends result.ResultUtils). */
package results;

public class Results extends result.ResultUtils {
    protected Results() {
    }
}
