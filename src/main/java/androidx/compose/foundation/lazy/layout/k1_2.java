package androidx.compose.foundation.lazy.layout;

import java.util.LinkedHashSet;

/**
 * A saveable-state holder: f(key, content) shows the content in a group of its own key, so its remembered state
 * follows the key. X holds the keys now shown.
 */
public final class k1_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Keys X = new Keys();

    /** The keys now shown: i(key) adds one. */
    public static final class Keys extends LinkedHashSet<Object> {
        public boolean i(Object key) {
            return add(key);
        }
    }

    public k1_2(Object parentRegistry, Object savedStates, Object registry) {
        this.a = parentRegistry;
        this.b = savedStates;
        this.c = registry;
    }

    public k1_2(Object parentRegistry) {
        this(parentRegistry, null, null);
    }

    /** SaveableStateProvider(key, content). */
    public final void f(Object key, Object content, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.b0(-1198538093, key);
        this.X.i(key);
        androidx.compose.foundation.Widgets.content(content, composer);
        c.q(false);
    }
}
