package com.ralbetro.mca;

/** The host config that PageContentComposable holds as hostConfig. Its Java callers only hold and pass it on. */
public final class HostConfig {
}
