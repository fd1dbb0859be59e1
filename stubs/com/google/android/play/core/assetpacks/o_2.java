/** Stands for com.google.android.play.core.assetpacks.o_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class o_2 extends com.google.android.play.core.assetpacks.internal.p_2 {
    public o_2() {
    }


    public Object e;

    public Object h;

    public Object j;

    public Object n;

    public Object o;

    public Object p;

    public Object q;
}
