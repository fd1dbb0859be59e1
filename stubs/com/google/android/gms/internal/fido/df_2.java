/** Stands for com.google.android.gms.internal.fido.df_2, a Google Play services class (not served; no Play services here) (stand-in: protobuf-lite's AbstractProtobufList as shaded into Play services FIDO: a list that can be made immutable; b = ensureIsMutable). */
package com.google.android.gms.internal.fido;

import java.util.AbstractList;

public abstract class df_2 extends AbstractList implements a0_2 {
    /** Whether the list may still be changed. */
    public boolean a;

    public df_2(boolean isMutable) {
        this.a = isMutable;
    }

    /** Throws when the list has been made immutable. */
    public final void b() {
        if (!this.a) {
            throw new UnsupportedOperationException();
        }
    }
}
