/** Stands for com.google.android.play.core.assetpacks.w1_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class w1_2 {
    public w1_2() {
    }

    public <R> R f(Object p0) {
        throw new UnsupportedOperationException("stand-in: w1_2.f");
    }
}
