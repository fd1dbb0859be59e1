/** Stands for com.google.android.play.core.assetpacks.u1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks;

public class u1_2 {
    public u1_2() {
    }

    public Object a;

    public Object c;

    public Object d;

    public static Object e;
}
