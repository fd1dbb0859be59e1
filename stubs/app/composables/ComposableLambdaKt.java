/** Stands for Compose's rememberComposableLambda under the app's name ComposableLambdaKt and its short names (a ComposableHolder over the block, as e1.l_2.d makes one). */
package app.composables;

import androidx.compose.runtime.m_2;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableHolder composableLambda(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder create(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder d(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder lambda(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder remember(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder rememberComposableLambda(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }

    public static ComposableHolder rememberLambda(int key, Object block, m_2 composer) {
        return new ComposableHolder(block, true, key);
    }
}
