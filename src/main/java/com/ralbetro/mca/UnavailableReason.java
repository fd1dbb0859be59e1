package com.ralbetro.mca;

/** The unavailable reason that UnavailableState holds as reason. Its Java callers only hold and pass it on. */
public final class UnavailableReason {
}
