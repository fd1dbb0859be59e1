/** Stands for Compose's rememberComposableLambda under the app's name ComposableLambdaKt and its short names (hands on to e1.l_2.d). */
package app.composables;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.m_2;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableLambda d(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableLambda lambda(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, m_2 composer) {
        return e1.l_2.d(key, block, composer);
    }
}
