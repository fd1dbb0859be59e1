/** Stands for com.google.android.play.core.assetpacks.r_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

import java.io.File;

public class r_2 {
    public r_2() {
    }

    public <R> R d() {
        throw new UnsupportedOperationException("stand-in: r_2.d");
    }

    public <R> R e() {
        throw new UnsupportedOperationException("stand-in: r_2.e");
    }

    public <R> R k(String p0) {
        throw new UnsupportedOperationException("stand-in: r_2.k");
    }

    public static s4.q_2 c;

    public static <R> R a(Object p0, Object p1, String p2) {
        throw new UnsupportedOperationException("stand-in: r_2.a");
    }

    public static <R> R b(File p0) {
        throw new UnsupportedOperationException("stand-in: r_2.b");
    }

    public static <R> R n(long p0) {
        throw new UnsupportedOperationException("stand-in: r_2.n");
    }
}
