package com.ralbetro.mca;

import com.ralbetro.core.nativebridge.NativeLlamaBridge;

/**
 * Whether local chat can run (MainViewModelActionAdapter kind 23: isAvailable() on the object it holds; that kind
 * is built nowhere). Read as the native chat bridge's availability: the llama bridge's library loaded, as the
 * image bridges report theirs (NativeQnnBridge.isAvailable).
 */
public final class ChatAvailability {
    public static boolean isAvailable() {
        return NativeLlamaBridge.Companion.isAvailable();
    }
}
