package com.ralbetro.mca;

/** The job state update that RuntimeProfileStore holds as jobStateUpdate. Its Java callers only hold and pass it on. */
public final class JobStateUpdate {
}
