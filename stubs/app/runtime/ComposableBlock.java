/** Stands for Compose's ComposableLambdaImpl under the name app.runtime.ComposableBlock (TranslationErrorLambda's button contents; stand-in: extends composed.ComposableBlock, so app.composables.ComposableHolder). */
package app.runtime;

public class ComposableBlock extends composed.ComposableBlock {
    public ComposableBlock(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
