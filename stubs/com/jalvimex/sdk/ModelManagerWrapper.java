/** Stands for com.jalvimex.sdk.ModelManagerWrapper, a jalvimex SDK class (not served) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.jalvimex.sdk;

public class ModelManagerWrapper {
    public ModelManagerWrapper() {
    }

    public interface PullEvent {
    }
}
