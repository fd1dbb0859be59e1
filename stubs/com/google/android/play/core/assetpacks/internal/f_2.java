/** Stands for com.google.android.play.core.assetpacks.internal.f_2, Play asset delivery's shaded javax.inject Provider (c = get; stand-in: the implementers provide c). */
package com.google.android.play.core.assetpacks.internal;

public interface f_2 {
    Object c();
}
