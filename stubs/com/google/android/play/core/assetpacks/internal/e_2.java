/** Stands for com.google.android.play.core.assetpacks.internal.e_2, a Play asset delivery class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.play.core.assetpacks.internal;

public class e_2 {
    /** The provider this lazy holder wraps (AgentTaskController.c, ServiceAdapter.c). */
    public Object provider;

    public e_2() {
    }

    public e_2(Object provider) {
        this.provider = provider;
    }

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }
}
