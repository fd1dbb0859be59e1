/** Stands for Compose's ComposableLambdaImpl under the name ComposableBlock (stand-in: extends app.composables.ComposableHolder). */
package composed;

public class ComposableBlock extends app.composables.ComposableHolder {
    public ComposableBlock(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
