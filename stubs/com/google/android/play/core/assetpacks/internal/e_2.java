/** Stands for com.google.android.play.core.assetpacks.internal.e_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks.internal;

public class e_2 {
    public e_2() {
    }

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }
}
