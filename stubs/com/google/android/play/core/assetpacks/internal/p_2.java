/** Stands for com.google.android.play.core.assetpacks.internal.p_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks.internal;

public class p_2 {
    /** The registered state-update listeners. */
    public final java.util.Set d = new java.util.HashSet();
}
