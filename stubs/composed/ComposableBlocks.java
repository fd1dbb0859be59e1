/** Stands for Compose's ComposableLambdaKt under the name ComposableBlocks (stand-in): remember = rememberComposableLambda, as e1.l_2.d. */
package composed;

public final class ComposableBlocks {
    private ComposableBlocks() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableBlock remember(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return new ComposableBlock(block, true, key);
    }

    /** rememberComposableLambda(key, tracked = true, block) under the name GeckoUtils calls. */
    public static ComposableBlock rememberBlock(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return remember(key, block, composer);
    }
}
