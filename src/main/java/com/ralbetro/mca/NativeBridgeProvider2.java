/*
 * Supplies one of the host controller's lazily held services, chosen by kind, so a lazy holder can
 * defer fetching it until it is read.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;

public final class NativeBridgeProvider2 implements ValueSupplier {
    public final MediaTekBundleRunner owner;
    public final int kind;

    public NativeBridgeProvider2(MediaTekBundleRunner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // Kind 0 yields the repository, 1 the QNN bridge, 2 the MNN bridge, 3 the chat worker
        // client, and any other kind the Stable Diffusion bridge; each call goes through the
        // host's own provider, so the instance returned is the host's.
        switch (kind) {
            case 0:
                return (ModelRepository) owner.host.sdxlStateHolder.getValue();
            case 1:
                return (NativeQnnBridge) owner.host.qnnBridge.getValue();
            case 2:
                return (NativeMnnDiffusionBridge) owner.host.mnnBridge.getValue();
            case 3:
                return (ChatWorkerClient) owner.host.remoteServiceHolder.getValue();
            default:
                return (NativeStableDiffusionBridge) owner.host.sdNativeBridge.getValue();
        }
    }
}
