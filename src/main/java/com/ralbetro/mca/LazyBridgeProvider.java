/*
 * Returns one value chosen by kind from a wrapped lazy holder, casting it to the type for that
 * kind. Any kind outside 0 to 7 returns the wrapped object itself. Construction only stores the
 * object and kind; nothing is read until b() is called.
 */
package com.ralbetro.mca;

import com.ralbetro.core.nativebridge.NativeMnnDiffusionBridge;
import com.ralbetro.core.nativebridge.NativeQnnBridge;
import com.ralbetro.core.sdnative.NativeStableDiffusionBridge;
import nd.i_2;

public final class LazyBridgeProvider implements app.callbacks.ValueSupplier {
    public final Object lazy;
    public final int kind;

    /**
     * lazy needs to be a holder only for kinds 0 to 7; any other kind hands lazy back unchanged.
     */
    public LazyBridgeProvider(Object lazy, int kind) {
        this.kind = kind;
        this.lazy = lazy;
    }

    @Override
    public final Object b() {
        // Kind 1 yields NativeQnnBridge, 3 yields ModelRepository, and 6 yields
        // NativeStableDiffusionBridge. If lazy is not a holder, or its value does not match the
        // kind's type, the cast throws ClassCastException.
        int kind = this.kind;
        Object lazy = this.lazy;
        // Each branch reads the encoder's lock first, so that class is initialised before the value is taken.
        switch (kind) {
            // Kinds 0, 5 and 7 share the TextualInversionStore cast (the NativeRunnerHolder name stood
            // for it; TaskDispatcher reads the store from this provider), and kinds 2 and 4 share the
            // NativeMnnDiffusionBridge cast.
            case 0: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (TextualInversionStore) ((i_2) lazy).getValue();
            }
            case 1: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (NativeQnnBridge) ((i_2) lazy).getValue();
            }
            case 2: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (NativeMnnDiffusionBridge) ((i_2) lazy).getValue();
            }
            case 3: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (ModelRepository) ((i_2) lazy).getValue();
            }
            case 4: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (NativeMnnDiffusionBridge) ((i_2) lazy).getValue();
            }
            case 5: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (TextualInversionStore) ((i_2) lazy).getValue();
            }
            case 6: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (NativeStableDiffusionBridge) ((i_2) lazy).getValue();
            }
            case 7: {
                com.google.android.play.core.assetpacks.internal.g lock = AnimaTextEncoder.cacheLock;
                return (TextualInversionStore) ((i_2) lazy).getValue();
            }
            // Any other kind, including a negative one, returns lazy uncast, so the caller gets
            // exactly what was passed in.
            default:
                return lazy;
        }
    }
}
