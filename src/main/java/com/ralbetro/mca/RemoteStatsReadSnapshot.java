/*
 * Immutable pairing of a chat worker service handle with a long epoch, compared and hashed as a
 * value.
 */
package com.ralbetro.mca;

public final class RemoteStatsReadSnapshot {
    public final ILocalChatWorker service;
    public final long epoch;

    public RemoteStatsReadSnapshot(ILocalChatWorker service, long epoch) {
        intrinsics.Intrinsics.checkNotNullParameter("service", service);
        this.service = service;
        this.epoch = epoch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteStatsReadSnapshot)) {
            return false;
        }
        RemoteStatsReadSnapshot remoteStatsReadSnapshot = (RemoteStatsReadSnapshot) obj;
        // Equal only when the services are equal and the epochs match, so the same service under
        // two epochs gives two distinct snapshots.
        return intrinsics.Intrinsics.areEqual(this.service, remoteStatsReadSnapshot.service) && this.epoch == remoteStatsReadSnapshot.epoch;
    }

    @Override
    public final int hashCode() {
        // Example: epoch 5 with service hash s gives 31 × s + 5, since Long.hashCode of a small
        // non-negative value is the value itself.
        return Long.hashCode(this.epoch) + (this.service.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RemoteStatsReadSnapshot(service=" + this.service + ", epoch=" + this.epoch + ")";
    }
}
