/** Stands for Compose's ComposableLambdaKt (rememberComposableLambda) under the name lambdas.ComposableLambdas (extends composables.ComposableLambdas). */
package lambdas;

public class ComposableLambdas extends composables.ComposableLambdas {
    protected ComposableLambdas() {
    }
}
