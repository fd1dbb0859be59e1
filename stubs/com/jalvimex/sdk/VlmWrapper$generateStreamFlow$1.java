/** Stands for the jalvimex SDK's VlmWrapper.generateStreamFlow callbackFlow block: onClose is its awaitClose action, closing the stream (stand-in). */
package com.jalvimex.sdk;

public final class VlmWrapper$generateStreamFlow$1 {
    private VlmWrapper$generateStreamFlow$1() {
    }

    public static kotlin.Unit onClose(flows.StreamFlow stream) {
        stream.close();
        return kotlin.Unit.INSTANCE;
    }
}
