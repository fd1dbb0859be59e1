package com.ralbetro.mca;

/** The runtime host that RuntimeDependencies holds as runtimeHost. Its Java callers only hold and pass it on. */
public final class RuntimeHost {
}
