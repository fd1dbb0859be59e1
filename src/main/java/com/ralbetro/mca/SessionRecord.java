package com.ralbetro.mca;

/** The session record ContinuationState keeps across a suspension. Its Java callers only hold and pass it on. */
public final class SessionRecord {
}
