/** Stands for Kotlin's Result (the box and exceptionOrNull) under the name core.Result (extends nd.Result). */
package core;

public class Result extends nd.Result {
    public Result(Object value) {
        super(value);
    }
}
