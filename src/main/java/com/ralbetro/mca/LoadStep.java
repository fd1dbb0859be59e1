package com.ralbetro.mca;

/** The load step that BundleLoadContinuation holds as secondStep. Its Java callers only hold and pass it on. */
public final class LoadStep {
}
