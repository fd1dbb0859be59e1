/** Stands for com.google.android.gms.internal.fido.z6_2, a Google Play services class (not served; no Play services here) (stand-in: a child span under a parent span, over w6_2). */
package com.google.android.gms.internal.fido;

import java.util.UUID;

public abstract class z6_2 extends w6_2 {
    public final w6_2 parent;
    public final l7_2 location;

    public z6_2(String name, w6_2 parent, l7_2 location, o7_2 state) {
        super(name, null, null, state);
        this.parent = parent;
        this.location = location;
    }

    public z6_2(String name, UUID uuid, String tag, l7_2 location, o7_2 state) {
        super(name, uuid, tag, state);
        this.parent = null;
        this.location = location;
    }
}
