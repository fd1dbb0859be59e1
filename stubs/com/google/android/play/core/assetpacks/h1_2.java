/** Stands for com.google.android.play.core.assetpacks.h1_2, a Play asset delivery class (not served) built by its dagger factory from six parts (AgentTaskController.c); stand-in that keeps them. */
package com.google.android.play.core.assetpacks;

import com.google.android.play.core.assetpacks.internal.e_2;

public class h1_2 {
    public final r_2 a;
    public final e_2 b;
    public final w0_2 c;
    public final e_2 d;
    public final o0 e;
    public final j1_2 f;

    public h1_2(r_2 a, e_2 b, w0_2 c, e_2 d, o0 e, j1_2 f) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
