/** Stands for com.jalvimex.sdk.ModelManagerWrapper (stand-in: members as the code names them; behaviour not reproduced). */
package com.jalvimex.sdk;

public class ModelManagerWrapper {
    public ModelManagerWrapper() {
    }

    public interface PullEvent {
    }
}
