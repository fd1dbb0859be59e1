package com.ralbetro.mca;

/** The load options that BundleLoadContinuation (loadBundle's frame) keeps across a suspension. Its Java callers only hold and pass it on. */
public final class LoadOptions {
}
