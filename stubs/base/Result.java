/** Stands for Kotlin's Result (exceptionOrNull) under the name base.Result (extends nd.Result). */
package base;

public class Result extends nd.Result {
    public Result(Object value) {
        super(value);
    }
}
