/** Stands for the jalvimex SDK's ModelManagerWrapper.pullFlow callbackFlow block: onClose is its awaitClose action, setting the pull's cancelled flag (stand-in). */
package com.jalvimex.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ModelManagerWrapper$pullFlow$1 {
    private ModelManagerWrapper$pullFlow$1() {
    }

    public static kotlin.Unit onClose(AtomicBoolean cancelled) {
        cancelled.set(true);
        return kotlin.Unit.INSTANCE;
    }
}
