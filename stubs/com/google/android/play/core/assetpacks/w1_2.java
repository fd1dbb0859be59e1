/** Stands for com.google.android.play.core.assetpacks.w1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks;

public class w1_2 {
    public w1_2() {
    }

    public <R> R f(Object p0) {
        throw new UnsupportedOperationException("stand-in: w1_2.f");
    }
}
