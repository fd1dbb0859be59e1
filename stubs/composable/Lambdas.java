/** Stands for Compose's rememberComposableLambda under the name composable.Lambdas (extends composables.ComposableLambdas: remember). */
package composable;

public class Lambdas extends composables.ComposableLambdas {
    protected Lambdas() {
    }
}
