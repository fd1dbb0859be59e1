/*
 * Lets a request identity serve as a hash key: equality is delegated to IdentityUtils.matches, and
 * the hash is built from the identity's fields.
 */
package app.runtime;

import dsh.error.RequestIdentity;
import ee.Intrinsics;
import identity.IdentityUtils;
import util.HashUtils;

public final class IdentityKey {
    public final RequestIdentity identity;

    public IdentityKey(RequestIdentity requestIdentity) {
        Intrinsics.checkNotNullParameter("identity", requestIdentity);
        this.identity = requestIdentity;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IdentityKey) && IdentityUtils.matches(this.identity, ((IdentityKey) obj).identity);
    }

    @Override
    public final int hashCode() {
        RequestIdentity requestIdentity = this.identity;
        // Starts from requestId's hash times 31, mixes in attemptId, sessionGeneration and
        // runtimeEpoch in that order, then adds workerIncarnation's hash.
        return Long.hashCode(requestIdentity.workerIncarnation) + HashUtils.mixLong(requestIdentity.runtimeEpoch, HashUtils.mixLong(requestIdentity.sessionGeneration, HashUtils.mixLong(requestIdentity.attemptId, requestIdentity.requestId.hashCode() * 31, 31), 31), 31);
    }
}
