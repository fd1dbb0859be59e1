/** Stands for Compose's rememberComposableLambda under the name composable.ComposableLambdas (extends composables.ComposableLambdas). */
package composable;

public class ComposableLambdas extends composables.ComposableLambdas {
    protected ComposableLambdas() {
    }
}
