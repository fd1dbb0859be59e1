/** Stands for com.google.android.play.core.assetpacks.q_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks;

public class q_2 {
    /** The registered listeners. */
    public final java.util.Set a = new java.util.HashSet();
}
