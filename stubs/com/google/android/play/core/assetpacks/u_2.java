/** Stands for com.google.android.play.core.assetpacks.u_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class u_2 {
    public u_2(String p0, String p1) {
    }
}
