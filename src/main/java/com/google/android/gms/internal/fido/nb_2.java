/*
 * Immutable pairing of an ob_2 site with the w9_2 record logged there.
 */
package com.google.android.gms.internal.fido;

public final class nb_2 {
    public final w9_2 b;
    public final ob_2 a;

    public nb_2(ob_2 site, w9_2 record) {
        this.a = site;
        this.b = record;
    }
}
