/** Stands for Compose's rememberSaveable(inputs, init) under the name saved.SavedState (hands on to saveable.Saveables). */
package saved;

public final class SavedState {
    private SavedState() {
    }

    public static Object rememberSaved(Object[] inputs, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        return saveable.Saveables.rememberSaveable(inputs, init, composer, flags);
    }
}
