package com.ralbetro.mca;

/** The link config that SuspendContinuation holds as linkConfig. Its Java callers only hold and pass it on. */
public final class LinkConfig {
}
