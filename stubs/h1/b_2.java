/** Stands for Compose's SaveableStateHolder under its short name (stand-in): f = SaveableStateProvider (content in a group keyed by key). */
package h1;

import androidx.compose.runtime.internal.Fn;

public class b_2 {
    /** SaveableStateProvider(key, content). */
    public void f(Object key, Object content, androidx.compose.runtime.m_2 composer, int flags) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.b0(0x5a7e, key);
        Fn.call(content, composer, 0);
        c.q(false);
    }
}
