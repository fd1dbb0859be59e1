package com.ralbetro.mca;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The local image generation lease one coordinator object hands out (LocalImageServices.coordinator,
 * the container's coordinator): one request holds it at a time. A request may take it again with a
 * newer epoch of its own lease; it is free again once its holder releases exactly the lease it holds.
 * The coordinator the container passes carries no lease slot of its own, so the slot is kept here,
 * one per coordinator object.
 */
final class ImageLeaseCoordinator {
    private static final Map<Object, ImageLeaseCoordinator> BY_COORDINATOR = new WeakHashMap<>();

    private Lease holder;

    private ImageLeaseCoordinator() {
    }

    static ImageLeaseCoordinator of(Object coordinator) {
        synchronized (BY_COORDINATOR) {
            ImageLeaseCoordinator slot = BY_COORDINATOR.get(coordinator);
            if (slot == null) {
                slot = new ImageLeaseCoordinator();
                BY_COORDINATOR.put(coordinator, slot);
            }
            return slot;
        }
    }

    /** Grants the lease when the slot is free or already held by the same request under an older or equal epoch. */
    synchronized boolean tryAcquire(Lease lease) {
        Lease current = this.holder;
        if (current == null || (current.requestId.equals(lease.requestId) && lease.epoch >= current.epoch)) {
            this.holder = lease;
            return true;
        }
        return false;
    }

    /** Frees the slot only for the lease that holds it; a stale lease releases nothing. */
    synchronized boolean release(Lease lease) {
        if (lease.equals(this.holder)) {
            this.holder = null;
            return true;
        }
        return false;
    }

    synchronized boolean isHeld() {
        return this.holder != null;
    }
}
