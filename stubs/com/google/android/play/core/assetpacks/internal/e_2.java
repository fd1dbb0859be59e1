/** Stands for com.google.android.play.core.assetpacks.internal.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks.internal;

public class e_2 {
    public e_2() {
    }

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }
}
