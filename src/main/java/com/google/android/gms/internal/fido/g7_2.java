/*
 * Trace node whose name is prefixed with "<missing root>:", carrying an Exception and an enabled
 * flag. The first constructor copies the parent's J() exception, while the second takes an
 * explicit exception and starts disabled. O creates a child with this node as parent, and c0 is O
 * with requested forced to true.
 */
package com.google.android.gms.internal.fido;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public final class g7_2 extends z6_2 implements y6_2 {
    public final Exception p0;
    public final boolean q0;

    public g7_2(String name, y6_2 parent, l7_2 location, boolean enabled, o7_2 state) {
        super("<missing root>:".concat(name), (w6_2) parent, l7_2.a(location, k7_2.f), state);
        p0 = parent.J();
        this.q0 = enabled;
    }

    @Override
    public final Exception J() {
        return p0;
    }

    @Override
    public final g7_2 O(String name, l7_2 location, boolean requested, o7_2 state) {
        boolean enabled = this.q0;
        if (requested && !enabled) {
            AtomicReference reference = c7_2.a;
        }
        // This equals requested || enabled: requested true with enabled false gives true, and both
        // false gives false.
        boolean childEnabled = requested && !enabled || enabled;
        return new g7_2(name, this, location, childEnabled, state);
    }

    @Override
    public final l7_2 b0() {
        return k7_2.e;
    }

    @Override
    public final p7_2 c0(String name, l7_2 location, o7_2 state) {
        AtomicReference reference = c7_2.a;
        return O(name, location, true, state);
    }

    public g7_2(UUID uuid, String tag, String name, l7_2 location, Exception exception, o7_2 state) {
        super("<missing root>:".concat(name), uuid, tag, l7_2.a(location, k7_2.f), state);
        this.p0 = exception;
        q0 = false;
    }
}
