/** Stands for Compose's rememberSaveable under the app's names (hands on to h1.k_2.d). */
package app.chat;

public final class ParamStates {
    private ParamStates() {
    }

    public static Object rememberStates(Object[] inputs, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        return h1.k_2.d(inputs, init, composer, flags);
    }

    public static Object rememberSaved(Object[] inputs, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        return h1.k_2.d(inputs, init, composer, flags);
    }
}
