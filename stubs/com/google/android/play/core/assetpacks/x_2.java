/** Stands for com.google.android.play.core.assetpacks.x_2, a Play asset delivery class (not served) (stand-in: the asset pack manager ServiceAdapter.c builds over its cached source; it only keeps that source). */
package com.google.android.play.core.assetpacks;

public class x_2 {
    public final Object source;

    public x_2(Object source) {
        this.source = source;
    }
}
