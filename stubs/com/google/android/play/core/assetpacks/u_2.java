/** Stands for com.google.android.play.core.assetpacks.u_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.play.core.assetpacks;

public class u_2 {
    public u_2(String p0, String p1) {
    }
}
