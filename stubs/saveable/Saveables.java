/** Stands for Compose's rememberSaveable under the name saveable.Saveables (hands on to h1.k_2.d). */
package saveable;

public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        return h1.k_2.d(inputs, init, composer, flags);
    }
}
