package com.ralbetro.mca;

/** The load result ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class LoadResult {
}
