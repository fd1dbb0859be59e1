/** Stands for Kotlin's Unit under the EmptyResult name (stand-in value like nd.a0_2: the code holds it in a variable of this type). */
package app.dispatch2;

public final class EmptyResult extends nd.a0_2 {
    public static final EmptyResult INSTANCE = new EmptyResult();

    private EmptyResult() {
    }
}
