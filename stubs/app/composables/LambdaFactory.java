/** Stands for Compose's rememberComposableLambda under the app's name LambdaFactory (a ComposableHolder over the block, as e1.l_2.d makes one). */
package app.composables;

public final class LambdaFactory {
    private LambdaFactory() {
    }

    public static ComposableHolder composableLambda(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableHolder remember(int key, Object block, androidx.compose.runtime.m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }
}
