/** Stands for Compose's RememberSaveableKt under its short name (stand-in): d/f = rememberSaveable, kept like remember (keyed by its inputs). */
package h1;

import androidx.compose.runtime.internal.Fn;

public final class k_2 {
    private k_2() {
    }

    /** rememberSaveable(inputs, init). */
    public static Object d(Object[] inputs, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        boolean changed = false;
        for (Object input : inputs) {
            changed |= c.g(input);
        }
        Object slot = c.R();
        if (changed || slot == androidx.compose.runtime.l_2.a) {
            slot = Fn.call(init);
            c.n0(slot);
        }
        return slot;
    }

    /** rememberSaveable(inputs, saver, init): the saver is not needed, nothing outlives the process. */
    public static Object f(Object[] inputs, Object saver, Object init, androidx.compose.runtime.m_2 composer, int flags) {
        return d(inputs, init, composer, flags);
    }
}
