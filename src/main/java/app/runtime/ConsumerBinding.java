/*
 * Binds a request identity to a consumer: construction fails on a null consumer, and only the
 * identity, which may be null, is kept.
 */
package app.runtime;

import java.util.function.Consumer;
import dsh.error.RequestIdentity;
import ee.Intrinsics;
import kotlin.collections.ArrayDeque;

public final class ConsumerBinding {
    public final RequestIdentity identity;

    public ConsumerBinding(RequestIdentity requestIdentity, Consumer consumer) {
        Intrinsics.checkNotNullParameter("consumer", consumer);
        this.identity = requestIdentity;
        new ArrayDeque();
    }
}
