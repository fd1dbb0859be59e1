/** Stands for Kotlin's Result (the box: value, exceptionOrNull) under the code's name app.core.Result (extends nd.n_2). */
package app.core;

public class Result extends nd.n_2 {
    public Result(Object value) {
        super(value);
    }
}
