package com.ralbetro.mca;

/** The local model engine FileLoadContinuation keeps across a suspension. Its Java callers only hold and pass it on. */
public final class LocalModelEngine {
}
