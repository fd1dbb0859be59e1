package com.ralbetro.mca;

/** The scheduler that GenerateImageContinuation holds as scheduler. Its Java callers only hold and pass it on. */
public final class Scheduler {
}
