package com.ralbetro.mca;

/**
 * The upscale run's lease, as TwoArgFunctionReference 16 takes and returns it: acquire(registry, holder, lock,
 * requestId) / release(registry, holder, lock, lease). READING: the same three parts and order as the image
 * generation lease (DownloadRequestCodec.tryAcquireLease / releaseLease: observer, coordinator, lock), so an
 * upscale holds the one image engine lease like a generation does; null when another run holds it.
 */
public final class UpscaleLeases {
    private UpscaleLeases() {
    }

    public static UpscaleLease acquire(de.k_2 registry, Object holder, Object lock, String requestId) {
        Lease lease = DownloadRequestCodec.tryAcquireLease(registry, holder, lock, requestId);
        return lease == null ? null : new UpscaleLease(lease);
    }

    public static boolean release(de.k_2 registry, Object holder, Object lock, UpscaleLease lease) {
        return DownloadRequestCodec.releaseLease(registry, holder, lock, lease.lease);
    }
}
