/** Stands for Kotlin's Result under its long name (extends nd.n_2). */
package nd;

public class Result extends n_2 {
    public Result(Object value) {
        super(value);
    }
}
