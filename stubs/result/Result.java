/** Stands for Kotlin's Result (exceptionOrNull on a boxed or unboxed result) under the name result.Result (extends nd.n_2). */
package result;

public class Result extends nd.n_2 {
    public Result(Object value) {
        super(value);
    }
}
