/*
 * Supplier whose case index picks which service to fetch from the host of the captured
 * MediaTekBundleRunner, each through its holder's getValue. Cases 0–4 each map to one holder, and
 * the default covers index 5 and any other value. Each cast assumes the holder yields that type;
 * otherwise get throws ClassCastException.
 */
package com.ralbetro.mca;

import app.callbacks.ValueSupplier;
import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;

public final class NativeBridgeProvider implements ValueSupplier {
    public final int $case;
    public final MediaTekBundleRunner this$0;

    public NativeBridgeProvider(MediaTekBundleRunner mediaTekBundleRunner, int caseIndex) {
        this.$case = caseIndex;
        this.this$0 = mediaTekBundleRunner;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object get() {
        switch (this.$case) {
            case 0:
                return (TextualInversionStore) this.this$0.host.inferenceHolder.getValue();
            case 1:
                return (NativeStableDiffusionBridge) this.this$0.host.sdNativeBridge.getValue();
            case 2:
                return (NativeMnnDiffusionBridge) this.this$0.host.mnnBridge.getValue();
            case 3:
                return (NativeQnnBridge) this.this$0.host.qnnBridge.getValue();
            case 4:
                return (ChatWorkerClient) this.this$0.host.remoteServiceHolder.getValue();
            default:
                return (ModelRepository) this.this$0.host.sdxlStateHolder.getValue();
        }
    }
}
