package com.ralbetro.mca;

/** The backend selection that ContinuationState holds as L$18. Its Java callers only hold and pass it on. */
public final class BackendSelection {
}
