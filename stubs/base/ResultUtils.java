/** Stands for Kotlin's ResultKt under another of the app's names (hands on through result.ResultUtils). */
package base;

public class ResultUtils extends result.ResultUtils {
    protected ResultUtils() {
    }
}
