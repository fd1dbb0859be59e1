/** Stands for com.google.android.gms.internal.fido.jb_2, a Google Play services class (not served; no Play services here) (stand-in: h = the last element of a list; f, the CBOR value reader, throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

import java.util.List;

public class jb_2 {
    private jb_2() {
    }

    /** The base of Guava's hash functions merged here (AbstractHashFunction); the int is R8's merged-class selector. */
    public jb_2(int selector) {
    }

    public static t1_2 f(v1_2 input) {
        throw new UnsupportedOperationException("stand-in: jb_2.f");
    }

    public static Object h(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Flogger's log-site append for the error line: the site as it prints itself. */
    public static void e(int mode, da_2 site, StringBuilder out) {
        out.append(site);
    }
}
